/*
 * Wires an AvatarView to its layout. The constructor looks up four required views under a source
 * view and stores each in a field of the target. It also attaches a debounced click handler to the
 * retry view, and unbind reverses both steps. The constructor runs before unbind, and unbind may
 * run only once, because a second call finds the target cleared and throws.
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

public class AvatarView_ViewBinding implements Unbinder {
    private AvatarView target;

    /**
     * Kept so unbind can detach the click listener from the retry view. The listener captures the
     * constructor's target, so leaving it attached would keep the AvatarView reachable from that
     * view after unbind.
     */
    private View view2131820828;

    @UiThread
    public AvatarView_ViewBinding(final AvatarView target, View source) {
        this.target = target;

        target.avatarRecycerview = Utils.findRequiredViewAsType(source, R.id.avatar_recycerview, "field 'avatarRecycerview'", RecyclerView.class);
        target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
        target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
        view2131820828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AvatarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarRecycerview = null;
        target.noNetImage = null;
        target.noNetRetryButton = null;
        target.noNet = null;

        view2131820828.setOnClickListener(null);
        view2131820828 = null;
    }
}
