/*
 * Builds an avatar screen from picked parts. Each pick from the facial-features adapter arrives
 * through clickHair or clickFacialFeatures and sets an image URI, either on a fixed layer view or
 * on a new layer view added to one of two FrameLayouts. The current category is read from the text
 * of fightavatarsFacialFeaturesText, which setFacialFeaturesTagText sets while the user steps back
 * and forward through the presenter. The pick, reuse and remove logic all branch on that text.
 * showedFacialFeaturesKeyList records which categories have had a pick, and
 * showedFacialFeaturesMap maps each tag to the view drawing it, so later picks replace an image
 * and removal blanks it. Saving, retry and category stepping are handed to FightAvatarsPresenter.
 */
package com.evrefen.android.Views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Adapters.FacialFeaturesListAdapter;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.FightAvatarsPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.FightAvatarsable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements FightAvatarsable so the presenter can drive this screen, and
 * BeforeAndAfterTheHairInterface so the adapter can report picks and remove clicks back here.
 */
public class FightAvatarsView extends YoActivity implements FightAvatarsable, FacialFeaturesListAdapter.BeforeAndAfterTheHairInterface {

    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.commontoolbar_title)
    TextView commontoolbarTitle;
    @BindView(R.id.fightavatars_save_avatar_imageview)
    ImageView fightavatarsSaveAvatarImageview;
    @BindView(R.id.fightavatars_after_the_hair)
    SimpleDraweeView fightavatarsAfterTheHair;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    @BindView(R.id.fightavatars_face)
    SimpleDraweeView fightavatarsFace;
    @BindView(R.id.fightavatars_before_the_hair)
    SimpleDraweeView fightavatarsBeforeTheHair;
    @BindView(R.id.fightavatars_meng_face)
    SimpleDraweeView fightavatarsMengFace;
    @BindView(R.id.fightavatars_facialfeatures_framelayout)
    FrameLayout fightavatarsFacialfeaturesFramelayout;
    @BindView(R.id.fightavatars_decoration)
    FrameLayout fightavatarsDecoration;
    @BindView(R.id.fightavatars_facial_features_back_button)
    ImageView fightavatarsFacialFeaturesBackButton;
    @BindView(R.id.fightavatars_facial_features_text)
    TextView fightavatarsFacialFeaturesText;
    @BindView(R.id.fightavatars_facial_features_goahead_button)
    ImageView fightavatarsFacialFeaturesGoaheadButton;
    @BindView(R.id.fightavatars_facial_features_recyclerview)
    RecyclerView fightavatarsFacialFeaturesRecyclerview;
    @BindView(R.id.fightavatars_eye_brow)
    SimpleDraweeView fightavatarsEyeBrow;
    @BindView(R.id.fightavatars_facial_features_layout)
    RelativeLayout fightavatarsFacialFeaturesLayout;
    FightAvatarsPresenter presenter;
    /**
     * Read from the "headImageId" intent extra, and 0 when the extra is absent.
     * clickFacialFeatures uses it to route a face pick: 1 or 3 go to fightavatarsMengFace, any
     * other value to fightavatarsFace.
     */
    private int headImageId;
    /**
     * Set by displayLoading and dismissed by concealLoading, so concealLoading needs
     * displayLoading to have run first.
     */
    private AlertDialog progressDialog;
    /**
     * Passed to setResult when the user confirms the dialog from createAConfirmationBox, so the
     * calling activity can tell this exit from a plain back press.
     */
    private final int FIGHTAVATARSRESULTCODE = 2;
    /**
     * Category tags that have had a pick. clickFacialFeatures checks it to choose between adding a
     * new layer and reusing one, and clickRemoveFacialFeaturesButton checks it before blanking.
     * Hair is recorded as "头发", while its two views are stored in the map under "前发" and "后发".
     */
    ArrayList<String> showedFacialFeaturesKeyList = new ArrayList<String>();
    /**
     * Maps a tag to the view that draws that part. Entries are added or overwritten but not
     * removed, so after a removal the view stays registered and a later pick reuses it.
     */
    HashMap<String, SimpleDraweeView> showedFacialFeaturesMap = new HashMap<String, SimpleDraweeView>();
    String afterTheHair = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fightavatars);
        // Binding must follow setContentView so the views exist in the inflated layout. The
        // presenter is created after binding so any bound view it uses is already set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        headImageId = intent.getIntExtra("headImageId", 0);
        presenter = new FightAvatarsPresenter(this);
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
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * One handler serves four clickable views and picks the action from the view id.
     */
    @OnClick({R.id.commontoolbar_backbutton, R.id.fightavatars_save_avatar_imageview, R.id.fightavatars_facial_features_back_button, R.id.fightavatars_facial_features_goahead_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commontoolbar_backbutton:
                finish();
                break;
            case R.id.fightavatars_save_avatar_imageview:
                // isLogin comes from YoActivity. When logged in, the progress dialog is shown and
                // the features layout background is set to color00000000 before
                // presenter.upLoadQiNiu starts. Otherwise the login screen opens and nothing is
                // uploaded.
                if (isLogin) {
                    displayLoading();
                    setFacialFeaturesBgToTranslation();
                    presenter.upLoadQiNiu();
                } else {
                    Intent intent = new Intent(FightAvatarsView.this, LoginView.class);
                    startActivity(intent);
                }
                break;
            case R.id.fightavatars_facial_features_back_button:
                presenter.facialFeaturesBack();
                break;
            case R.id.fightavatars_facial_features_goahead_button:
                presenter.facialFeaturesGoAhead();
                break;
            default:
                break;
        }
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    /**
     * Each call builds and shows a new dialog and replaces progressDialog, so concealLoading
     * dismisses only the latest one.
     */
    public void displayLoading() {
        progressDialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.autoprogress, null)).show();
    }

    public void concealLoading() {
        progressDialog.dismiss();
    }

    public RelativeLayout getFightavatarsFacialFeaturesLayout() {
        return fightavatarsFacialFeaturesLayout;
    }

    /**
     * Shows the tips dialog. Confirm sets FIGHTAVATARSRESULTCODE as the result and finishes this
     * activity; cancel only closes the dialog and leaves the screen as it was.
     */
    public void createAConfirmationBox() {
        new AlertDialog.Builder(FightAvatarsView.this)
                .setTitle(getResources().getString(R.string.tips))
                .setMessage(getResources().getString(R.string.jumptoexpression))
                .setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(FIGHTAVATARSRESULTCODE);
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public void setAfterTheHairGone() {
        fightavatarsAfterTheHair.setVisibility(View.GONE);
    }

    public void setAfterTheHairVisible() {
        fightavatarsAfterTheHair.setVisibility(View.VISIBLE);
    }

    @Override
    public void createFacialFeaturesDataList(FacialFeaturesListAdapter adapter) {
        // Registering this activity is what makes the adapter's taps reach clickHair,
        // clickFacialFeatures and clickRemoveFacialFeaturesButton.
        adapter.setBeforeAndAfterTheHairInterface(this);
        // Items are laid out in a vertical staggered grid of four columns.
        fightavatarsFacialFeaturesRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        fightavatarsFacialFeaturesRecyclerview.setAdapter(adapter);
    }

    public RecyclerView getFightavatarsFacialFeaturesRecyclerview() {
        return fightavatarsFacialFeaturesRecyclerview;
    }

    public int getHeadImageId() {
        return headImageId;
    }

    public void setFacialFeaturesTagText(String tag) {
        fightavatarsFacialFeaturesText.setText(tag);
    }

    /**
     * The save path calls this before the upload starts.
     */
    public void setFacialFeaturesBgToTranslation() {
        fightavatarsFacialFeaturesLayout.setBackgroundColor(getResources().getColor(R.color.color00000000));
    }

    /**
     * Holds the raw relative path from the last clickHair, without the library prefix. It is ""
     * until a hair has been picked, and again once it is removed.
     */
    public String getAfterTheHair() {
        return afterTheHair;
    }


    @Override
    public void clickHair(String magnifyPictureUrl, String BeforeHair, String AfterTheHair) {
        Log.i("完整效果图", magnifyPictureUrl);
        Log.i("前发", BeforeHair);
        Log.i("后发", AfterTheHair);
        afterTheHair = AfterTheHair;
        Uri beforeHair = Uri.parse(YoApplication.materialLibraryUrl + BeforeHair);
        Uri afterHair = Uri.parse(YoApplication.materialLibraryUrl + AfterTheHair);
        fightavatarsBeforeTheHair.setImageURI(beforeHair);
        fightavatarsAfterTheHair.setImageURI(afterHair);
        // Both fixed hair views are registered so that removal can blank them together under the
        // single "头发" tag recorded below.
        showedFacialFeaturesMap.put("前发", fightavatarsBeforeTheHair);
        showedFacialFeaturesMap.put("后发", fightavatarsAfterTheHair);
        showedFacialFeaturesKeyList.add("头发");

    }

    @Override
    public void clickFacialFeatures(String magnifyPictureUrl) {
        Log.i("完整效果图", magnifyPictureUrl);
        String facialFeaturesTitleString = fightavatarsFacialFeaturesText.getText().toString();
        // Each of these four tags gets its own layer. The first pick creates a full-size
        // SimpleDraweeView in fightavatarsFacialfeaturesFramelayout, and later picks only swap the
        // URI on the view found in the map. A FrameLayout draws later children on top, so stacking
        // follows the order of first picks.
        if (facialFeaturesTitleString.equals("眼睛") | facialFeaturesTitleString.equals("鼻子") | facialFeaturesTitleString.equals("嘴巴") | facialFeaturesTitleString.equals("胡子")) {
            if (!showedFacialFeaturesKeyList.contains(facialFeaturesTitleString)) {
                SimpleDraweeView facialFeaturesImageView = new SimpleDraweeView(this);
                facialFeaturesImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                facialFeaturesImageView.setImageURI(uri);
                fightavatarsFacialfeaturesFramelayout.addView(facialFeaturesImageView);
                showedFacialFeaturesMap.put(facialFeaturesTitleString, facialFeaturesImageView);
                showedFacialFeaturesKeyList.add(facialFeaturesTitleString);
            } else {
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                showedFacialFeaturesMap.get(facialFeaturesTitleString).setImageURI(uri);
            }

        } else if (facialFeaturesTitleString.equals("脸型")) {
            if (headImageId == 1 | headImageId == 3) {
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                fightavatarsMengFace.setImageURI(uri);
                showedFacialFeaturesMap.put("脸型", fightavatarsMengFace);
            } else {
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                fightavatarsFace.setImageURI(uri);
                showedFacialFeaturesMap.put("脸型", fightavatarsFace);
            }
            showedFacialFeaturesKeyList.add("脸型");

        } else if (facialFeaturesTitleString.equals("眉毛")) {
            Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
            fightavatarsEyeBrow.setImageURI(uri);
            showedFacialFeaturesMap.put("眉毛", fightavatarsEyeBrow);
            showedFacialFeaturesKeyList.add(facialFeaturesTitleString);
        } else {
            if (!showedFacialFeaturesKeyList.contains(facialFeaturesTitleString)) {
                SimpleDraweeView facialFeaturesImageView = new SimpleDraweeView(this);
                facialFeaturesImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                facialFeaturesImageView.setImageURI(uri);
                fightavatarsDecoration.addView(facialFeaturesImageView);
                showedFacialFeaturesMap.put(facialFeaturesTitleString, facialFeaturesImageView);
                showedFacialFeaturesKeyList.add(facialFeaturesTitleString);
            } else {
                Uri uri = Uri.parse(YoApplication.materialLibraryUrl + magnifyPictureUrl);
                showedFacialFeaturesMap.get(facialFeaturesTitleString).setImageURI(uri);
            }
        }
    }

    @Override
    public void clickRemoveFacialFeaturesButton() {

        String facialFeaturesTitleString = fightavatarsFacialFeaturesText.getText().toString();
        if (showedFacialFeaturesKeyList.contains(facialFeaturesTitleString)) {
            // Hair blanks both registered hair layers and resets afterTheHair to "", which
            // getAfterTheHair then returns.
            if (facialFeaturesTitleString.equals("头发")) {
                showedFacialFeaturesMap.get("前发").setImageResource(R.drawable.icon_facial_features_transparent);
                showedFacialFeaturesMap.get("后发").setImageResource(R.drawable.icon_facial_features_transparent);
                afterTheHair = "";
            } else {
                showedFacialFeaturesMap.get(facialFeaturesTitleString).setImageResource(R.drawable.icon_facial_features_transparent);
            }
        } else {
            // A category with no pick yet shows a long toast with the tag appended.
            Toast.makeText(this, "你尚未选择" + facialFeaturesTitleString, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The retry button on the no-network layout runs presenter.init again.
     */
    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        presenter.init();
    }
}
