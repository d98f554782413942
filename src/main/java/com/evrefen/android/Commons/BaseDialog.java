/*
 * Dialog created with a theme resource; the constructor also sets the given layout resource as its
 * content view.
 */
package com.evrefen.android.Commons;

import android.app.Dialog;
import android.content.Context;

/**
 * 以指定主题和布局显示的对话框
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
