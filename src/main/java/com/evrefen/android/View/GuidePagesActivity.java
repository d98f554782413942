/*
 * Guide screen with a background banner and a foreground banner. Their contents come either from
 * int data passed to createGuidePages and createGuideFrontPages, or from the no-argument versions,
 * which each load four remote images through Picasso. After the layout is set, the status bar is
 * made translucent, the views are bound and a GuidePagesPresenter is created last.
 * loginOrSignChoicePages moves on to the login and sign guide and closes this screen.
 */
package com.evrefen.android.View;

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

import com.evrefen.android.Presenter.GuidePagesPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.GuidePagesActivityAble;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.Arrays;

public class GuidePagesActivity extends AutoLayoutActivity implements GuidePagesActivityAble {
    @BindView(R.id.guidepager_bgabanner)
    BGABanner guidepagerBgabanner;
    @BindView(R.id.tv_guide_skip)
    TextView guidepagerEnterSkip;
    @BindView(R.id.btn_guide_enter)
    Button guidepagerEnter;
    @BindView(R.id.guidepager_bgabanner_forgound)
    BGABanner guidepagerBgabannerForgound;
    GuidePagesPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidepages);
        // Must follow setContentView: setTranslucent reads the first child of the content frame,
        // which exists only once a layout is set.
        setTranslucent(this);
        ButterKnife.bind(this);
        presenter = new GuidePagesPresenter(this);

    }

    // translucent status bar; the root view keeps fitting below it
    public static void setTranslucent(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so older versions keep the normal
        // status bar and the root view's padding is left as it is.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, not only once at creation.
        guidepagerBgabanner.setBackgroundResource(android.R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        guidepagerBgabanner = null;
        presenter = null;
        guidepagerEnterSkip = null;
        guidepagerEnter = null;
        guidepagerBgabannerForgound = null;
    }

    /**
     * Passes the values straight to the banner. A call with no arguments never reaches this
     * method, because Java picks the no-argument createGuidePages before any varargs match; the
     * same holds for createGuideFrontPages.
     */
    @Override
    public void createGuidePages(int... datas) {
        guidepagerBgabanner.setData(datas);
    }

    public void createGuideFrontPages(int... datas) {
        guidepagerBgabannerForgound.setData(datas);

    }

    public BGABanner getGuidepagerBgabanner() {
        return guidepagerBgabanner;
    }

    public BGABanner getGuidepagerBgabannerForgound() {
        return guidepagerBgabannerForgound;
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so Back from the
     * login and sign guide does not return here.
     */
    @Override
    public void loginOrSignChoicePages() {
        Intent intent = new Intent(this, LoginSignGuideActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The adapter is set before the data, because the banner fills each ImageView item through it
     * with the item's URL string as the model. The second setData argument is passed as null.
     */
    public void createGuidePages() {
        guidepagerBgabanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Picasso.with(GuidePagesActivity.this).load(model).into(itemView);
            }
        });
        guidepagerBgabanner.setData(Arrays.asList(
                "http://images.example/bg_guide_one.png"
                , "http://images.example/bg_guide_two.png"
                , "http://images.example/bg_guide_three.png"
                , "http://images.example/bg_guide_four.png"), null);
    }

    /**
     * Same as createGuidePages, but for the foreground banner with its own four URLs.
     */
    public void createGuideFrontPages() {
        guidepagerBgabannerForgound.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Picasso.with(GuidePagesActivity.this).load(model).into(itemView);
            }
        });
        guidepagerBgabannerForgound.setData(Arrays.asList(
                "http://images.example/bg_appstartfront_one.png"
                , "http://images.example/bg_appstartfront_two.png"
                , "http://images.example/bg_appstartfront_three.png"
                , "http://images.example/bg_appstartfront_four.png"), null);
    }
}
