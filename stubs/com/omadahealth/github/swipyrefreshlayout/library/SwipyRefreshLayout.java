// Stands in for SwipyRefreshLayout (omadahealth), a pull-to-refresh layout for both ends of its child. It hands
// on to the support library's SwipeRefreshLayout, which does the pull down at the top (reported as TOP). A pull
// up by the trigger distance while no view in the layout can scroll further down starts a refresh reported as BOTTOM.
// Both ends are always on (there is no direction attribute).
package com.omadahealth.github.swipyrefreshlayout.library;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipyRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private final float triggerDistance;
    private OnRefreshListener listener;
    /** Where the current pull up started: the last point at which the child could still scroll down. */
    private float pullStartY;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN || canScrollDown(this)) {
            pullStartY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullStartY - ev.getY() > triggerDistance
                && listener != null && isEnabled() && !isRefreshing()) {
            setRefreshing(true);
            listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether the view, or a shown view inside it (the list may sit in a wrapper), can scroll further down. */
    private static boolean canScrollDown(View view) {
        if (ViewCompat.canScrollVertically(view, 1)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == VISIBLE && canScrollDown(child)) return true;
        }
        return false;
    }
}
