/*
 * Staggered grid layout manager that catches an IndexOutOfBoundsException thrown during child
 * layout and prints its stack trace instead of letting it propagate.
 */
package com.evrefen.android.Commons;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局：数据变化时布局越界不再让应用崩溃
 */
public class MyStaggerLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggerLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The rest of that layout pass is skipped.
            e.printStackTrace();
        }
    }
}
