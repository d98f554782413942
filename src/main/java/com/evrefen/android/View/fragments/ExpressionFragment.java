/*
 * Shows expression items in an AutoDiscreteScrollView and opens ExpressionChoiceActivity for a
 * chosen expression. Views are bound in onCreateView and an ExpressionPresenter is created in
 * onActivityCreated. Through the ExpressionFragmentAble callbacks the presenter supplies the
 * adapter, toggles the activity's loading indicator, and swaps between the data view and a retry
 * image. Three paths start ExpressionChoiceActivity or ask the presenter to act: an item tap, the
 * "more" button, and the retry image.
 */
package com.evrefen.android.View.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrefen.android.Adapter.ExpressionAdapter;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.Presenter.ExpressionPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.ExpressionChoiceActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.interafaces.ExpressionFragmentAble;

public class ExpressionFragment extends Fragment implements ExpressionFragmentAble, ExpressionAdapter.ExpressionAdapterClickListener {
    Unbinder unbinder;
    ExpressionPresenter presenter;
    private LoadingDialog dialog;
    @BindView(R.id.expression_scrollview)
    AutoDiscreteScrollView expressionScrollview;
    @BindView(R.id.expression_more_button)
    Button expressionMoreButton;
    @BindView(R.id.expressiondataview)
    LinearLayout expressiondataview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;

    /**
     * Only the "more" button routes here; it opens the choice screen for the item the presenter
     * reports as current.
     */
    @OnClick({ R.id.expression_more_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expression_more_button:
                Intent intent=new Intent(getContext(),ExpressionChoiceActivity.class);
                // Uses the same "expressionId" extra key as click(int), so the choice screen reads
                // one key for both entry points.
                intent.putExtra("expressionId",presenter.getCurrentViewPagerIndexId());
                startActivity(intent);
                break;


        }
    }

    protected void loadData() {
    }

    public ExpressionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expression, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Forwards to the hosting MainActivity and skips while detached; any other host type would
     * fail the cast.
     */
    public void displayLoading() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).displayLoading();
        }
    }

    /**
     * The data view and the retry image are toggled together so only one shows; concealDataView
     * reverses it.
     */
    public void displayDataView() {
        expressiondataview.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        expressiondataview.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }
    public void concealLoading() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).concealLoading();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after the views are bound, so the presenter's callbacks find non-null fields.
        presenter = new ExpressionPresenter(this);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; createExpressionViewPager checks for that.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void createExpressionViewPager(ExpressionAdapter adapter) {
        // The listener is set on the adapter even when the scroll view is already unbound.
        adapter.setFacePagerClickInterface(this);
        if (expressionScrollview != null) {
            expressionScrollview.setAdapter(adapter);
        }

    }

    /**
     * Receives the tapped item's id from the adapter.
     */
    @Override
    public void click(int id) {
        Log.i("表情的id", String.valueOf(id));
        Intent intent = new Intent(getContext(), ExpressionChoiceActivity.class);
        intent.putExtra("expressionId", id);
        startActivity(intent);
    }

    public AutoDiscreteScrollView getExpressionScrollview() {
        return expressionScrollview;
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        presenter.todo();
    }


}
