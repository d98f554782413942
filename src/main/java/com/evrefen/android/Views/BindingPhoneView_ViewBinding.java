/*
 * Wires a BindingPhoneView to its layout. The constructor finds eight required views by id, stores
 * them in the activity's fields, and sends clicks on the code-request row and the bind button to
 * onViewClicked. unbind clears all eight fields and both listeners, and it may run only once,
 * because the cleared target makes a second call throw.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class BindingPhoneView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private BindingPhoneView target;

  /**
   * The two clickable views, kept only so unbind can remove their listeners without searching the
   * layout again.
   */
  private View getIndentifyCodeView;
  private View bindView;

  @UiThread
  public BindingPhoneView_ViewBinding(BindingPhoneView target) {
    // Looks views up in the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneView_ViewBinding(final BindingPhoneView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has a different type, and the quoted
    // description names the field in the exception message.
    target.viewBindingphoneTipsTextview = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_tips_textview, "field 'viewBindingphoneTipsTextview'", TextView.class);
    target.viewBindingphonePhonenumberEdittext = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_phonenumber_edittext, "field 'viewBindingphonePhonenumberEdittext'", EditText.class);
    target.viewBindingphonePhonenumberTextinputlayout = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_phonenumber_textinputlayout, "field 'viewBindingphonePhonenumberTextinputlayout'", TextInputLayout.class);
    target.viewBindingphoneIndentifycodeEdittext = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_indentifycode_edittext, "field 'viewBindingphoneIndentifycodeEdittext'", EditText.class);
    target.viewBindingphoneIndentifycodeTextinputlayout = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_indentifycode_textinputlayout, "field 'viewBindingphoneIndentifycodeTextinputlayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bindingphone_get_indentifycode_textview, "field 'viewBindingphoneGetIndentifycodeTextview' and method 'onViewClicked'");
    target.viewBindingphoneGetIndentifycodeTextview = Utils.castView(view, R.id.view_bindingphone_get_indentifycode_textview, "field 'viewBindingphoneGetIndentifycodeTextview'", TextView.class);
    getIndentifyCodeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread's next
    // pass, so a quick double tap calls onViewClicked once, before setClickable(false) has taken
    // effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBindingphoneIndentifycodeRelativelayout = Utils.findRequiredViewAsType(source, R.id.view_bindingphone_indentifycode_relativelayout, "field 'viewBindingphoneIndentifycodeRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bindingphone_bind, "field 'viewBindingphoneBind' and method 'onViewClicked'");
    target.viewBindingphoneBind = Utils.castView(view, R.id.view_bindingphone_bind, "field 'viewBindingphoneBind'", Button.class);
    bindView = view;
    // Same debouncing for the bind button, so one quick double tap does not call binding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // twice.
    this.target = null;

    target.viewBindingphoneTipsTextview = null;
    target.viewBindingphonePhonenumberEdittext = null;
    target.viewBindingphonePhonenumberTextinputlayout = null;
    target.viewBindingphoneIndentifycodeEdittext = null;
    target.viewBindingphoneIndentifycodeTextinputlayout = null;
    target.viewBindingphoneGetIndentifycodeTextview = null;
    target.viewBindingphoneIndentifycodeRelativelayout = null;
    target.viewBindingphoneBind = null;

    // Removing the listeners drops their references to the activity, and nulling the fields drops
    // this binding's references to the views.
    getIndentifyCodeView.setOnClickListener(null);
    getIndentifyCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
