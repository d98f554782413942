// Stands in for AutoLayout's AutoUtils (com.zhy.autolayout.utils). AutoLayout takes the pixel sizes of layouts
// as pixels of a design screen and scales them to the real screen. Here the design width is the application's
// meta-data "design_width" (an int, in px) and one factor, screen width / design width, scales both axes.
// Without that meta-data (or on a screen of the design width) sizes are left unchanged.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    private static Float factor;

    private static float factor(Context context) {
        if (factor == null) {
            int design = 0;
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                design = meta == null ? 0 : meta.getInt("design_width");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            factor = design > 0 ? context.getResources().getDisplayMetrics().widthPixels / (float) design : 1f;
        }
        return factor;
    }

    /** Scales the view and everything in it: sizes, margins, paddings and text sizes. */
    public static void auto(View view) {
        float f = factor(view.getContext());
        if (f != 1f) {
            scale(view, f, true);
        }
    }

    /** Scales the view's own width and height. */
    public static void autoSize(View view) {
        float f = factor(view.getContext());
        if (f != 1f) {
            scale(view, f, false);
        }
    }

    private static void scale(View view, float f, boolean all) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are.
            lp.width = lp.width > 0 ? Math.round(lp.width * f) : lp.width;
            lp.height = lp.height > 0 ? Math.round(lp.height * f) : lp.height;
            if (all && lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(Math.round(m.leftMargin * f), Math.round(m.topMargin * f),
                        Math.round(m.rightMargin * f), Math.round(m.bottomMargin * f));
            }
            view.setLayoutParams(lp);
        }
        if (!all) {
            return;
        }
        view.setPadding(Math.round(view.getPaddingLeft() * f), Math.round(view.getPaddingTop() * f),
                Math.round(view.getPaddingRight() * f), Math.round(view.getPaddingBottom() * f));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * f);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), f, true);
            }
        }
    }
}
