/*
 * Shows the user's favorites list. onCreate binds the views and builds a MyFavoritePresenter with
 * this activity. The activity receives the list adapter through createFavoriteList, switches
 * between the list and a refresh icon, and shows or hides a loading dialog. Tapping an item opens
 * ChosenDetailActivity for that id, and a return with result code 55 asks the presenter to refresh
 * the favorites.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.MyFavoritePresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.MyFavoriteAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class MyFavorite extends AutoLayoutActivity implements MyFavoriteAble, ChosenCardAdapter.ChosenCardListClickLisener {

    MyFavoritePresenter presenter;
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.myfavorite_list)
    RecyclerView myfavoriteList;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    private LoadingDialog loadingDialog;
    /**
     * Consumes Back with repeat count zero so the loading dialog stays up; other keys and repeated
     * Back events are left to the dialog.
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
        setContentView(R.layout.myfavorite);
        ButterKnife.bind(this);
        presenter =new MyFavoritePresenter(this);
    }

    /**
     * Shows the list and hides the refresh icon; concealDataView swaps them back.
     */
    public void displayDataView() {
        myfavoriteList.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        myfavoriteList.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing before teardown so it is not left attached to the
        // finishing activity.
        concealLoading();
        super.onDestroy();
        presenter =null;myfavoriteList=null;loginsignBackbtnImageview=null;loginsignTitleTextview=null;
    }

    @Override
    public void createFavoriteList(ChosenCardAdapter mAdapter) {
        // Registers this activity as the item click callback before attaching the adapter, so taps
        // reach click.
        mAdapter.setChosenCardListClickLisener(this);
        myfavoriteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myfavoriteList.setAdapter(mAdapter);
    }

    public RecyclerView getMyfavoriteList() {
        return myfavoriteList;
    }


    @Override
    public void displayLoading() {
        // A new dialog is created on every call and replaces the field, so concealLoading can
        // dismiss only the latest one.
        loadingDialog=new LoadingDialog(this,R.style.LoadingDialogStyle, R.drawable.loading,false,false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        if(loadingDialog!=null)
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();

    }

    @OnClick(R.id.loginsign_backbtn_imageview)
    public void onClick() {
        finish();
    }

    @Override
    public void click(int id) {
        // The tapped item's id travels as an int extra under "id"; request code 1 is not checked
        // when the result comes back.
        Intent intent=new Intent(this, ChosenDetailActivity.class);
        intent.putExtra("id",id);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is examined. A child that finishes with setResult(55) causes a reload,
        // while pressing Back there returns the canceled code and leaves the list unchanged.
        switch (resultCode){
            case 55:
                presenter.refreshMyFavorite();
                break;
        }
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        // Reached from the refresh icon shown in the empty state; asks the presenter to reload.
        presenter.refresh();
    }
}
