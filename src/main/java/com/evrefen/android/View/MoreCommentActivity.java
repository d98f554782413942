/*
 * Lists further comments for one item whose id arrives in the launching intent under "id".
 * onCreate binds the views, builds a MoreCommentPresenter with this activity and registers a
 * network state receiver until onDestroy. Getters expose the id, the recycler view and the swipe
 * layout. The swipe layout's spinner is shown or hidden on request. Like taps from the list and
 * taps on the refresh icon are forwarded to the presenter.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Presenter.MoreCommentPresenter;
import com.evrefen.android.Presenter.interfaces.MoreCommentActivityAble;
import com.evrefen.android.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zhy.autolayout.AutoLayoutActivity;

public class MoreCommentActivity extends AutoLayoutActivity implements MoreCommentActivityAble, ChosenCommentAdapter.ChosenCommentInterface {

    @BindView(R.id.more_comment_recyclerview)
    RecyclerView moreCommentRecyclerview;
    MoreCommentPresenter presenter;
    @BindView(R.id.more_comment_back_imageview)
    ImageView moreCommentBackImageview;
    @BindView(R.id.more_comment_title_textview)
    TextView moreCommentTitleTextview;
    @BindView(R.id.more_comment_swipyrefreshlayout)
    SwipyRefreshLayout moreCommentSwipyrefreshlayout;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    /**
     * The item id for these comments; it stays 0 when the intent carries no "id" extra.
     */
    int id=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morecomment);
        ButterKnife.bind(this);
        id=getIntent().getIntExtra("id",0);
        presenter =new MoreCommentPresenter(this);
        // Paired with the unregister call in onDestroy, so the receiver stays registered for the
        // activity's lifetime.
        NetOberverBroadCastReceiver.registerNetworkStateReceiver(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        moreCommentRecyclerview=null;
        presenter =null;
        moreCommentBackImageview=null;
        moreCommentTitleTextview=null;
        moreCommentSwipyrefreshlayout=null;
        NetOberverBroadCastReceiver.unRegisterNetworkStateReceiver(this);

    }

    /**
     * Switches from the empty state to the list: the swipe layout is shown and the refresh icon
     * hidden; concealDataView does the reverse.
     */
    public void displayDataView() {
        moreCommentSwipyrefreshlayout.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);

    }

    public void concealDataView() {
        moreCommentSwipyrefreshlayout.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);

    }

    public int getId() {
        return id;
    }

    @Override
    public void createCommentList(ChosenCommentAdapter adaoter) {
        adaoter.setChosenCommentInterface(this);
        moreCommentRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        moreCommentRecyclerview.setAdapter(adaoter);
    }

    @Override
    public void displayRefreshWeight() {
        // Posting queues the change on the layout's UI thread, so callers on any thread can start
        // the spinner; concealRefreshWeight stops it the same way.
        moreCommentSwipyrefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                moreCommentSwipyrefreshlayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void concealRefreshWeight() {
        moreCommentSwipyrefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                moreCommentSwipyrefreshlayout.setRefreshing(false);
            }
        });
    }

    public SwipyRefreshLayout getMoreCommentSwipyrefreshlayout() {
        return moreCommentSwipyrefreshlayout;
    }

    public RecyclerView getMoreCommentRecyclerview() {
        return moreCommentRecyclerview;
    }

    @OnClick(R.id.more_comment_back_imageview)
    public void onClick() {
        // Result code 1 is set only here; leaving with the system Back key returns the default
        // canceled result instead.
        setResult(1);
        finish();
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        // Reached from the refresh icon shown in the empty state; asks the presenter to request
        // the comments again.
        presenter.requestMoreComment();
    }

    @Override
    public void likeButtonClick(int id, int fadvor, ImageView likeit, TextView likecount, final ChosenCommentBeanA chosenCommentBean) {
        // Passes the comment id, fadvor, the row's like icon and count views and the comment bean
        // unchanged to presenter.commentLike.
        presenter.commentLike(id,fadvor,likeit,likecount,chosenCommentBean);
    }
}
