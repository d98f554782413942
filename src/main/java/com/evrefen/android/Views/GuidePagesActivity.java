/*
 * Shows the guide screens as two stacked banners, a background one and a foreground one. They are
 * filled either from ints the caller passes through the varargs methods, or from four remote
 * images loaded with Picasso. onCreate inflates the layout, makes the status bar translucent and
 * binds views, and only then builds the presenter, so bound fields already exist if it calls back.
 * Analytics tracking for the page opens in onResume and closes in onPause under the same page
 * name. loginOrSignChoicePages ends the flow by opening the main screen and finishing this one.
 */
package com.evrefen.android.Views;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.GuidePagesPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.GuidePagesActivityAble;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

public class GuidePagesActivity extends YoActivity implements GuidePagesActivityAble {

    @BindView(R.id.guidepager_bgabanner) BGABanner guidepagerBgabanner;
    @BindView(R.id.tv_guide_skip) TextView guidepagerEnterSkip;
    @BindView(R.id.btn_guide_enter) Button guidepagerEnter;
    @BindView(R.id.guidepager_bgabanner_forgound) BGABanner guidepagerBgabannerForgound;

    GuidePagesPresenter presenter;


    @Override protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidepages);
        // setTranslucent reads the first child of the content view, so it must run after
        // setContentView; before that, getChildAt(0) returns null and the next call throws
        // NullPointerException.
        setTranslucent(this);
        ButterKnife.bind(this);

        presenter = new GuidePagesPresenter(this);
    }


    @Override protected void onPause () {
        super.onPause();
        // The page name matches the onPageStart call in onResume, so each resume and pause pair
        // opens and closes one analytics page session.
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }


    /**
     * On API 19 and up, puts a translucent status bar over the window and makes the layout root
     * fit system windows, so the root is padded below the bar instead of drawn under it. The root
     * must be a ViewGroup or the cast throws ClassCastException. Below 19 nothing changes.
     */
    public static void setTranslucent (Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = ((ViewGroup) activity.findViewById(android.R.id.content));
            ViewGroup mChildView = (ViewGroup) contentView.getChildAt(0);
            mChildView.setFitsSystemWindows(true);
            mChildView.setClipToPadding(true);
        }
    }


    @Override protected void onResume () {
        super.onResume();
        // Resets the background banner to white on every resume, including the first one right
        // after onCreate.
        guidepagerBgabanner.setBackgroundResource(android.R.color.white);
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }


    @Override protected void onDestroy () {
        super.onDestroy();
        // After onDestroy the view fields and presenter are null, so any later call to the
        // page-filling methods throws NullPointerException.
        guidepagerBgabanner = null;
        presenter = null;
        guidepagerEnterSkip = null;
        guidepagerEnter = null;
        guidepagerBgabannerForgound = null;
    }


    @Override
    public void createGuidePages (int... datas) {

        // Passes the ints straight to the background banner's setData without checking them.
        guidepagerBgabanner.setData(datas);
    }


    public void createGuideFrontPages (int... datas) {

        guidepagerBgabannerForgound.setData(datas);
    }


    public BGABanner getGuidepagerBgabanner () {
        return guidepagerBgabanner;
    }


    public BGABanner getGuidepagerBgabannerForgound () {
        return guidepagerBgabannerForgound;
    }


    @Override public void loginOrSignChoicePages () {
        Intent jumpIntent = new Intent(this, MainActivityView.class);
        startActivity(jumpIntent);
        // finish removes the guide from the back stack, so pressing Back on the main screen does
        // not return here.
        finish();
    }

    public void createGuidePages () {
        guidepagerBgabanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override public void fillBannerItem (BGABanner banner, ImageView itemView, String model, int position) {
                // Both the memory and network policies skip reading and writing caches, so every
                // bind of a page downloads its image again.
                Picasso.with(GuidePagesActivity.this).load(model)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .into(itemView);
            }
        });
        // Four entries, in the same order as the four foreground images, so page n of each banner
        // belongs together. The null second argument supplies no tip texts.
        guidepagerBgabanner.setData(Arrays.asList("http://guide-images.example/guide_one.jpg",
                "http://guide-images.example/guide_two.jpg",
                "http://guide-images.example/guide_three.jpg", "http://guide-images" +
                        ".example/guide_four.jpg"), null);
    }

    public void createGuideFrontPages () {
        guidepagerBgabannerForgound.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override public void fillBannerItem (BGABanner banner, ImageView itemView, String model, int position) {
                Picasso.with(GuidePagesActivity.this).load(model)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .into(itemView);
            }
        });
        guidepagerBgabannerForgound.setData(Arrays.asList("http://guide-images.example/guide_one_text.png",
                "http://guide-images.example/guide_two_text.png", "http://guide-images.example" +
                        "/guide_three_text.png", "http://guide-images.example/guide_four_text.png"), null);
    }
}
