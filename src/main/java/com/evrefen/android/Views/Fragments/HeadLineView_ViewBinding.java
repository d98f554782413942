/*
 * Binds a HeadLineView to its layout. The constructor looks up a RecyclerView, a
 * SwipyRefreshLayout and the no-network views under a source view and stores them in the target,
 * and clicks on the retry view call the target's no-argument onViewClicked. unbind nulls those
 * fields and detaches the listener, throwing if the binding was already cleared.
 */
package com.evrefen.android.Views.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HeadLineView_ViewBinding implements Unbinder {
    private HeadLineView target;

    private View view2131820828;

    @UiThread
    public HeadLineView_ViewBinding(final HeadLineView target, View source) {
        this.target = target;

        target.headlineRecyclerview = Utils.findRequiredViewAsType(source, R.id.headline_recyclerview, "field 'headlineRecyclerview'", RecyclerView.class);
        target.chosenCardSwipyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.chosen_card_swipyrefreshlayout, "field 'chosenCardSwipyrefreshlayout'", SwipyRefreshLayout.class);
        target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
        target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
        view2131820828 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
        // released on the main thread, so a fast double tap on retry calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The noNet container is found by no_net_layout here, so the layout for this view must
        // contain that id or the constructor throws.
        target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNet'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HeadLineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headlineRecyclerview = null;
        target.chosenCardSwipyrefreshlayout = null;
        target.noNetImage = null;
        target.noNetRetryButton = null;
        target.noNet = null;

        view2131820828.setOnClickListener(null);
        view2131820828 = null;
    }
}
