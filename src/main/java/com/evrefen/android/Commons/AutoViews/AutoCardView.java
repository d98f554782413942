/*
 * Adds nothing to CardView; both constructors pass straight through, including the two-argument
 * one that layout inflation uses.
 */
package com.evrefen.android.Commons.AutoViews;

import android.content.Context;
import android.util.AttributeSet;

import android.support.v7.widget.CardView;

/**
 * AutoLayout界面里的CardView
 */
public class AutoCardView extends CardView {

    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
