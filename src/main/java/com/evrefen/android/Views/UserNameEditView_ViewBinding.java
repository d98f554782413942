/*
 * Binds a UserNameEditView to six views. Clicks on myinformationCancleTextview,
 * myinformationCompleteTextview and usernameeditClearallImageview all go to one onViewClicked
 * method along with the clicked view. The title text, the people image and the edit text are only
 * stored. Either constructor can create the binding, and unbind clears the six fields and the
 * three listeners exactly once.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class UserNameEditView_ViewBinding implements Unbinder {
  private UserNameEditView target;

  private View view2131821188;

  private View view2131821190;

  private View view2131821193;

  /**
   * Binds against target.getWindow().getDecorView(), so every id is searched across the whole
   * window's view tree. The views must already be in that window, otherwise the first required
   * lookup throws.
   */
  @UiThread
  public UserNameEditView_ViewBinding(UserNameEditView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNameEditView_ViewBinding(final UserNameEditView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.myinformation_cancle_textview, "field 'myinformationCancleTextview' and method 'onViewClicked'");
    target.myinformationCancleTextview = Utils.castView(view, R.id.myinformation_cancle_textview, "field 'myinformationCancleTextview'", TextView.class);
    view2131821188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // usernameeditTitleToolbar is bound as a TextView, so findRequiredViewAsType throws if the
    // layout uses an unrelated widget type for this id.
    target.usernameeditTitleToolbar = Utils.findRequiredViewAsType(source, R.id.usernameedit_title_toolbar, "field 'usernameeditTitleToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_complete_textview, "field 'myinformationCompleteTextview' and method 'onViewClicked'");
    target.myinformationCompleteTextview = Utils.castView(view, R.id.myinformation_complete_textview, "field 'myinformationCompleteTextview'", TextView.class);
    view2131821190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usernameeditPeopleImageview = Utils.findRequiredViewAsType(source, R.id.usernameedit_people_imageview, "field 'usernameeditPeopleImageview'", ImageView.class);
    // The EditText is only stored; this binding wires clicks and nothing else, such as text
    // changes.
    target.usernameeditEditEdittext = Utils.findRequiredViewAsType(source, R.id.usernameedit_edit_edittext, "field 'usernameeditEditEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.usernameedit_clearall_imageview, "field 'usernameeditClearallImageview' and method 'onViewClicked'");
    target.usernameeditClearallImageview = Utils.castView(view, R.id.usernameedit_clearall_imageview, "field 'usernameeditClearallImageview'", ImageView.class);
    view2131821193 = view;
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
    // Reading this.target into a local and nulling the field first makes unbind one-shot: a second
    // call throws IllegalStateException.
    UserNameEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myinformationCancleTextview = null;
    target.usernameeditTitleToolbar = null;
    target.myinformationCompleteTextview = null;
    target.usernameeditPeopleImageview = null;
    target.usernameeditEditEdittext = null;
    target.usernameeditClearallImageview = null;

    view2131821188.setOnClickListener(null);
    view2131821188 = null;
    view2131821190.setOnClickListener(null);
    view2131821190 = null;
    view2131821193.setOnClickListener(null);
    view2131821193 = null;
  }
}
