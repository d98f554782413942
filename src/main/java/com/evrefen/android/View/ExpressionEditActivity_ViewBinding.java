/*
 * Connects ExpressionEditActivity's annotated fields to the views in its layout and routes their
 * clicks. The constructor looks each id up under a root view, casts the view to the field's type
 * and stores it in the activity. For the six clickable views it also keeps the view in a field of
 * its own and attaches a listener that forwards to onClick or onViewClicked. unbind undoes all of
 * this once, leaving the activity's bound fields null and the views without listeners.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class ExpressionEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ExpressionEditActivity target;

    /**
     * These fields hold the clickable views so unbind can remove their listeners: view2131296595
     * is the first back icon, view2131296453 the go-back button, view2131296452 the go-ahead
     * button, view2131296451 the compose button, view2131296596 the second back icon and
     * view2131296383 the refresh icon.
     */
    private View view2131296595;
    private View view2131296453;
    private View view2131296452;
    private View view2131296451;
    private View view2131296596;
    private View view2131296383;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; the
     * layout must already be set, or the required lookups fail.
     */
    @UiThread
    public ExpressionEditActivity_ViewBinding(ExpressionEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpressionEditActivity_ViewBinding(final ExpressionEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
        target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
        view2131296595 = view;
        // ButterKnife's debouncing listener filters clicks that arrive in quick succession, then
        // passes the clicked view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click method are fetched and cast in one step and are not kept here,
        // since unbind has no listener to remove from them.
        target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.expressionedit_goback_button, "field 'expressioneditGobackButton' and method 'onClick'");
        target.expressioneditGobackButton = Utils.castView(view, R.id.expressionedit_goback_button, "field 'expressioneditGobackButton'", ImageView.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.expressioneditRecyclerview = Utils.findRequiredViewAsType(source, R.id.expressionedit_recyclerview, "field 'expressioneditRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.expressionedit_goahead_button, "field 'expressioneditGoaheadButton' and method 'onClick'");
        target.expressioneditGoaheadButton = Utils.castView(view, R.id.expressionedit_goahead_button, "field 'expressioneditGoaheadButton'", ImageView.class);
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.faceeditRecyclerviewOutlayout = Utils.findRequiredViewAsType(source, R.id.faceedit_recyclerview_outlayout, "field 'faceeditRecyclerviewOutlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.expressionedit_compose_button, "field 'expressioneditComposeButton' and method 'onClick'");
        target.expressioneditComposeButton = Utils.castView(view, R.id.expressionedit_compose_button, "field 'expressioneditComposeButton'", Button.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This icon, like the refresh icon further down, forwards to onViewClicked rather than
        // onClick.
        view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2' and method 'onViewClicked'");
        target.loginsignBackbtnImageview2 = Utils.castView(view, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2'", ImageView.class);
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nodataToolbar = Utils.findRequiredViewAsType(source, R.id.nodata_toolbar, "field 'nodataToolbar'", AutoToolbar.class);
        target.faceeditStickerViewOutLayout = Utils.findRequiredViewAsType(source, R.id.faceedit_sticker_view_out_layout, "field 'faceeditStickerViewOutLayout'", RelativeLayout.class);
        target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
        target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
        view2131296383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is cleared first, so a second call throws IllegalStateException; a subclass that
     * overrides this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExpressionEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twelve bound fields; faceeditStickerView, which the activity looks up by
        // hand, is not among them.
        target.loginsignBackbtnImageview = null;
        target.loginsignTitleTextview = null;
        target.expressioneditGobackButton = null;
        target.expressioneditRecyclerview = null;
        target.expressioneditGoaheadButton = null;
        target.faceeditRecyclerviewOutlayout = null;
        target.expressioneditComposeButton = null;
        target.loginsignBackbtnImageview2 = null;
        target.nodataToolbar = null;
        target.faceeditStickerViewOutLayout = null;
        target.dataView = null;
        target.chosenRefreshImageview = null;

        // Each anonymous listener captures the activity, so the listeners are removed from the
        // kept views before those views are released.
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
    }
}
