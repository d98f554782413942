/*
 * Adds nothing to DiscreteScrollView: its two constructors hand their arguments to the parent
 * unchanged, the second serving layout inflation.
 */
package com.evrefen.android.Commons.AutoViews;

import android.content.Context;
import android.util.AttributeSet;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * AutoLayout界面里的DiscreteScrollView
 */
public class AutoDiscreteScrollView extends DiscreteScrollView {

    public AutoDiscreteScrollView(Context context) {
        super(context);
    }

    public AutoDiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
