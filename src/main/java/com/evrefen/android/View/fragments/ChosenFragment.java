/*
 * Shows a vertical list of chosen cards inside a SwipyRefreshLayout. The fragment binds its views
 * in onCreateView and then creates a ChosenPresenter in onActivityCreated. The presenter drives
 * the screen through the ChosenFragmentAble callbacks: it supplies the adapter, toggles the
 * loading indicator and the pull-refresh spinner, and swaps between the list and a retry image.
 * Tapping a card opens ChosenDetailActivity for that card's id. Tapping the retry image asks the
 * presenter for the list again. Views are unbound in onDestroyView.
 */
package com.evrefen.android.View.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Presenter.ChosenPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.ChosenDetailActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.interafaces.ChosenFragmentAble;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChosenFragment extends Fragment implements ChosenFragmentAble, ChosenCardAdapter.ChosenCardListClickLisener {
    @BindView(R.id.chosen_card_swipyrefreshlayout)
    SwipyRefreshLayout chosenCardSwipyrefreshlayout;
    @BindView(R.id.chosen_card_recyclerview)
    RecyclerView chosenCardRecyclerview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Stays null until loadData runs from onActivityCreated.
     */
    ChosenPresenter presenter;


    protected void loadData() {
        // The presenter receives this fragment as its view, so its callbacks land in the methods
        // below.
        presenter = new ChosenPresenter(this);
    }

    public ChosenFragment() {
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
        View view = inflater.inflate(R.layout.chosen, container, false);
        // Binding runs right after inflation, so the @BindView fields are valid from here until
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The list and the retry image are toggled together, so exactly one of them is visible;
     * concealChosenDataList does the reverse.
     */
    public void dispalyChosenDataList() {
        chosenCardSwipyrefreshlayout.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealChosenDataList() {
        chosenCardSwipyrefreshlayout.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created after onCreateView has bound the views, so its first callbacks
        // find non-null fields.
        loadData();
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
        // Unbinding nulls the bound fields, which is why the refresh methods below check for null.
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
    public void createChosenRecyclerView(ChosenCardAdapter adapter) {
        // Registering this fragment means a card tap reaches click(int) with the card's id.
        adapter.setChosenCardListClickLisener(this);
        // Vertical, not reversed: the first adapter item is drawn at the top.
        chosenCardRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        chosenCardRecyclerview.setAdapter(adapter);
    }

    /**
     * Forwards to the hosting activity and skips when detached (getActivity() is null); the host
     * must be a MainActivity or the cast throws.
     */
    @Override
    public void displayLoading() {
        //获取父Activity，Activity:MainActivity
        if (getActivity() != null) {
            ((MainActivity) getActivity()).displayLoading();
        }
    }

    @Override
    public void concealLoading() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).concealLoading();
        }
    }

    @Override
    public void displayRefreshWeight() {
        // Skipped once the views are unbound, so a late presenter callback does nothing.
        if (chosenCardSwipyrefreshlayout != null) {
            // Posting to the view's queue runs setRefreshing on the UI thread after the work
            // already queued.
            chosenCardSwipyrefreshlayout.post(new Runnable() {
                @Override
                public void run() {
                    chosenCardSwipyrefreshlayout.setRefreshing(true);
                }
            });
        }

    }

    @Override
    public void concealRefreshWeight() {
        if (chosenCardSwipyrefreshlayout != null) {
            // Same deferral as displayRefreshWeight, clearing the spinner instead.
            chosenCardSwipyrefreshlayout.post(new Runnable() {
                @Override
                public void run() {
                    chosenCardSwipyrefreshlayout.setRefreshing(false);
                }
            });
        }
    }


    @Override
    public void click(int chosenCardId) {
        Log.i("ChosenFragment","你点击了精选id为"+chosenCardId);
        Intent intent=new Intent(getContext(),ChosenDetailActivity.class);
        // The detail screen receives the card id under the key "id".
        intent.putExtra("id",chosenCardId);
        startActivity(intent);
    }

    /**
     * Returns null once the views are unbound.
     */
    public SwipyRefreshLayout getChosenCardSwipyrefreshlayout() {
        return chosenCardSwipyrefreshlayout;
    }

    public RecyclerView getChosenCardRecyclerview() {
        return chosenCardRecyclerview;
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        // Re-requests the list; needs onActivityCreated to have already set presenter.
        presenter.requestChosenListData();
    }
}
