/*
 * Binds a UserNameEditActivity to its layout by fetching six views by ID and type-checking them
 * into the activity's fields. The cancel text, the complete text and the clear image each forward
 * clicks to onViewClicked, which picks the action by view ID. The three click views are also held
 * here so that unbind, callable once, can null the activity's fields and remove the listeners.
 */
package com.evrefen.android.View;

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

public class UserNameEditActivity_ViewBinding implements Unbinder {
  private UserNameEditActivity target;

  /**
   * Holds the cancel text for listener removal in unbind; the next two fields hold the complete
   * text and the clear image.
   */
  private View view2131296639;

  private View view2131296642;

  private View view2131296847;

  @UiThread
  public UserNameEditActivity_ViewBinding(UserNameEditActivity target) {
    // The decor view is the lookup root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNameEditActivity_ViewBinding(final UserNameEditActivity target, View source) {
    this.target = target;

    View view;
    // If any required ID is absent from the layout, the lookup throws with this description, so
    // all six views must exist in it.
    view = Utils.findRequiredView(source, R.id.myinformation_cancle_textview, "field 'myinformationCancleTextview' and method 'onViewClicked'");
    target.myinformationCancleTextview = Utils.castView(view, R.id.myinformation_cancle_textview, "field 'myinformationCancleTextview'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinformation_complete_textview, "field 'myinformationCompleteTextview' and method 'onViewClicked'");
    target.myinformationCompleteTextview = Utils.castView(view, R.id.myinformation_complete_textview, "field 'myinformationCompleteTextview'", TextView.class);
    view2131296642 = view;
    // Debounced, so repeat taps on complete that arrive before the listener re-enables on the main
    // thread do not commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usernameeditPeopleImageview = Utils.findRequiredViewAsType(source, R.id.usernameedit_people_imageview, "field 'usernameeditPeopleImageview'", ImageView.class);
    target.usernameeditEditEdittext = Utils.findRequiredViewAsType(source, R.id.usernameedit_edit_edittext, "field 'usernameeditEditEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.usernameedit_clearall_imageview, "field 'usernameeditClearallImageview' and method 'onViewClicked'");
    target.usernameeditClearallImageview = Utils.castView(view, R.id.usernameedit_clearall_imageview, "field 'usernameeditClearallImageview'", ImageView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is looked up last but is still required; binding fails if it is missing.
    target.usernameeditTitleToolbar = Utils.findRequiredViewAsType(source, R.id.usernameedit_title_toolbar, "field 'usernameeditTitleToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameEditActivity target = this.target;
    // A repeated unbind throws instead of reaching the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myinformationCancleTextview = null;
    target.myinformationCompleteTextview = null;
    target.usernameeditPeopleImageview = null;
    target.usernameeditEditEdittext = null;
    target.usernameeditClearallImageview = null;
    target.usernameeditTitleToolbar = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
