/*
 * Runs the screen where the user taps an avatar and builds an animated expression from it on a
 * sticker canvas, handing the loading and composing work to MakeAnExpressionPresenter. onCreate
 * binds the views with ButterKnife and reads the intent extras before it builds the presenter with
 * this activity. The presenter then calls back into the activity through its getters and through
 * displayLoading, changeDialogText, concealLoading, addSticker, createAvatarList and
 * jumoToMakeAnExpressionSuccess. Avatar taps arrive in avatarClick, which picks a presenter call
 * from the scene order and the hair strings. The static StickerView.isHaveFace flag is shared with
 * StickerView: the first avatar tap sets it, and each exit path shown here clears it.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.UserAvatarListAdapter;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.MakeAnExpressionPresenter;
import com.evrefen.android.R;
import com.evrefen.android.StickerViews.DrawableSticker;
import com.evrefen.android.StickerViews.StickerView;

import java.io.File;

/**
 * MakeAnExpressionView
 */

public class MakeAnExpressionView extends YoActivity implements UserAvatarListAdapter.UserAvatarListClickListener {


    /**
     * Assigned in onCreate only after ButterKnife.bind has run, so any view the presenter reaches
     * through this activity's getters is already set.
     */
    MakeAnExpressionPresenter presenter;

    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.commontoolbar_resetbutton)
    ImageView commontoolbarResetbutton;
    @BindView(R.id.makeexpression_avatar_list)
    RecyclerView makeexpressionAvatarList;
    @BindView(R.id.makeexpression_syntheticexpression_button)
    Button makeexpressionSyntheticexpressionButton;
    @BindView(R.id.makeexpression_stickerview)
    StickerView makeexpressionStickerview;
    @BindView(R.id.makeanexpression_layout)
    LinearLayout makeanexpressionLayout;
    @BindView(R.id.sy_iamge)
    StickerView syIamge;
    @BindView(R.id.makeanexpression_linearlayout)
    FrameLayout makeanexpressionLinearlayout;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    /**
     * Set by each displayLoading call to the label inside the newest dialog, and null until the
     * first call, which is why changeDialogText checks it.
     */
    TextView dialogText;
    /**
     * Read from the launching Intent's "phizId" extra and null if that extra was absent; getPhizId
     * returns it unchanged.
     */
    private String phizId;
    /**
     * Intent extra compared with "BAC" in avatarClick to choose the presenter method, so it must
     * be present before the first avatar tap.
     */
    private String sceneSequences;
    private boolean isMoreHead = true;
    /**
     * Holds the dialog from the latest displayLoading call; concealLoading dismisses it without a
     * null check, so displayLoading must run first.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makeanexpression);
        ButterKnife.bind(this);

        phizId = getIntent().getStringExtra("phizId");
        sceneSequences = getIntent().getStringExtra("sceneSequences");


        // Built last, after the views are bound and both extras are read.
        presenter = new MakeAnExpressionPresenter(this);

    }


    public void displayLoading() {
        // Inflated with no parent because the builder below takes it as the dialog's whole
        // content.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.autoprogress, null);
        dialogText = (TextView) dialogView.findViewById(R.id.auto_progress_textview);
        progressDialog = new AlertDialog.Builder(this).setView(dialogView).show();
        // Non-cancelable, so back presses and outside touches leave it open and only
        // concealLoading closes it.
        progressDialog.setCancelable(false);
    }

    /**
     * Does nothing before the first displayLoading call, because dialogText is still null then.
     */
    public void changeDialogText(String text){
        if(dialogText!=null)
            dialogText.setText(text);
    }


    public ImageView getCommontoolbarResetbutton() {
        return commontoolbarResetbutton;
    }

    public FrameLayout getMakeanexpressionLinearlayout() {
        return makeanexpressionLinearlayout;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    public void concealLoading() {

        progressDialog.dismiss();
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
        // Clears the shared static flag, so the next instance of this screen starts with no face
        // recorded.
        StickerView.isHaveFace = false;
    }



    @Override
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * One handler for three bound buttons, dispatched on the view id.
     */
    @OnClick({R.id.commontoolbar_backbutton, R.id.commontoolbar_resetbutton, R.id.makeexpression_syntheticexpression_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commontoolbar_backbutton:
                finish();
                StickerView.isHaveFace = false;

                break;
            case R.id.commontoolbar_resetbutton:
                // Reset acts only when the canvas holds at least one face sticker. Otherwise a
                // Snackbar asks the user to choose an avatar.
                if (getMakeexpressionStickerview().getFaceStickerList().size() > 0)
                    makeexpressionStickerview.resetHead();
                else
                    Snackbar.make(makeanexpressionLayout, "请至少选择一个头像", Snackbar.LENGTH_SHORT).show();
                break;
            case R.id.makeexpression_syntheticexpression_button:

                // Uses the same one-face rule as reset. The sy_iamge sticker view is made visible
                // before the presenter composes the expression.
                if(getMakeexpressionStickerview().getFaceStickerList().size() > 0) {
                    syIamge.setVisibility(View.VISIBLE);

                    presenter.complieExpression();
                }else
                    Snackbar.make(makeanexpressionLayout, "请至少选择一个头像", Snackbar.LENGTH_SHORT).show();


                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the flag after the system back handling, as the toolbar back button does.
        StickerView.isHaveFace = false;

    }

    /**
     * 为stickerview 添加 drawable
     *
     * @param topDrawable
     */
    public void addSticker(Drawable topDrawable,String stickerType) {
        // Wraps the drawable and its type tag in a DrawableSticker and adds it to the main canvas,
        // not to sy_iamge.
        makeexpressionStickerview.addSticker(new DrawableSticker(topDrawable,stickerType));
    }


    /**
     * 重设所有表情
     *
     * @param drawable
     */
    public void resetAllSticker(Drawable drawable) {

    }

    public LinearLayout getMakeanexpressionLayout() {
        return makeanexpressionLayout;
    }

    public StickerView getMakeexpressionStickerview() {
        return makeexpressionStickerview;
    }


    public void createAvatarList(UserAvatarListAdapter adapter) {
        // Horizontal and not reversed, so the avatars scroll left to right.
        makeexpressionAvatarList.setLayoutManager(new LinearLayoutManager(MakeAnExpressionView.this, LinearLayoutManager.HORIZONTAL, false));
        makeexpressionAvatarList.setAdapter(adapter);
    }



    public void jumoToMakeAnExpressionSuccess(File gifFilePath,String gifPath) {
        Intent intent = new Intent(MakeAnExpressionView.this, MakeAnExpressionSuccessView.class);
        // The file is sent as its absolute path string, next to the separate gifPath string.
        intent.putExtra("gifFilePath", gifFilePath.getAbsolutePath());
        intent.putExtra("gifPath", gifPath);
        startActivity(intent);
    }

    public String getPhizId() {
        return phizId;
    }

    /**
     * A tap creates a face only when the canvas has no face sticker and the flag is clear. With
     * sceneSequences "BAC", afterTheHair "" and beforeHair "b", the last branch calls
     * obtainBeforeHareView("", "", userPinResultLibraryUrl + "b"). With afterTheHair "a" instead,
     * it calls obtainBeforeHareView(materialLibraryUrl + "a", "afterthehair",
     * userPinResultLibraryUrl + "b").
     */
    @Override
    public void avatarClick(String beforeHair, String afterTheHair,String startHair) {
        Log.i("本次点击的前发",beforeHair);
        Log.i("本次点击的后发",afterTheHair);

        //如果没有创建就创建， 如果创建好了就跳过
        if(getMakeexpressionStickerview().getFaceStickerList().size()<1) {
            // If the canvas is still empty but the flag is already set, the tap does nothing and
            // shows no message.
            if (!StickerView.isHaveFace) {
                StickerView.isHaveFace = true;

                // Only the exact string "BAC" takes the obtainBeforeHareView calls. Any other
                // value takes the ABC variants.
                if (sceneSequences.equals("BAC")) {

                    // When both hair strings are empty, only startHair is loaded, from the pin
                    // result library.
                    if(afterTheHair.equals("")&&beforeHair.equals("")) {

                        //创建starthair
                        presenter.obtainBeforeHareView("","",YoApplication.userPinResultLibraryUrl+startHair);

                    }else if(!afterTheHair.equals("")) {

                        //创建前后发
                        presenter.obtainBeforeHareView(YoApplication.materialLibraryUrl + afterTheHair, "afterthehair",YoApplication.userPinResultLibraryUrl + beforeHair);

                    }else {
                        //创建前发
                        presenter.obtainBeforeHareView("","",YoApplication.userPinResultLibraryUrl + beforeHair);
                    }

                } else {

                    // Splits three ways, as in the BAC branch, but calls the ABC presenter
                    // methods.
                    if(afterTheHair.equals("")&&beforeHair.equals("")){

                        //创建第一帧

                        presenter.obtainBeforeHareViewABC("","", YoApplication.userPinResultLibraryUrl + startHair);


                    }else if(!afterTheHair.equals("")){

                        //创建前后发
                        presenter.obtainBeforeHareViewABC(YoApplication.materialLibraryUrl+afterTheHair,"afterthehair", YoApplication.userPinResultLibraryUrl+beforeHair);


                    }else{

                        //创建前发
                        presenter.obtainBeforeHareViewABC("","", YoApplication.userPinResultLibraryUrl+beforeHair);

                    }

                }


            }

        }else{

            // Shown on every tap once a face sticker exists, so only one head can be built.
            Snackbar.make(makeanexpressionLayout, "多头模式尚未开放", Snackbar.LENGTH_SHORT).show();


        }



    }

    /**
     * Retry on the no-network panel runs presenter.init again.
     */
    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {

        presenter.init();

    }
}
