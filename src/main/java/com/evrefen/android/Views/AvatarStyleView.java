/*
 * Shows a list of avatar styles for the classify id passed in the launching intent, using a
 * presenter built with this screen as its view and an adapter handed in through
 * createAvatarStyleList. Tapping a style opens FightAvatarsView for a result, and if that screen
 * returns result code 2, this activity passes the same code back to its own caller and closes. The
 * no-network retry button re-runs presenter.init, and the toolbar back button simply finishes.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.AvatarStyleAdapter;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.AvatarStylePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.AvatarStyleViewable;

public class AvatarStyleView extends YoActivity implements AvatarStyleViewable,
        AvatarStyleAdapter.AvatarStyleClickInterface {
    /**
     * Sent with the FightAvatarsView launch; onActivityResult compares only the result code, never
     * this request code.
     */
    private final int AVATARSTYLEREQUESTCODE = 1;
    /**
     * When this code comes back from the launched screen, it is forwarded to this activity's
     * caller before finishing.
     */
    private final int AVATARSTYLERESULTCODE = 2;
    @BindView(R.id.avatar_style_recyclerview)
    RecyclerView avatarStyleRecyclerview;
    @BindView(R.id.commontoolbar_title)
    TextView commontoolbarTitle;
    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    AvatarStylePresenter presenter;


    /**
     * Category id taken from the launching intent in onCreate.
     */
    private int headImageClassifyId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.avatarstyle);
        ButterKnife.bind(this);
        // Falls back to 0 when the intent carries no "headImageClassifyId" extra.
        this.headImageClassifyId = this.getIntent().getIntExtra("headImageClassifyId",0);
        commontoolbarTitle.setText("请选择风格");
        // Built last, so the bound views and the classify id are already set if the presenter
        // reads them while constructing.
        presenter = new AvatarStylePresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public YoApplication obtainApplication(){
        return super.obtainApplication();
    }

    /**
     * Returns the id read in onCreate, or 0 if the intent had none.
     */
    public int getHeadImageClassifyId(){
        return headImageClassifyId;
    }

    @Override
    public void createAvatarStyleList(AvatarStyleAdapter adapter) {
        adapter.setAvatarClassifyClickInterface(this);
        avatarStyleRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        avatarStyleRecyclerview.setAdapter(adapter);
    }

    @Override
    public void click(int headImageId) {
        Intent intent = new Intent(this, FightAvatarsView.class);
        intent.putExtra("headImageId",headImageId);
        startActivityForResult(intent,AVATARSTYLEREQUESTCODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, including a cancelled return, leaves this screen open.
        if( resultCode == AVATARSTYLERESULTCODE){
            this.setResult(AVATARSTYLERESULTCODE);
            this.finish();
        }
    }

    public RecyclerView getAvatarStyleRecyclerview() {
        return avatarStyleRecyclerview;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    @OnClick({R.id.no_net_retry_button, R.id.commontoolbar_backbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_net_retry_button:
                presenter.init();
                break;
            case R.id.commontoolbar_backbutton:
                finish();
                break;
        }
    }
}
