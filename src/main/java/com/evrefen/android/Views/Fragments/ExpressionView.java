/*
 * A fragment for the expression tab: a carousel of top-level expression categories, a "more"
 * button and a no-network panel. The ExpressionPresenter is created once the host activity exists.
 * It supplies the carousel adapter through createOneLevelExpressionListData, reaches the views
 * through the getters, and records a category id through setPhizClassifyId. Both a carousel tap
 * and the more button open ExpressionSelectView for a category id.
 */
package com.evrefen.android.Views.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrefen.android.Adapters.OneLevelExpressionAdapter;
import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.Presenters.ExpressionPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.ExpressionSelectView;
import com.evrefen.android.Views.Fragments.FragmentsInterfaces.ExpressionViewable;

/**
 * 表情标签页：一级表情分类轮播，点击或"更多"进入该分类的表情
 */
public class ExpressionView extends Fragment implements ExpressionViewable, OneLevelExpressionAdapter.OneLevelExpressionClickable {
    @BindView(R.id.expression_autodiscreatescrollview)
    AutoDiscreteScrollView expressionAutodiscreatescrollview;
    @BindView(R.id.expression_more_button)
    Button expressionMoreButton;
    @BindView(R.id.expression_content_layout)
    LinearLayout expressionContentLayout;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;

    Unbinder unbinder;
    ExpressionPresenter presenter;
    /**
     * Starts at 0 and changes only through setPhizClassifyId. The more button opens whatever id is
     * held here, so before the first call it opens category 0.
     */
    private int phizClassifyId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expression, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after onCreateView has bound the views, so the getters return live views once
        // the presenter exists.
        presenter = new ExpressionPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void createOneLevelExpressionListData(OneLevelExpressionAdapter adapter) {
        adapter.setOneLevelExpressionClickable(this);
        expressionAutodiscreatescrollview.setAdapter(adapter);
    }

    @Override
    public void click(int id) {
        Intent intent = new Intent(getContext(), ExpressionSelectView.class);
        // The id is sent as a String, not an int, so id 12 travels as "12".
        intent.putExtra("phizClassifyId", String.valueOf(id));
        startActivity(intent);
    }

    public void setPhizClassifyId(int phizClassifyId) {
        this.phizClassifyId = phizClassifyId;
    }

    public AutoDiscreteScrollView getExpressionAutodiscreatescrollview() {
        return expressionAutodiscreatescrollview;
    }

    public LinearLayout getExpressionContentLayout() {
        return expressionContentLayout;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    @OnClick({R.id.expression_more_button, R.id.no_net_retry_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.expression_more_button:
                // Reuses the carousel's click path, so both entry points start the same screen
                // with the same extra.
                click(phizClassifyId);
                break;
            case R.id.no_net_retry_button:
                // Retry re-runs the presenter's full init.
                presenter.init();
                break;
        }
    }
}
