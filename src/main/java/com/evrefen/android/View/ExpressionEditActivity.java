/*
 * Screen for editing an expression. It reads a frame id and a sort string from the launching
 * intent and creates an ExpressionEditPresenter with itself. Tapping a head in the horizontal list
 * calls click, which downloads the head and hair bitmaps on a worker thread, passes them to the
 * presenter, then posts message 1 so the presenter is notified on the main thread. The buttons
 * hand paging, composing and refreshing to the presenter, and a finished composition opens the
 * result screen. The worker thread and the handler both read the presenter field, so clearing it
 * in onDestroy stops any update that arrives later.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.HeadAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.CustomViews.ComposeDialog;
import com.evrefen.android.ExpressionViews.MyStickerView;
import com.evrefen.android.Presenter.ExpressionEditPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.ExpressionEditActivityAble;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExpressionEditActivity extends BaseActivity implements ExpressionEditActivityAble,HeadAdapter.HeadClickListener {
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.expressionedit_goback_button)
    ImageView expressioneditGobackButton;
    @BindView(R.id.expressionedit_recyclerview)
    RecyclerView expressioneditRecyclerview;
    @BindView(R.id.expressionedit_goahead_button)
    ImageView expressioneditGoaheadButton;
    @BindView(R.id.faceedit_recyclerview_outlayout)
    LinearLayout faceeditRecyclerviewOutlayout;
    @BindView(R.id.expressionedit_compose_button)
    Button expressioneditComposeButton;
    /**
     * Loading dialog, built fresh on each displayLoading call and set to null when concealLoading
     * dismisses it or when the screen is destroyed.
     */
    ComposeDialog loadingDialog;
    @BindView(R.id.loginsign_backbtn_imageview2)
    ImageView loginsignBackbtnImageview2;
    @BindView(R.id.nodata_toolbar)
    AutoToolbar nodataToolbar;
    @BindView(R.id.faceedit_sticker_view_out_layout)
    RelativeLayout faceeditStickerViewOutLayout;
    /**
     * Not bound through ButterKnife; it is looked up by id in onCreate, so it is set only after
     * that call and the binding's unbind never touches it.
     */
    MyStickerView faceeditStickerView;
    @BindView(R.id.data_view)
    LinearLayout dataView;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    ExpressionEditPresenter presenter;
    /**
     * Taken from the intent extra "id"; it stays 0 when the extra is absent, and
     * getCurrentGifZhenId exposes it.
     */
    int currentGifZhenId = 0;
    /**
     * Intent extra "sort"; null when the launcher did not supply it.
     */
    String sort;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expressionedit);
        // bind must come after setContentView, because it looks the annotated views up in the
        // layout just installed; the sticker view is then found by hand in the same layout.
        ButterKnife.bind(this);
        faceeditStickerView = (MyStickerView) findViewById(R.id.faceedit_sticker_view);
        currentGifZhenId = getIntent().getIntExtra("id", 0);
        sort = getIntent().getStringExtra("sort");
        Log.i("本次请求表情帧数id", String.valueOf(currentGifZhenId));
        // The presenter is created last, after the extras are read and the views bound, so
        // anything it reads from this activity while being built is already set.
        presenter = new ExpressionEditPresenter(this);
    }

    /**
     * Shows the content area and hides the no-data toolbar and the refresh icon; concealDataView
     * does the exact reverse.
     */
    public void displayDataView() {
        dataView.setVisibility(View.VISIBLE);
        nodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        dataView.setVisibility(View.GONE);
        nodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The worker thread in setHeadGifImg and the handler both check presenter before each
        // update, so clearing it here drops loads that finish after the screen is gone.
        presenter = null;
        loginsignBackbtnImageview = null;
        loginsignTitleTextview = null;
        expressioneditGobackButton = null;
        expressioneditRecyclerview = null;
        expressioneditGoaheadButton = null;
        faceeditRecyclerviewOutlayout = null;
        expressioneditComposeButton = null;
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before the reference is dropped.
        if (loadingDialog != null) { loadingDialog.dismiss(); }
        loadingDialog = null;
        faceeditStickerView = null;
        System.gc();
    }

    public int getCurrentGifZhenId() {
        return currentGifZhenId;
    }

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The back icon closes the screen and the other three buttons forward to the presenter; an id
     * not listed here does nothing.
     */
    @OnClick({R.id.loginsign_backbtn_imageview, R.id.expressionedit_goback_button, R.id.expressionedit_goahead_button, R.id.expressionedit_compose_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.expressionedit_goahead_button:
                presenter.headrsListGoAhead();
                break;
            case R.id.expressionedit_goback_button:
                presenter.headrsListGoBack();
                break;
            case R.id.expressionedit_compose_button:
                presenter.compose();
                break;
        }
    }

    @Override
    public void createHeadList(HeadAdapter headAdapter) {
        // The listener is registered before the adapter is attached, so a tap on an item reaches
        // click and then setHeadGifImg; the list runs horizontally and is not reversed.
        headAdapter.setHeadClickListener(this);
        expressioneditRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        expressioneditRecyclerview.setAdapter(headAdapter);
    }

    @Override
    public void setMainGifImg(String mainGifImgUrl) {

    }

    /**
     * Downloads run on a new thread because Picasso's blocking get must not run on the main
     * thread. A beforeHair that is null, empty or the literal text "null" counts as absent, and
     * the head URL is loaded; any other value is loaded instead of the head. An empty backHair
     * loads the bg_transilation drawable instead of a URL.
     */
    public void setHeadGifImg(final String headGifImg, final String backHair, final String beforeHair) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                Bitmap backBitmap = null;
                try {
                    if(beforeHair == null || beforeHair.equals("") || beforeHair.equals("null")) {
                        bitmap = Picasso.with(ExpressionEditActivity.this).load(headGifImg).get();
                    } else {
                        bitmap = Picasso.with(ExpressionEditActivity.this).load(beforeHair).get();
                    }
                    // The head is set before the back hair is fetched. If only the back-hair load
                    // throws, the new head is kept and the catch block retries just the back hair.
                    // Nothing is set once the screen is gone.
                    if (presenter == null) return;
                    presenter.resertHead(new BitmapDrawable(bitmap));
                    if (!backHair.equals("")) {
                        backBitmap = Picasso.with(ExpressionEditActivity.this).load(backHair).get();
                    } else {
                        backBitmap = Picasso.with(ExpressionEditActivity.this).load(R.drawable.bg_transilation).get();
                    }
                    if (backBitmap != null && presenter != null) presenter.resertBackHair(new BitmapDrawable(backBitmap));
                    // Runs on the worker thread, so the presenter's notify is posted through
                    // handler to run on the main thread.
                    handler.sendEmptyMessage(1);
                } catch (IOException e) {
                    e.printStackTrace();
                    // retry the back hair from the fallback host, keeping the path after the original host prefix
                    try {
                        // This block also runs when the head download itself failed; in that case
                        // no head was set and only the back hair is retried.
                        if (!backHair.equals("")) {
                            String hair = backHair.substring(backHair.indexOf('/', 8) + 1);
                            backBitmap = Picasso.with(ExpressionEditActivity.this).load("http://backup.example/" + hair).get();
                        } else {
                            backBitmap = Picasso.with(ExpressionEditActivity.this).load(R.drawable.bg_transilation).get();
                        }
                        if (backBitmap != null && presenter != null)
                            presenter.resertBackHair(new BitmapDrawable(backBitmap));
                        // Message 1 is sent only when the retry succeeds; if the retry also
                        // throws, nothing is posted and no notify follows.
                        handler.sendEmptyMessage(1);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public String getSort() {
        return sort;
    }

    @Override
    public void displayLoading() {
        // Each call builds a new dialog and overwrites the field; the key listener stops the Back
        // key from closing it.
        loadingDialog = new ComposeDialog(this, R.style.LoadingDialogStyle, R.drawable.compose_loading, false, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        // Only a dialog that is showing is dismissed and cleared; one that exists but is hidden
        // keeps its reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages run on the main looper. Only what 1 has an effect, and only while presenter is
     * set.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (presenter != null) presenter.resertHeadNotify();
                    break;
            }
        }
    };
    /**
     * Returns true, consuming the event, only for a Back event with repeat count 0; other keys and
     * repeated events return false and go to the dialog's own handling.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    public MyStickerView getFaceeditStickerView() {
        return faceeditStickerView;
    }

    @Override
    public void click(String drawable, String backHair, String beforeHair) {
        setHeadGifImg(drawable, backHair, beforeHair);
    }

    /**
     * Starts the result screen with the composed file path, the presenter's path, the frame
     * timings and absolutePath as extras; timeList is an ArrayList, so it travels as a
     * Serializable extra. This activity is not finished and stays on the stack.
     */
    public void showComposeResult(String outPath, ArrayList<Integer> timeList, List<Bitmap> bitmaps, String absolutePath) {
        Log.i("合成的地址", outPath);
        Intent intent = new Intent(ExpressionEditActivity.this, TranslationShowGifResultActivity.class);
        intent.putExtra("gif", outPath);
        intent.putExtra("path", presenter.getAbsolutePath());
        intent.putExtra("timeList", timeList);
        intent.putExtra("absolutePath", absolutePath);
        startActivity(intent);
    }

    /**
     * The refresh icon, which concealDataView makes visible, hands over to the presenter's
     * refreshNet, and the second back icon closes the screen.
     */
    @OnClick({R.id.chosen_refresh_imageview, R.id.loginsign_backbtn_imageview2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chosen_refresh_imageview:
                presenter.refreshNet();
                break;
            case R.id.loginsign_backbtn_imageview2:
                finish();
                break;
        }
    }
}
