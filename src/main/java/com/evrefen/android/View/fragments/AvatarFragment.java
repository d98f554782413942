/*
 * A fragment that shows avatar categories in a vertical RecyclerView, and puts a no-network panel
 * in its place when loading fails. An AvatarPresenter, created once the host activity exists,
 * hands back an adapter through createAvatarRecyclerView and switches between the two panels
 * through displayDataView and concealDataView. Tapping a category opens
 * AvatarDetailClassificationActivity with that category's id. The retry button asks the presenter
 * for the list again.
 */
package com.evrefen.android.View.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrefen.android.Adapters.MyAvatarPagerAdapter;
import com.evrefen.android.Presenter.AvatarPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.AvatarDetailClassificationActivity;
import com.evrefen.android.View.interafaces.AvatarFragmentAble;

/**
 * 头像标签页：头像分类列表，点击进入该分类的头像列表；无网络时显示重新加载
 */
public class AvatarFragment extends Fragment implements AvatarFragmentAble, MyAvatarPagerAdapter.AvatarPagerClickInterface {
    @BindView(R.id.avatar_recycerview)
    RecyclerView avatarRecycerview;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;

    Unbinder unbinder;
    AvatarPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatar, container, false);
        // The unbinder is kept so onDestroyView can null the bound views. Code that runs after
        // that finds avatarRecycerview null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built in onActivityCreated, which follows onCreateView, so the views are already bound
        // when the presenter is created.
        presenter = new AvatarPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each method in this pair makes one of the list and the no-network panel visible and hides
     * the other, so only one shows at a time.
     */
    public void displayDataView() {
        avatarRecycerview.setVisibility(View.VISIBLE);
        noNet.setVisibility(View.GONE);
    }

    public void concealDataView() {
        avatarRecycerview.setVisibility(View.GONE);
        noNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void createAvatarRecyclerView(MyAvatarPagerAdapter adapter) {
        // The click callback is attached even after the view is gone, but the layout manager and
        // adapter are set only while the list view exists.
        adapter.setAvatarPagerClickInterface(this);
        // 视图已销毁时到达的数据不再显示
        if (avatarRecycerview != null) {
            avatarRecycerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            avatarRecycerview.setAdapter(adapter);
        }
    }

    @Override
    public void click(int id) {
        Intent intent = new Intent(getContext(), AvatarDetailClassificationActivity.class);
        // The category id is sent as an int extra under "avatarId".
        intent.putExtra("avatarId", id);
        startActivity(intent);
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        presenter.requestAvatarList();
    }
}
