/*
 * Shows a vertical list of comments for the item whose integer id arrives in the launching
 * intent's "id" extra, with 0 used when the extra is absent. onCreate binds the views and then
 * builds a MoreCommentPresenter around this activity. The activity exposes its views and id
 * through getters and through the MoreCommentActivityAble methods that install the adapter and
 * toggle the pull-to-refresh spinner. Like clicks from the adapter and taps on the retry button
 * are handed to the presenter. The back button finishes with result code 2.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.MoreCommentPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.MoreCommentActivityAble;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

public class MoreCommentActivity extends YoActivity implements MoreCommentActivityAble, ChosenCommentAdapter.ChosenCommentInterface {
    @BindView(R.id.more_comment_recyclerview)
    RecyclerView moreCommentRecyclerview;
    @BindView(R.id.more_comment_back_imageview)
    ImageView moreCommentBackImageview;
    @BindView(R.id.more_comment_title_textview)
    TextView moreCommentTitleTextview;
    @BindView(R.id.more_comment_swipyrefreshlayout)
    SwipyRefreshLayout moreCommentSwipyrefreshlayout;
    MoreCommentPresenter presenter;
    /**
     * Stays 0 until onCreate reads the extra, and a missing extra also leaves it 0, so getId
     * cannot tell "no id given" from id 0.
     */
    int id = 0;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_layout)
    RelativeLayout noNetLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morecomment);
        // Must follow setContentView, because binding looks up each view id in the inflated layout
        // and fails if a required one is not there.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id",0);
        // Built after binding and after reading the id, so the presenter can use the view getters
        // and getId from its constructor onward.
        presenter = new MoreCommentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPageEnd/onPause calls in onPause so that Umeng counts both the page
        // visit and its duration.
        MobclickAgent.onPageStart("MoreCommentActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MoreCommentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this point the getters for these fields return null, while noNetLayout and the
        // retry views keep their references.
        moreCommentRecyclerview = null;
        presenter = null;
        moreCommentBackImageview = null;
        moreCommentTitleTextview = null;
        moreCommentSwipyrefreshlayout = null;
    }

    public RelativeLayout getNoNetLayout() {
        return noNetLayout;
    }

    public int getId(){
        return id;
    }

    @Override
    public void createCommentList(ChosenCommentAdapter adapter){
        // This activity is registered as the like listener before the adapter is attached, so rows
        // built later already route their clicks to likeButtonClick.
        adapter.setChosenCommentInterface(this);
        moreCommentRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        moreCommentRecyclerview.setAdapter(adapter);
    }

    @Override
    public void displayRefreshWeight() {
        // Posting to the view queues the change on the UI thread, so callers on other threads can
        // toggle the spinner without touching the view directly.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled, whatever requestCode started the child. It shows a login
        // toast and broadcasts the "com.evrefen" action for receivers to react.
        switch (resultCode) {
            case 1:
                if (resultCode == 1) {
                    Toast.makeText(MoreCommentActivity.this,"登录成功...",Toast.LENGTH_SHORT).show();
                    Intent intent0 = new Intent();
                    intent0.setAction("com.evrefen");
                    sendBroadcast(intent0, null);
                }
                break;
        }
    }

    @Override
    public void likeButtonClick(int commentID,int likeOrUnLike,ImageView icon,TextView textView,ChosenCommentBeanA bean) {
        // All five arguments are passed through unchanged, and the presenter decides how the like
        // state and the icon and text views change.
        presenter.commentLike(commentID,likeOrUnLike,icon,textView,bean);
    }

    @OnClick(R.id.more_comment_back_imageview)
    public void onClick() {
        // The caller receives result code 2 only through this button, because the system back key
        // leaves the activity's default result in place.
        setResult(2);
        finish();
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
       presenter.todo();
    }
}
