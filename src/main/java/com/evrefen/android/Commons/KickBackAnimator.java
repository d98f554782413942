/*
 * Evaluator that gives a back ease-out curve from start to end, overshooting the end before it
 * settles. Until setDuration gets a positive value, every call returns the end value.
 */
package com.evrefen.android.Commons;

import android.animation.TypeEvaluator;

/**
 * 回弹效果的估值器：先越过终点一点再回到终点（back ease-out）
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    private static final float OVERSHOOT = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        if (mDuration <= 0) {
            return endValue;
        }
        // Since t/d equals fraction, any positive duration gives the same curve: fraction 0 gives
        // the start value and 1 gives the end value.
        return backEaseOut(mDuration * fraction, startValue, endValue - startValue, mDuration);
    }

    /** Back ease-out at time t of d, from b by the change c. */
    private float backEaseOut(float t, float b, float c, float d) {
        t = t / d - 1;
        return c * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + b;
    }
}
