// Stands in for DiscreteScrollView (com.yarolegovich.discretescrollview): a horizontal RecyclerView that keeps
// one item in the centre. The first and last items can be centred because the side paddings are set to half the
// free width around an item (items are taken to be of one width; a first layout is redone with them); the
// support library's LinearSnapHelper snaps to the item nearest the centre after a drag or fling. The current
// item is that centred item; the listeners hear of each change once the view is laid out and not scrolling. An
// item transformer is applied to every item after each layout and scroll, with the item's offset from the
// centre in item widths (-1..1).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final List<OnItemChangedListener<?>> listeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int current = NO_POSITION;
    /** The position last asked for by scrollToPosition, until a layout has placed it. */
    private int pending = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    @Override
    public void scrollToPosition(int position) {
        pending = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View first = getChildAt(0);
        if (first == null) {
            return;
        }
        int side = Math.max(0, (getWidth() - first.getWidth()) / 2);
        if (side != getPaddingLeft()) {
            // Lay out again between the new sides, the wanted item first (so in the centre).
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int position = pending != NO_POSITION ? pending : manager.findFirstVisibleItemPosition();
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            manager.scrollToPositionWithOffset(position, 0);
            super.onLayout(changed, l, t, r, b);
        }
        pending = NO_POSITION;
        transformItems();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            updateCurrent();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) {
            updateCurrent();
        }
    }

    private void transformItems() {
        if (transformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            float offset = (item.getLeft() + item.getWidth() / 2f - centre) / Math.max(1, item.getWidth());
            transformer.transformItem(item, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View centred = snapHelper.findSnapView(getLayoutManager());
        int position = centred == null ? NO_POSITION : getChildAdapterPosition(centred);
        if (position != NO_POSITION && position != current) {
            current = position;
            for (OnItemChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCurrentItemChanged(getChildViewHolder(centred), position);
            }
        }
    }
}
