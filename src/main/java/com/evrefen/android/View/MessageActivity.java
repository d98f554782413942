/*
 * Shows the message list screen. onCreate inflates the layout, binds the views and creates a
 * MessagePresenter with this activity. The activity offers view callbacks that take a list
 * adapter, switch between the list and an empty state, and show or hide a loading dialog. Taps on
 * list items arrive through click. Header taps either finish the activity, call clearDatabaseData
 * or request a refresh through the presenter.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.MessageAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.MessagePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.MeeeageActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class MessageActivity extends AutoLayoutActivity implements MeeeageActivityAble, MessageAdapter.MessageClickInterface {
    MessagePresenter presenter;
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.message_clear_all)
    TextView messageClearAll;
    @BindView(R.id.message_messagelist)
    RecyclerView messageMessagelist;
    @BindView(R.id.nodata_toolbar)
    AutoToolbar nodataToolbar;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.loginsign_backbtn_imageview2)
    ImageView loginsignBackbtnImageview2;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    private LoadingDialog loadingDialog;
    /**
     * Consumes the Back key when its repeat count is zero, so Back cannot dismiss the loading
     * dialog; other keys, and repeats of a held Back key, return false and get the dialog's normal
     * handling.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message);
        // Binding has to follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Created after binding, so the presenter receives an activity whose view fields are
        // already set.
        presenter = new MessagePresenter(this);
    }

    /**
     * Shows the list and hides the empty-state toolbar and refresh icon; concealDataView below
     * does the exact inverse.
     */
    public void showDataView() {
        dataview.setVisibility(View.VISIBLE);
        nodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        dataview.setVisibility(View.GONE);
        nodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginsignBackbtnImageview = null;
        messageClearAll = null;
        messageMessagelist = null;
        presenter = null;
        // Dismisses a dialog that is still on screen so it is not left attached to a destroyed
        // activity.
        concealLoading();
        loadingDialog = null;
        System.gc();
    }

    @Override
    public void displayLoading() {
        // Each call builds a fresh dialog and overwrites the field, so concealLoading can only
        // reach the most recent one.
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.loading, false, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        // Does nothing when no dialog has been created yet or it is already hidden, which lets
        // onDestroy call it unconditionally.
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    @Override
    public void creaetMessageView(MessageAdapter adapter) {
        // The callback is registered before the adapter is attached, so item taps reach click as
        // soon as rows appear.
        adapter.setMessageClickInterface(this);
        messageMessagelist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageMessagelist.setAdapter(adapter);
    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.message_clear_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.message_clear_all:
                // Only the clear-all label reaches this case; ids not listed in the annotation
                // never call this method.
                presenter.clearDatabaseData();
                break;
        }
    }

    public MessageAdapter obtainMessageAdapter() {
        // Returns the adapter that creaetMessageView attached, or null if that has not run yet.
        return (MessageAdapter) messageMessagelist.getAdapter();
    }

    public MyApplication obtainMyApplication() {
        // The cast needs the manifest to name MyApplication as the application class; otherwise it
        // throws ClassCastException.
        return (MyApplication) getApplication();
    }

    @Override
    public void click(String url) {
        // Passes the url string of a tapped message to Toa.displayToastMessage with this activity
        // as context.
        Toa.displayToastMessage(this,url);
    }

    @OnClick({R.id.loginsign_backbtn_imageview2, R.id.chosen_refresh_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview2:
                finish();
                break;
            case R.id.chosen_refresh_imageview:
                // The refresh icon is visible only while concealDataView is in effect, so this
                // reload is offered from the empty state.
                presenter.refreshData();
                break;
        }
    }
}
