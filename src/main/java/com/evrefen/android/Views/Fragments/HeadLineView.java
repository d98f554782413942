package com.evrefen.android.Views.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Presenters.ChosenPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.ChosenDetailActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * 头条标签页：精选列表，上下拉刷新，点击进入详情
 */
public class HeadLineView extends Fragment implements ChosenCardAdapter.ChosenCardListClickLisener {
    @BindView(R.id.headline_recyclerview)
    RecyclerView headlineRecyclerview;
    @BindView(R.id.chosen_card_swipyrefreshlayout)
    SwipyRefreshLayout chosenCardSwipyrefreshlayout;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_layout)
    RelativeLayout noNet;

    Unbinder unbinder;
    ChosenPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chosen, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after onCreateView has bound the views, so the getters return live views once
        // the presenter exists.
        presenter = new ChosenPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void createChosenRecyclerView(ChosenCardAdapter adapter) {
        // The click listener is set before the adapter is attached, so rows bound for the first
        // time already report taps to this fragment.
        adapter.setChosenCardListClickLisener(this);
        headlineRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        headlineRecyclerview.setAdapter(adapter);
    }

    public void dispalyChosenDataList() {
        // This leaves the no-network panel alone. Callers reach that panel through getNoNet.
        chosenCardSwipyrefreshlayout.setVisibility(View.VISIBLE);
    }

    public void concealRefreshWeight() {
        // The field is null after onDestroyView unbinds, so a late call from the presenter is
        // ignored instead of throwing.
        if (chosenCardSwipyrefreshlayout != null) {
            // The stop is queued on the layout's message queue instead of applied at once.
            // View.post may be called from any thread.
            chosenCardSwipyrefreshlayout.post(new Runnable() {
                @Override
                public void run() {
                    chosenCardSwipyrefreshlayout.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void click(int id) {
        Intent intent = new Intent(getContext(), ChosenDetailActivity.class);
        // The card id is sent as an int extra under "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }

    public SwipyRefreshLayout getChosenCardSwipyrefreshlayout() {
        return chosenCardSwipyrefreshlayout;
    }

    public RecyclerView getChosenCardRecyclerview() {
        return headlineRecyclerview;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        presenter.todo();
    }
}
