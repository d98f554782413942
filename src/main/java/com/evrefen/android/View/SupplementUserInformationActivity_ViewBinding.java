/*
 * Binds SupplementUserInformationActivity's six views and sends clicks on five of them to its
 * onClick; the nickname EditText gets no listener. Each clickable view is found, cast, stored on
 * the activity and kept in a private field. unbind then clears all six activity fields and
 * detaches the five listeners, and it throws if run twice.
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

public class SupplementUserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's check on it stops a second run.
   */
  private SupplementUserInformationActivity target;

  /**
   * These five references exist only so unbind can detach each listener, because each listener
   * holds the activity.
   */
  private View fillinformationUserheadView;
  private View fillinformationLocationEdittextView;
  private View fillinformationSexTextviewView;
  private View fillinformationCompleteButtonView;
  private View fillinformationSignrulerTextviewView;

  @UiThread
  public SupplementUserInformationActivity_ViewBinding(SupplementUserInformationActivity target) {
    // Uses the decor view as the search root, so the content view must be set first; the
    // activity's onCreate calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementUserInformationActivity_ViewBinding(final SupplementUserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.fillinformation_userhead, "field 'fillinformationUserhead' and method 'onClick'");
    target.fillinformationUserhead = Utils.castView(view, R.id.fillinformation_userhead, "field 'fillinformationUserhead'", ImageView.class);
    fillinformationUserheadView = view;
    // Debounced: rapid repeat clicks are dropped before they reach onClick, which then switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nickname field: found and cast in one call, with no listener, so it needs no kept reference.
    target.fillinformationUsernameEdittext = Utils.findRequiredViewAsType(source, R.id.fillinformation_username_edittext, "field 'fillinformationUsernameEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fillinformation_location_edittext, "field 'fillinformationLocationEdittext' and method 'onClick'");
    // Declared as a TextView on the activity; the cast fails at bind time if the view is not one.
    target.fillinformationLocationEdittext = Utils.castView(view, R.id.fillinformation_location_edittext, "field 'fillinformationLocationEdittext'", TextView.class);
    fillinformationLocationEdittextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillinformation_sex_textview, "field 'fillinformationSexTextview' and method 'onClick'");
    target.fillinformationSexTextview = Utils.castView(view, R.id.fillinformation_sex_textview, "field 'fillinformationSexTextview'", TextView.class);
    fillinformationSexTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillinformation_complete_button, "field 'fillinformationCompleteButton' and method 'onClick'");
    target.fillinformationCompleteButton = Utils.castView(view, R.id.fillinformation_complete_button, "field 'fillinformationCompleteButton'", Button.class);
    fillinformationCompleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillinformation_signruler_textview, "field 'fillinformationSignrulerTextview' and method 'onClick'");
    target.fillinformationSignrulerTextview = Utils.castView(view, R.id.fillinformation_signruler_textview, "field 'fillinformationSignrulerTextview'", TextView.class);
    fillinformationSignrulerTextviewView = view;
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
    SupplementUserInformationActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six activity fields are cleared, the nickname field included.
    target.fillinformationUserhead = null;
    target.fillinformationUsernameEdittext = null;
    target.fillinformationLocationEdittext = null;
    target.fillinformationSexTextview = null;
    target.fillinformationCompleteButton = null;
    target.fillinformationSignrulerTextview = null;

    // Listeners are removed before the view references are dropped; without this, each view would
    // keep the activity reachable through its listener.
    fillinformationUserheadView.setOnClickListener(null);
    fillinformationUserheadView = null;
    fillinformationLocationEdittextView.setOnClickListener(null);
    fillinformationLocationEdittextView = null;
    fillinformationSexTextviewView.setOnClickListener(null);
    fillinformationSexTextviewView = null;
    fillinformationCompleteButtonView.setOnClickListener(null);
    fillinformationCompleteButtonView = null;
    fillinformationSignrulerTextviewView.setOnClickListener(null);
    fillinformationSignrulerTextviewView = null;
  }
}
