// Stands in for DiscreteScrollView's ScaleTransformer (com.yarolegovich.discretescrollview.transform): the
// centred item at maxScale, shrinking linearly to minScale one item width away from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    private float maxScale = 1f;
    private float minScale = 0.8f;
    private Pivot.X pivotX;
    private Pivot.Y pivotY;

    /** @param position the item's offset from the centre in item widths, -1..1 */
    public void transformItem(View item, float position) {
        if (pivotX != null) {
            pivotX.set(item);
        }
        if (pivotY != null) {
            pivotY.set(item);
        }
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            transformer.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            transformer.pivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
