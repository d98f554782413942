/*
 * Shows a list of avatar previews for the avatar id passed in the launching intent, and opens the
 * editor for a tapped preview. The presenter, built in onCreate, hands back an adapter through
 * createAvatarRecyclerView, and this activity registers itself as that adapter's click callback.
 * Tapping a preview starts AvatarEditActivity for a result. A result code of 1 coming back is
 * passed on to this activity's own caller before it closes. displayDataView and concealDataView
 * swap the list with a refresh icon, and tapping that icon asks the presenter to reload the list.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.MyAvatarPagerAdapter;
import com.evrefen.android.Presenter.AvatarDetailClassificationPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.AvatarFragmentAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class AvatarDetailClassificationActivity extends AutoLayoutActivity implements AvatarFragmentAble, MyAvatarPagerAdapter.AvatarPagerClickInterface{

    @BindView(R.id.avatardetailclassification_backicon_imageview)
    ImageView avatardetailclassificationBackiconImageview;
    @BindView(R.id.avatardetailclassification_recyclerview)
    RecyclerView avatardetailclassificationRecyclerview;

    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;

    int avatarId;
    AvatarDetailClassificationPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatardetailclassification);
        ButterKnife.bind(this);
        // Falls back to 0 when the caller did not supply the extra.
        avatarId = getIntent().getIntExtra("avatarId", 0);
        presenter = new AvatarDetailClassificationPresenter(this);
    }

    public void displayDataView() {
        avatardetailclassificationRecyclerview.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        // onDestroy nulls the list, so a call arriving after destruction returns here instead of
        // touching it.
        if (avatardetailclassificationRecyclerview == null) return;
        avatardetailclassificationRecyclerview.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.avatardetailclassification_backicon_imageview)
    public void onClick() {
        this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        avatardetailclassificationRecyclerview = null;
        avatardetailclassificationBackiconImageview = null;
        presenter = null;
    }

    @Override
    public void createAvatarRecyclerView(MyAvatarPagerAdapter adapter) {
        if(adapter!=null){
            adapter.setAvatarPagerClickInterface(this);
            if(avatardetailclassificationRecyclerview!=null){
                // The anonymous layout manager below reports that it cannot scroll vertically, so
                // the rows are never scrolled by touch inside this RecyclerView.
                avatardetailclassificationRecyclerview.setLayoutManager(new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                avatardetailclassificationRecyclerview.setAdapter(adapter);
            }
        }
    }

    /**
     * 适配器中预览Item点击
     * @param avatarId
     */
    @Override
    public void click(int avatarId) {
        Intent intent = new Intent(this, AvatarEditActivity.class);
        // The key is spelled "avtarId" here, and AvatarEditActivity reads the same spelling, so
        // both must change together.
        intent.putExtra("avtarId", avatarId);
        startActivityForResult(intent, 1);
    }

    public int getAvatarId() {
        return avatarId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is acted on; the editor sets it when its save dialog is confirmed.
        // The request code is not checked, so any child returning 1 closes this screen too.
        if(resultCode == 1){
            setResult(1);
            finish();
        }
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        presenter.requestAvatarList();
    }
}
