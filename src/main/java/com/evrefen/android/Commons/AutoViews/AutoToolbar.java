/*
 * A Toolbar subclass that adds no behaviour: each constructor only passes its arguments on to the
 * support Toolbar.
 */
package com.evrefen.android.Commons.AutoViews;

import android.content.Context;
import android.util.AttributeSet;

import android.support.v7.widget.Toolbar;

/**
 * AutoLayout界面里的Toolbar
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
