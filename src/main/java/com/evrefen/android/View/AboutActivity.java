/*
 * Shows the about screen from its layout and closes it when the back image is tapped; ButterKnife
 * binds the image field and routes its click to onViewClicked.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.R;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 关于我们
 */
public class AboutActivity extends AutoLayoutActivity {
    @BindView(R.id.about_back_imageview)
    ImageView aboutBackImageview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        ButterKnife.bind(this);
    }

    /**
     * finish pops this screen, returning to whichever activity started it.
     */
    @OnClick(R.id.about_back_imageview)
    public void onViewClicked() {
        finish();
    }
}
