/*
 * Connects CustomPayActivity's five annotated fields to views in its layout and routes clicks on
 * the back image and the pay button to its onClick through debounced listeners. The two clickable
 * views are also kept here so unbind can remove their listeners after nulling the activity's
 * fields; unbind throws if it is run twice.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class CustomPayActivity_ViewBinding implements Unbinder {
  private CustomPayActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener after the
   * activity's field for it has been cleared.
   */
  private View view2131296595;

  private View view2131296407;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before binding.
   */
  @UiThread
  public CustomPayActivity_ViewBinding(CustomPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPayActivity_ViewBinding(final CustomPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginsignTypebtnTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_typebtn_textview, "field 'loginsignTypebtnTextview'", TextView.class);
    target.customPayMoneyTips = Utils.findRequiredViewAsType(source, R.id.custom_pay_money_tips, "field 'customPayMoneyTips'", TextView.class);
    target.customPayMoneyEdittext = Utils.findRequiredViewAsType(source, R.id.custom_pay_money_edittext, "field 'customPayMoneyEdittext'", EditText.class);
    // A missing view, or one that is not a Button, makes the lookup throw IllegalStateException
    // naming the field in its message.
    view = Utils.findRequiredView(source, R.id.custom_pay_money_button, "field 'customPayMoneyButton' and method 'onClick'");
    target.customPayMoneyButton = Utils.castView(view, R.id.custom_pay_money_button, "field 'customPayMoneyButton'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTypebtnTextview = null;
    target.customPayMoneyTips = null;
    target.customPayMoneyEdittext = null;
    target.customPayMoneyButton = null;

    // Listeners are detached through these kept references because the activity's fields are
    // already null at this point.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
