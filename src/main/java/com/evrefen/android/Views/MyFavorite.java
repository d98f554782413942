/*
 * Shows the user's favorite cards in a vertical RecyclerView and swaps it for a refresh image when
 * there is no data. onCreate binds the views and then creates a MyFavoritePresenter around this
 * activity. The activity offers getters for its empty-state and no-network views, plus
 * createFavoriteList to install an adapter that reports card clicks back here. A card click opens
 * ChosenDetailActivity for that card's id. When that screen returns
 * RESULT_CODE_GO_BACK_TO_MAIN_FROM_COMMENT, the presenter reloads the favorites.
 */
package com.evrefen.android.Views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.MyFavoritePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.MyFavoriteAble;
import com.umeng.analytics.MobclickAgent;

public class MyFavorite extends YoActivity implements MyFavoriteAble, ChosenCardAdapter.ChosenCardListClickLisener {
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.myfavorite_list)
    RecyclerView myfavoriteList;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.no_favorite_image)
    ImageView noFavoriteImage;
    @BindView(R.id.myfavorite_no_favorite_textview)
    TextView myfavoriteNoFavoriteTextview;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    MyFavoritePresenter presenter;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;

    // Consumes the first press of the back key
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Any other key, and the repeats of a held back key (repeat count above 0), return
            // false and go on to the dialog's normal handling.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfavorite);
        ButterKnife.bind(this);
        // Created after binding, so the presenter can use the view getters as soon as it exists.
        presenter = new MyFavoritePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyFavorite"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyFavorite");
        MobclickAgent.onPause(this);
    }

    /**
     * This method and concealDataView always set the list and the refresh image to opposite
     * visibilities, so exactly one of the two is shown.
     */
    public void displayDataView() {
        myfavoriteList.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        myfavoriteList.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    public ImageView getNoNetImage() {
        return noNetImage;
    }

    public TextView getNoNetRetryButton() {
        return noNetRetryButton;
    }

    public ImageView getNoFavoriteImage() {
        return noFavoriteImage;
    }

    public TextView getMyfavoriteNoFavoriteTextview() {
        return myfavoriteNoFavoriteTextview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only these three fields are cleared, and the empty-state and no-network getters still
        // return their views after destroy.
        this.presenter = null;
        this.myfavoriteList = null;
        this.loginsignBackbtnImageview = null;
        this.loginsignTitleTextview = null;
    }

    @Override
    public void createFavoriteList(ChosenCardAdapter adapter) {
        // The listener is set before the adapter is attached, so every row reports card clicks to
        // click(int).
        adapter.setChosenCardListClickLisener(this);
        myfavoriteList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        myfavoriteList.setAdapter(adapter);
    }

    public RecyclerView getMyfavoriteList() {
        return myfavoriteList;
    }

    @Override
    public void displayLoading() {

    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    @Override
    public void concealLoading() {

    }

    @OnClick(R.id.loginsign_backbtn_imageview)
    public void onClick() {
        finish();
    }

    @Override
    public void click(int chosenCardId) {
        // The card id travels in the "id" extra, which ChosenDetailActivity can read, and request
        // code 1 marks the request.
        startActivityForResult(new Intent(this, ChosenDetailActivity.class).putExtra("id", chosenCardId), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch looks only at the result code, so any request started from here that returns
        // this code triggers a refresh.
        switch (resultCode) {
            case ChosenDetailActivity.RESULT_CODE_GO_BACK_TO_MAIN_FROM_COMMENT:
                // Any other result, including the default one from the system back key, leaves the
                // list as it was.
                presenter.refreshMyFavorite();
                break;
        }
    }

    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        presenter.todo();
    }
}
