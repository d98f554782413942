/*
 * Binds an ExpressionSelectView to its layout. The constructor finds fourteen views under a source
 * view, stores them in the activity's fields and sets debouncing click listeners on six of them.
 * Five of those listeners pass the clicked view to onViewClicked(View), while the retry button
 * calls the no-argument onViewClicked. The six clickable views are also kept here, so unbind can
 * remove their listeners after nulling the activity's fields; unbind works once and throws on a
 * second call.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.R;

public class ExpressionSelectView_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind nulls it first, using null to detect a repeat call.
     */
    private ExpressionSelectView target;

    /**
     * Each numbered View field keeps one clickable view only so that unbind can detach its
     * listener.
     */
    private View view2131820839;

    private View view2131820884;

    private View view2131820887;

    private View view2131820892;

    private View view2131820888;

    private View view2131820828;

    @UiThread
    public ExpressionSelectView_ViewBinding(ExpressionSelectView target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpressionSelectView_ViewBinding(final ExpressionSelectView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
        target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
        view2131820839 = view;
        // After one click, clicks on any debounced view are dropped until the main thread runs the
        // re-enable step this listener posts, which stops double taps from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expressionselect_share, "field 'expressionselectShare' and method 'onViewClicked'");
        target.expressionselectShare = Utils.castView(view, R.id.expressionselect_share, "field 'expressionselectShare'", TextView.class);
        view2131820884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view and the three page dots only fill fields; they get no listeners and no
        // kept reference here.
        target.expressionselectAutodiscreatescrollview = Utils.findRequiredViewAsType(source, R.id.expressionselect_autodiscreatescrollview, "field 'expressionselectAutodiscreatescrollview'", AutoDiscreteScrollView.class);
        view = Utils.findRequiredView(source, R.id.expressionselect_left, "field 'expressionselectLeft' and method 'onViewClicked'");
        target.expressionselectLeft = Utils.castView(view, R.id.expressionselect_left, "field 'expressionselectLeft'", ImageView.class);
        view2131820887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expressionselectCircleOne = Utils.findRequiredViewAsType(source, R.id.expressionselect_circle_one, "field 'expressionselectCircleOne'", ImageView.class);
        target.expressionselectCircleTwo = Utils.findRequiredViewAsType(source, R.id.expressionselect_circle_two, "field 'expressionselectCircleTwo'", ImageView.class);
        target.expressionselectCircleThree = Utils.findRequiredViewAsType(source, R.id.expressionselect_circle_three, "field 'expressionselectCircleThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.expressionselect_right, "field 'expressionselectRight' and method 'onViewClicked'");
        target.expressionselectRight = Utils.castView(view, R.id.expressionselect_right, "field 'expressionselectRight'", ImageView.class);
        view2131820892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expressionselect_makeanexpression_button, "field 'expressionselectMakeanexpressionButton' and method 'onViewClicked'");
        target.expressionselectMakeanexpressionButton = Utils.castView(view, R.id.expressionselect_makeanexpression_button, "field 'expressionselectMakeanexpressionButton'", Button.class);
        view2131820888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expressionselectView = Utils.findRequiredViewAsType(source, R.id.expressionselect_view, "field 'expressionselectView'", LinearLayout.class);
        target.expressionContentLinearlayout = Utils.findRequiredViewAsType(source, R.id.expression_content_linearlayout, "field 'expressionContentLinearlayout'", LinearLayout.class);
        target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
        // The retry button goes to the no-argument onViewClicked, which reruns presenter.init, and
        // not to the id switch in onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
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

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy and nulling the field first makes a second unbind fail with
        // IllegalStateException instead of running twice.
        ExpressionSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all fourteen view fields on the activity, so the activity no longer holds its
        // views after unbind.
        target.commontoolbarBackbutton = null;
        target.expressionselectShare = null;
        target.expressionselectAutodiscreatescrollview = null;
        target.expressionselectLeft = null;
        target.expressionselectCircleOne = null;
        target.expressionselectCircleTwo = null;
        target.expressionselectCircleThree = null;
        target.expressionselectRight = null;
        target.expressionselectMakeanexpressionButton = null;
        target.expressionselectView = null;
        target.expressionContentLinearlayout = null;
        target.noNetImage = null;
        target.noNetRetryButton = null;
        target.noNet = null;

        // Removing each listener stops a click after unbind from reaching the activity, and each
        // kept view is then released.
        view2131820839.setOnClickListener(null);
        view2131820839 = null;
        view2131820884.setOnClickListener(null);
        view2131820884 = null;
        view2131820887.setOnClickListener(null);
        view2131820887 = null;
        view2131820892.setOnClickListener(null);
        view2131820892 = null;
        view2131820888.setOnClickListener(null);
        view2131820888 = null;
        view2131820828.setOnClickListener(null);
        view2131820828 = null;
    }
}
