// Stands in for DiscreteScrollView's Pivot (com.yarolegovich.discretescrollview.transform): the point of an item
// that a ScaleTransformer scales about.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        CENTER;

        void set(View item) {
            item.setPivotX(item.getWidth() / 2f);
        }
    }

    public enum Y {
        BOTTOM;

        void set(View item) {
            item.setPivotY(item.getHeight());
        }
    }
}
