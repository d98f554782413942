/*
 * A fragment that lists avatar categories in a two-column grid, with a no-network panel and a
 * retry button. The AvatarPresenter is created once the host activity exists. It supplies the
 * adapter through createAvatarClassifyView and reaches the list and the panel through the getters.
 * Tapping a category opens AvatarStyleView for a result, and a result of 2 makes the host
 * MainActivityView switch to its expression tab.
 */
package com.evrefen.android.Views.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrefen.android.Adapters.AvatarClassifyAdapter;
import com.evrefen.android.Presenters.AvatarPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.AvatarStyleView;
import com.evrefen.android.Views.Fragments.FragmentsInterfaces.AvatarViewable;
import com.evrefen.android.Views.MainActivityView;

/**
 * 做头像标签页：头像分类列表，点击进入该分类的头像风格
 */
public class AvatarView extends Fragment implements AvatarViewable, AvatarClassifyAdapter.AvatarClassifyClickInterface {
    @BindView(R.id.avatar_recycerview)
    RecyclerView avatarRecycerview;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;

    Unbinder unbinder;
    AvatarPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatar, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after onCreateView has bound the views, so the getters already return live views
        // once the presenter exists.
        presenter = new AvatarPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void createAvatarClassifyView(AvatarClassifyAdapter adapter) {
        // There is no check for a destroyed view here, so this may only be called while the views
        // are bound.
        adapter.setAvatarClassifyClickInterface(this);
        avatarRecycerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        avatarRecycerview.setAdapter(adapter);
    }

    @Override
    public void click(int headImageClassifyId) {
        Intent intent = new Intent(getContext(), AvatarStyleView.class);
        intent.putExtra("headImageClassifyId", headImageClassifyId);
        // Uses request code 1. onActivityResult looks only at the result code.
        startActivityForResult(intent, 1);
    }

    // AvatarStyleView passes on result 2 once a made avatar is kept: go on to the expression tab.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host must be a MainActivityView, since it is cast before the jump. Any other result
        // code, including a cancel, does nothing.
        if (resultCode == 2) {
            ((MainActivityView) getActivity()).jumpToTheExpression();
        }
    }

    public RecyclerView getAvatarRecycerview() {
        return avatarRecycerview;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        // Retry re-runs the presenter's init instead of a narrower list request.
        presenter.init();
    }
}
