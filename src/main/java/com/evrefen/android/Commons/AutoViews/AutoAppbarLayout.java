/*
 * Adds nothing to AppBarLayout: both constructors pass straight to it, and layout inflation calls
 * the two-argument one.
 */
package com.evrefen.android.Commons.AutoViews;

import android.content.Context;
import android.util.AttributeSet;

import android.support.design.widget.AppBarLayout;

/**
 * AutoLayout界面里的AppBarLayout
 */
public class AutoAppbarLayout extends AppBarLayout {

    public AutoAppbarLayout(Context context) {
        super(context);
    }

    public AutoAppbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
