/*
 * Runs the message list screen: after binding its views it builds a MessagePresenter with itself,
 * and the presenter fills the RecyclerView through creaetMessageView. The presenter switches
 * between the list and the empty or no-network states through showDataView, concealDataView and
 * the getters. Clicks either send work back to the presenter, to clear stored messages or refresh,
 * or finish the activity. onResume and onPause report page timing to MobclickAgent. The loading
 * hooks and the message click callback have empty bodies here.
 */
package com.evrefen.android.Views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.MessageAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.MessagePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.MeeeageActivityAble;
import com.umeng.analytics.MobclickAgent;

/**
 * MessageActivity
 */

public class MessageActivity extends YoActivity implements MeeeageActivityAble, MessageAdapter.MessageClickInterface {
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.message_clear_all)
    TextView messageClearAll;
    @BindView(R.id.message_messagelist)
    RecyclerView messageMessagelist;
    @BindView(R.id.loginsign_backbtn_imageview2)
    ImageView loginsignBackbtnImageview2;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.nodata_toolbar)
    AutoToolbar nodataToolbar;
    /**
     * Created in onCreate after binding and set to null in onDestroy.
     */
    MessagePresenter presenter;
    @BindView(R.id.message_content_layout)
    RelativeLayout messageContentLayout;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    @BindView(R.id.no_message_image)
    ImageView noMessageImage;
    @BindView(R.id.message_tips)
    TextView messageTips;

    /**
     * 拦截返回键的首次按下
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };


    public RelativeLayout getMessageContentLayout() {
        return messageContentLayout;
    }

    public ImageView getNoNetImage() {
        return noNetImage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message);
        ButterKnife.bind(this);

        presenter = new MessagePresenter(this);


    }

    public TextView getMessageTips() {
        return messageTips;
    }

    public RecyclerView getMessageMessagelist() {
        return messageMessagelist;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    public ImageView getNoMessageImage() {
        return noMessageImage;
    }

    public TextView getNoNetRetryButton() {
        return noNetRetryButton;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause. Both use the page name "MessageActivity", so each
        // start has a matching end.
        MobclickAgent.onPageStart("MessageActivity");
        MobclickAgent.onResume(MessageActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageActivity");
        MobclickAgent.onPause(MessageActivity.this);
    }

    /**
     * 显示数据
     */
    public void showDataView(){
        // Shows the list container and hides the no-data toolbar and refresh icon. concealDataView
        // flips the same three views the other way.
        dataview.setVisibility(View.VISIBLE);
        nodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);


    }

    /**
     * 暂无数据的内容
     */
    public void concealDataView(){

        // The refresh icon appears only in this empty state, so refreshing is offered only when
        // there is no data.
        dataview.setVisibility(View.GONE);
        nodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Drops some view references and the presenter after the superclass teardown. Bound fields
        // not listed here keep their values.
        loginsignBackbtnImageview = null;

            messageClearAll = null;
        messageMessagelist = null;
        presenter = null;



        // Only a request to the runtime to collect garbage, with no promise that it runs.
        System.gc();
    }

    @Override
    public void displayLoading() {

    }

    @Override
    public void concealLoading() {

    }




    /**
     * 创建消息列表
     * @param adapter
     */
    @Override
    public void creaetMessageView(MessageAdapter adapter) {

        // Registers this activity as the click receiver before the adapter is attached, so one
        // call does both the wiring and the layout setup.
        adapter.setMessageClickInterface(this);
        // A vertical list that is not reversed, so items stack top to bottom.
        messageMessagelist.setLayoutManager(new LinearLayoutManager(MessageActivity.this, LinearLayoutManager.VERTICAL, false));
        messageMessagelist.setAdapter(adapter);

    }


    @OnClick({R.id.loginsign_backbtn_imageview, R.id.message_clear_all})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.loginsign_backbtn_imageview:

                finish();

                break;
            case R.id.message_clear_all:
                // Clearing goes through the presenter; this handler does not change any view
                // itself.
                presenter.clearDatabaseData();
                break;

        }
    }

    public MessageAdapter obtainMessageAdapter() {

        // getAdapter returns null before creaetMessageView runs, and creaetMessageView is the only
        // method in this class that sets an adapter.
        return (MessageAdapter) messageMessagelist.getAdapter();
    }

    @Override
    public void click(String messageId) {

    }

    /**
     * The refresh icon and the second back button share this handler, while the first back button
     * and clear-all go to onClick.
     */
    @OnClick({R.id.chosen_refresh_imageview, R.id.loginsign_backbtn_imageview2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chosen_refresh_imageview:
                presenter.refreshData();
                break;
            case R.id.loginsign_backbtn_imageview2:
                finish();
                break;
        }
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        // Retry on the no-network panel triggers the same presenter refresh as the refresh icon.
        presenter.refreshData();
    }
}
