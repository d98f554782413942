/*
 * Connects an ExpreesionView screen to its layout. The constructor looks up twenty views under a
 * source view and stores each one in a field of the target. It also attaches debouncing click
 * listeners to seven of those views: four forward the clicked view to the target's onClick and
 * three forward it to onViewClicked. The seven clickable views are kept in this object's own
 * fields so that unbind can later remove their listeners. unbind first nulls every view field on
 * the target and then clears each listener; a second call throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class ExpreesionView_ViewBinding implements Unbinder {
    /**
     * The bound screen. The constructor sets it and unbind clears it first, so a null here means
     * the bindings were already released.
     */
    private ExpreesionView target;

    /**
     * Each numbered View field holds one clickable view only so that unbind can detach its
     * listener. They are the only view references this object keeps.
     */
    private View view2131820814;

    private View view2131820821;

    private View view2131820815;

    private View view2131820818;

    private View view2131820811;

    private View view2131820829;

    private View view2131820828;

    @UiThread
    public ExpreesionView_ViewBinding(ExpreesionView target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpreesionView_ViewBinding(final ExpreesionView target, View source) {
        this.target = target;

        View view;
        // For a clickable view, the raw View is fetched first, then cast and stored on the target,
        // and remembered here before its listener is attached.
        view = Utils.findRequiredView(source, R.id.album_back_imageview, "field 'albumBackImageview' and method 'onClick'");
        target.albumBackImageview = Utils.castView(view, R.id.album_back_imageview, "field 'albumBackImageview'", ImageView.class);
        view2131820814 = view;
        // After one click, the debouncing listener ignores clicks on any debounced view until the
        // main thread runs the re-enable step it posts, so a rapid double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target receives the clicked view itself, because four different views share
                // this one onClick entry point.
                target.onClick(p0);
            }
        });
        target.albumHeadTextview = Utils.findRequiredViewAsType(source, R.id.album_head_textview, "field 'albumHeadTextview'", TextView.class);
        target.albumHeadDivider = Utils.findRequiredView(source, R.id.album_head_divider, "field 'albumHeadDivider'");
        target.albumExpressionTextview = Utils.findRequiredViewAsType(source, R.id.album_expression_textview, "field 'albumExpressionTextview'", TextView.class);
        target.albumExpressionDivider = Utils.findRequiredView(source, R.id.album_expression_divider, "field 'albumExpressionDivider'");
        view = Utils.findRequiredView(source, R.id.album_edit_textview, "field 'albumEditTextview' and method 'onClick'");
        // The layout element with this id must be an ImageView, or castView throws.
        target.albumEditTextview = Utils.castView(view, R.id.album_edit_textview, "field 'albumEditTextview'", ImageView.class);
        view2131820821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smsauthenticationcodeToolbar = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_toolbar, "field 'smsauthenticationcodeToolbar'", AutoToolbar.class);
        target.albumChoiceTips = Utils.findRequiredViewAsType(source, R.id.album_choice_tips, "field 'albumChoiceTips'", TextView.class);
        target.albumCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.album_common_recyclerview, "field 'albumCommonRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.album_renshe_layout, "field 'albumRensheLayout' and method 'onClick'");
        target.albumRensheLayout = Utils.castView(view, R.id.album_renshe_layout, "field 'albumRensheLayout'", RelativeLayout.class);
        view2131820815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.album_expression_layout, "field 'albumExpressionLayout' and method 'onClick'");
        target.albumExpressionLayout = Utils.castView(view, R.id.album_expression_layout, "field 'albumExpressionLayout'", RelativeLayout.class);
        view2131820818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view and the next two clickable views forward to onViewClicked instead of onClick.
        view = Utils.findRequiredView(source, R.id.album_back_imageview2, "field 'albumBackImageview2' and method 'onViewClicked'");
        target.albumBackImageview2 = Utils.castView(view, R.id.album_back_imageview2, "field 'albumBackImageview2'", ImageView.class);
        view2131820811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smsauthenticationcodeToolbar2 = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_toolbar2, "field 'smsauthenticationcodeToolbar2'", AutoToolbar.class);
        view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
        target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
        view2131820829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views fetched with findRequiredViewAsType get a field only and no listener, so unbind
        // has nothing extra to release for them.
        target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
        target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
        target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
        view2131820828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
        target.albumContentLayout = Utils.findRequiredViewAsType(source, R.id.album_content_layout, "field 'albumContentLayout'", RelativeLayout.class);
        target.noExpressionImage = Utils.findRequiredViewAsType(source, R.id.no_expression_image, "field 'noExpressionImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before any other work makes a second
        // call fail fast with IllegalStateException, instead of touching the views again.
        ExpreesionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields means the target no longer holds the views, even while
        // the target object itself lives on.
        target.albumBackImageview = null;
        target.albumHeadTextview = null;
        target.albumHeadDivider = null;
        target.albumExpressionTextview = null;
        target.albumExpressionDivider = null;
        target.albumEditTextview = null;
        target.smsauthenticationcodeToolbar = null;
        target.albumChoiceTips = null;
        target.albumCommonRecyclerview = null;
        target.albumRensheLayout = null;
        target.albumExpressionLayout = null;
        target.albumBackImageview2 = null;
        target.smsauthenticationcodeToolbar2 = null;
        target.chosenRefreshImageview = null;
        target.dataview = null;
        target.noNetImage = null;
        target.noNetRetryButton = null;
        target.noNet = null;
        target.albumContentLayout = null;
        target.noExpressionImage = null;

        // Removing each listener stops a late click from calling into the released target. The
        // kept view is then dropped from this object.
        view2131820814.setOnClickListener(null);
        view2131820814 = null;
        view2131820821.setOnClickListener(null);
        view2131820821 = null;
        view2131820815.setOnClickListener(null);
        view2131820815 = null;
        view2131820818.setOnClickListener(null);
        view2131820818 = null;
        view2131820811.setOnClickListener(null);
        view2131820811 = null;
        view2131820829.setOnClickListener(null);
        view2131820829 = null;
        view2131820828.setOnClickListener(null);
        view2131820828 = null;
    }
}
