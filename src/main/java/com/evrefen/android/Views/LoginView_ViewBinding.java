/*
 * Binds twelve views from the login layout to LoginView fields. Four of them, the get-code text,
 * the login button and the WeChat and QQ rows, get debounced click listeners that each call
 * onViewClicked. Those four are also kept in private fields so unbind can remove their listeners
 * after nulling every bound field. Construction and unbind each run once on the UI thread, and a
 * second unbind throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * Get-code view, kept only so unbind can remove its listener.
   */
  private View view2131821040;

  /**
   * Login button, kept only so unbind can remove its listener.
   */
  private View view2131821041;

  /**
   * WeChat row, kept only so unbind can remove its listener.
   */
  private View view2131821043;

  /**
   * QQ row, kept only so unbind can remove its listener.
   */
  private View view2131821044;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not in the layout or the
    // view is not of the given class. The quoted string names the field in that message.
    target.viewLoginLoginByPhoneTips = Utils.findRequiredViewAsType(source, R.id.view_login_login_by_phone_tips, "field 'viewLoginLoginByPhoneTips'", TextView.class);
    target.viewLoginPhonenumberEdittext = Utils.findRequiredViewAsType(source, R.id.view_login_phonenumber_edittext, "field 'viewLoginPhonenumberEdittext'", EditText.class);
    target.viewLoginPhonenumberTextinputlayout = Utils.findRequiredViewAsType(source, R.id.view_login_phonenumber_textinputlayout, "field 'viewLoginPhonenumberTextinputlayout'", TextInputLayout.class);
    target.viewLoginIndentifycodeEdittext = Utils.findRequiredViewAsType(source, R.id.view_login_indentifycode_edittext, "field 'viewLoginIndentifycodeEdittext'", EditText.class);
    target.viewLoginIndentifycodeTextinputlayout = Utils.findRequiredViewAsType(source, R.id.view_login_indentifycode_textinputlayout, "field 'viewLoginIndentifycodeTextinputlayout'", TextInputLayout.class);
    // Clickable views use findRequiredView followed by castView, so one lookup both fills the
    // typed field and receives the listener.
    view = Utils.findRequiredView(source, R.id.view_login_get_indentifycode_textview, "field 'viewLoginGetIndentifycodeTextview' and method 'onViewClicked'");
    target.viewLoginGetIndentifycodeTextview = Utils.castView(view, R.id.view_login_get_indentifycode_textview, "field 'viewLoginGetIndentifycodeTextview'", TextView.class);
    view2131821040 = view;
    // The debouncing listener ignores further clicks until the main thread has run once, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoginIndentifycodeRelativelayout = Utils.findRequiredViewAsType(source, R.id.view_login_indentifycode_relativelayout, "field 'viewLoginIndentifycodeRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_login_login, "field 'viewLoginLogin' and method 'onViewClicked'");
    target.viewLoginLogin = Utils.castView(view, R.id.view_login_login, "field 'viewLoginLogin'", Button.class);
    view2131821041 = view;
    // Every listener calls the same onViewClicked, which picks the action from the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoginThirdpartyLoginTitle = Utils.findRequiredViewAsType(source, R.id.view_login_thirdparty_login_title, "field 'viewLoginThirdpartyLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_login_thirdparty_login_wechat, "field 'viewLoginThirdpartyLoginWechat' and method 'onViewClicked'");
    target.viewLoginThirdpartyLoginWechat = Utils.castView(view, R.id.view_login_thirdparty_login_wechat, "field 'viewLoginThirdpartyLoginWechat'", LinearLayout.class);
    view2131821043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_thirdparty_login_qq, "field 'viewLoginThirdpartyLoginQq' and method 'onViewClicked'");
    target.viewLoginThirdpartyLoginQq = Utils.castView(view, R.id.view_login_thirdparty_login_qq, "field 'viewLoginThirdpartyLoginQq'", LinearLayout.class);
    view2131821044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind fail the check above.
    this.target = null;

    target.viewLoginLoginByPhoneTips = null;
    target.viewLoginPhonenumberEdittext = null;
    target.viewLoginPhonenumberTextinputlayout = null;
    target.viewLoginIndentifycodeEdittext = null;
    target.viewLoginIndentifycodeTextinputlayout = null;
    target.viewLoginGetIndentifycodeTextview = null;
    target.viewLoginIndentifycodeRelativelayout = null;
    target.viewLoginLogin = null;
    target.viewLoginThirdpartyLoginTitle = null;
    target.viewLoginThirdpartyLoginWechat = null;
    target.viewLoginThirdpartyLoginQq = null;
    target.loginLayout = null;

    // Listeners are removed last, so taps after unbind do nothing instead of reaching an activity
    // whose fields are now null.
    view2131821040.setOnClickListener(null);
    view2131821040 = null;
    view2131821041.setOnClickListener(null);
    view2131821041 = null;
    view2131821043.setOnClickListener(null);
    view2131821043 = null;
    view2131821044.setOnClickListener(null);
    view2131821044 = null;
  }
}
