// Stands in for AutoLayout's AutoUtils (com.zhy.autolayout.utils). AutoLayout scales layout sizes from a design
// screen, given as meta-data in the manifest, to the real screen; the manifest gives none, so sizes stay as laid out.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /** Would scale the view and everything in it to the design screen: none is given. */
    public static void auto(View view) {
    }

    /** Would scale the view's own width and height to the design screen: none is given. */
    public static void autoSize(View view) {
    }
}
