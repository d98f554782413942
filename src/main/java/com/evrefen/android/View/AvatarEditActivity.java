/*
 * Lets the user build an avatar by layering face, hair and feature images, driven by an
 * AvatarEditPresenter that this activity calls for every button and list tap. The presenter pushes
 * results back through the interface methods: the tag name, the feature list adapter, and image
 * paths. Those paths are appended to a fixed image host prefix and loaded with Picasso into
 * stacked ImageViews. Feature overlays live in one FrameLayout keyed by view tag, so adding the
 * same tag again replaces the image instead of stacking another view. displayLoading and
 * concealLoading bracket presenter work with a loading dialog, and a confirmed save returns result
 * code 1 to the caller.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.FacialFeaturesChoiceAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.AvatarEditPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.AvatarEditActivityAble;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;

public class AvatarEditActivity extends AutoLayoutActivity implements AvatarEditActivityAble, FacialFeaturesChoiceAdapter.MyFaceChoiceStyleAble {

    @BindView(R.id.avatar_back_imageview)
    ImageView avatarBackImageview;
    @BindView(R.id.avatar_save_textview)
    TextView avatarSaveTextview;
    @BindView(R.id.avatar_upstep_textview)
    TextView avatarUpstepTextview;
    @BindView(R.id.avatar_hair_back_imageview)
    ImageView avatarHairBackImageview;
    @BindView(R.id.avatar_face_imageview)
    ImageView avatarFaceImageview;
    @BindView(R.id.avataredit_wg_layout)
    FrameLayout avatareditWgLayout;
    @BindView(R.id.avatar_hair_front_imageview)
    ImageView avatarHairFrontImageview;
    @BindView(R.id.avatar_hat_imageview)
    ImageView avatarHatImageview;
    @BindView(R.id.avatar_fecialfeatures_editarea)
    FrameLayout avatarFecialfeaturesEditarea;
    @BindView(R.id.avatar_fecialfeatures_back_imageview)
    ImageView avatarFecialfeaturesBackImageview;
    @BindView(R.id.avatar_fecialfeatures_name_textview)
    TextView avatarFecialfeaturesNameTextview;
    @BindView(R.id.avatar_fecialfeatures_gohead_imageview)
    ImageView avatarFecialfeaturesGoheadImageview;
    @BindView(R.id.avatar_fecialfeatures_recyclerview)
    RecyclerView avatarFecialfeaturesRecyclerview;
    @BindView(R.id.avatar_hair_meng_front_imageview)
    ImageView avatarHairMengFrontImageview;
    @BindView(R.id.avatar_back_imageview2)
    ImageView avatarBackImageview2;
    @BindView(R.id.avatar_nodata_toolbar)
    AutoToolbar avatarNodataToolbar;
    @BindView(R.id.avatar_toolbar)
    AutoToolbar avatarToolbar;
    @BindView(R.id.avatar_tag_click_layout)
    RelativeLayout avatarTagClickLayout;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;

    /**
     * Read from the "avtarId" extra in onCreate. setHairImg branches on it, and the values 1 and 3
     * route the front hair into the separate front-hair view.
     */
    private int avatarId;
    AvatarEditPresenter presenter;
    LoadingDialog loadingDialog;

    /**
     * 监听事件
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avataredit);
        ButterKnife.bind(this);

        // The key matches the spelling written by AvatarDetailClassificationActivity.click. A
        // missing extra gives 0, which setHairImg treats like any id other than 1 or 3.
        avatarId = getIntent().getIntExtra("avtarId", 0);

        presenter = new AvatarEditPresenter(this);
    }



    /**
     * Shows the editing widgets and hides the no-data toolbar and refresh icon. concealDataView
     * flips exactly the same six views the other way, so a view added to one method needs adding
     * to the other.
     */
    public void displayDataView() {
        avatarNodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
        avatarFecialfeaturesEditarea.setVisibility(View.VISIBLE);
        avatarToolbar.setVisibility(View.VISIBLE);
        avatarTagClickLayout.setVisibility(View.VISIBLE);
        avatarFecialfeaturesRecyclerview.setVisibility(View.VISIBLE);
    }

    public void concealDataView() {
        avatarNodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
        avatarFecialfeaturesEditarea.setVisibility(View.GONE);
        avatarToolbar.setVisibility(View.GONE);
        avatarTagClickLayout.setVisibility(View.GONE);
        avatarFecialfeaturesRecyclerview.setVisibility(View.GONE);
    }

    public void setBackHairGone() {
        avatarHairBackImageview.setVisibility(View.GONE);
    }

    public void setBackHairVisible() {
        avatarHairBackImageview.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is torn down leaks its window, so it is
        // dismissed before the reference is dropped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        avatarBackImageview = null;
        avatarSaveTextview = null;
        avatarUpstepTextview = null;
        avatarHairBackImageview = null;
        avatarFaceImageview = null;
        avatareditWgLayout = null;
        avatarHairFrontImageview = null;
        avatarHatImageview = null;
        avatarFecialfeaturesEditarea = null;
        avatarFecialfeaturesBackImageview = null;
        avatarFecialfeaturesNameTextview = null;
        avatarFecialfeaturesGoheadImageview = null;
        avatarFecialfeaturesRecyclerview = null;
        avatarHairMengFrontImageview = null;
        avatarId = 0;

        presenter = null;
    }

    @OnClick({R.id.avatar_back_imageview, R.id.avatar_save_textview, R.id.avatar_fecialfeatures_back_imageview, R.id.avatar_upstep_textview, R.id.avatar_fecialfeatures_gohead_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_back_imageview:
                this.finish();
                break;
            case R.id.avatar_save_textview:
                presenter.commitAvatarSuffix();
                break;
            case R.id.avatar_fecialfeatures_back_imageview:
                presenter.requsetWgGoBack();
                break;
            case R.id.avatar_upstep_textview:
                // Sends the tag name currently on screen, the same kind of argument clickXX passes
                // for a tapped tag.
                presenter.obtainFecialFeaturesDataToTranslate(avatarFecialfeaturesNameTextview.getText().toString());
                break;
            case R.id.avatar_fecialfeatures_gohead_imageview:
                presenter.requestWgGoAhead();
                break;
        }
    }

    @Override
    public void displayLoading() {
        // A new dialog is built on each call, and only the latest is kept in loadingDialog, which
        // concealLoading and onDestroy dismiss.
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.loading, false, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }



    public int getAvatarId() {
        return avatarId;
    }

    /**
     * Confirming sets result code 1 before finishing;
     * AvatarDetailClassificationActivity.onActivityResult then passes it up and closes too.
     * Cancelling finishes with no result set, so the list screen stays open.
     */
    public void displayMakeExpressionOrStayDialog() {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(this);
        alterDialog.setTitle("提示");
        alterDialog.setMessage("头像保存成功");
        alterDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                setResult(1);
                AvatarEditActivity.this.finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                AvatarEditActivity.this.finish();
            }
        }).show();
    }

    public FrameLayout getAvatarFecialfeaturesEditarea() {
        return avatarFecialfeaturesEditarea;
    }

    public RecyclerView getAvatarFecialfeaturesRecyclerview() {
        return avatarFecialfeaturesRecyclerview;
    }

    @Override
    public void changeFacialFeaturesTagName(String name) {
        avatarFecialfeaturesNameTextview.setText(name);
    }

    @Override
    public void createFacialFeaturesList(FacialFeaturesChoiceAdapter adapter) {
        // Registering this activity means the adapter's taps arrive in click and clickXX below.
        adapter.setChoiceStyleAble(this);
        // Four columns in a vertical staggered grid; LinearLayoutManager.VERTICAL serves only as
        // the orientation constant.
        avatarFecialfeaturesRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
        avatarFecialfeaturesRecyclerview.setAdapter(adapter);
    }

    /**
     * 设置肤色底图
     *
     * @param imageurl
     */
    @Override
    public void setFaceImg(String imageurl) {
        // The argument is a path relative to the image host. Picasso fetches it in the background
        // and sets the bitmap on the face view when it arrives.
        Picasso.with(this).load("http://images.example/" + imageurl).into(avatarFaceImageview);
    }

    /**
     * 立刻切换或者添加挂件
     * 根据返回的标识符来给控件绑定对应的标签
     *
     * @param imageUrl
     * @param tagName
     */
    public void addFacialFeaturesWeight(String imageUrl, String tagName) {
        // The tag name is the lookup key. With no child carrying it, a new full-size overlay is
        // created and tagged; otherwise the existing overlay's image is replaced. For example, two
        // calls with tag "X" leave one overlay showing the second image.
        if (avatareditWgLayout.findViewWithTag(tagName) == null) {
            ImageView faciakFeatures = new ImageView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            faciakFeatures.setLayoutParams(params);
            faciakFeatures.setTag(tagName);
            Picasso.with(this).load("http://images.example/" + imageUrl).into(faciakFeatures);


            // The centered params are applied to the container as well as to the new overlay
            // before the overlay is added.
            params.gravity = Gravity.CENTER;
            avatareditWgLayout.setLayoutParams(params);
            avatareditWgLayout.addView(faciakFeatures);

        } else {
            Picasso.with(this).load("http://images.example/" + imageUrl).into((ImageView) avatareditWgLayout.findViewWithTag(tagName));
        }
    }

    /**
     * 移除挂件
     *
     * @param tagName
     */
    public void removeFacialFeaturesWeight(String tagName) {
        // Removes the overlay that addFacialFeaturesWeight created under this tag.
        avatareditWgLayout.removeView(avatareditWgLayout.findViewWithTag(tagName));
    }

    /**
     * 设置头发图片地址
     *
     * @param before
     * @param back
     */
    @Override
    public void setHairImg(String before, String back) {
        String hairAddresshairAddress = "http://images.example/" + before;
        String hairAddresshairAddressBack = "http://images.example/" + back;
        Log.i("头发地址", hairAddresshairAddress);
        // Ids 1 and 3 show the separate front-hair view and load the front image there; every
        // other id hides that view and uses the regular front view. Either way the back image goes
        // to the back view. With avatarId 3, the regular front view is left as it was.
        if (avatarId == 1 || avatarId == 3) {
            avatarHairMengFrontImageview.setVisibility(View.VISIBLE);
            Picasso.with(this).load(hairAddresshairAddress).into(avatarHairMengFrontImageview);
            Picasso.with(this).load(hairAddresshairAddressBack).into(avatarHairBackImageview);
        } else {
            avatarHairMengFrontImageview.setVisibility(View.GONE);
            Picasso.with(this).load(hairAddresshairAddress).into(avatarHairFrontImageview);
            Picasso.with(this).load(hairAddresshairAddressBack).into(avatarHairBackImageview);
        }

    }

    @Override
    public void setFaceImgNull() {
        avatarFaceImageview.setImageResource(R.drawable.bg_transilation);
    }

    @Override
    public void setHairImgNull() {
        // Blanks both front-hair views and the back one, since setHairImg may have filled either
        // front view depending on avatarId.
        avatarHairFrontImageview.setImageResource(R.drawable.bg_transilation);
        avatarHairMengFrontImageview.setImageResource(R.drawable.bg_transilation);
        avatarHairBackImageview.setImageResource(R.drawable.bg_transilation);
    }

    @Override
    public void click(String partsType, String partsImgUrl, String magnifyImg, String before, String back) {

        // Each argument is logged only when non-null, because Log.i rejects a null message. All
        // five, nulls included, still go to the presenter.
        if (partsType != null) {
            Log.i("本次点击五官类型:", partsType);
        }
        if (partsImgUrl != null) {
            Log.i("本次点击五官图片地址:", partsImgUrl);
        }
        if (magnifyImg != null) {
            Log.i("本次点击五官类型放大:", magnifyImg);
        }
        if (before != null) {
            Log.i("本次点击五官前发:", before);
        }
        if (back != null) {
            Log.i("本次点击五官后发:", back);
        }

        presenter.obtainFecialFeaturesData(partsType, partsImgUrl, magnifyImg, before, back);
    }

    @Override
    public void clickXX(String partsType) {
        // Shows a toast naming the tapped tag, then asks the presenter for that tag's data.
        Toa.displayToastMessage(this,"你点击了"+partsType);
        presenter.obtainFecialFeaturesDataToTranslate(partsType);


    }

    @OnClick({R.id.avatar_back_imageview2, R.id.chosen_refresh_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_back_imageview2:
                this.finish();
                break;
            // The refresh icon is visible only while concealDataView is in effect; tapping it asks
            // the presenter to fetch the feature tags again.
            case R.id.chosen_refresh_imageview:
                presenter.requestFacialFeaturesTag();
                break;
        }

    }
}
