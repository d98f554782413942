/*
 * Wires the help-and-report layout into its activity by binding seven views. The back icon and the
 * commit button get debounced click listeners that both call the activity's onClick. Those two
 * views are also kept here so unbind can detach their listeners after nulling every bound field.
 * Binding and unbinding each happen once, in that order, on the UI thread.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class HelpAndReportActivity_ViewBinding implements Unbinder {
  private HelpAndReportActivity target;

  /**
   * Back icon view, kept only so unbind can remove its click listener.
   */
  private View view2131820927;

  /**
   * Commit button view, kept only so unbind can remove its click listener.
   */
  private View view2131820933;

  @UiThread
  public HelpAndReportActivity_ViewBinding(HelpAndReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndReportActivity_ViewBinding(final HelpAndReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup both fill the typed field and receive
    // the listener. The quoted description appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.helpandreport_backicon_imageview, "field 'helpandreportBackiconImageview' and method 'onClick'");
    target.helpandreportBackiconImageview = Utils.castView(view, R.id.helpandreport_backicon_imageview, "field 'helpandreportBackiconImageview'", ImageView.class);
    view2131820927 = view;
    // The debouncing listener ignores further clicks until the main thread has run once, so a fast
    // double tap reaches onClick a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which has to tell the back icon and the commit
        // button apart by view id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws IllegalStateException if the id is not in the layout or the
    // view is not of the given class.
    target.helpandreportProblemlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.helpandreport_problemlist_recyclerview, "field 'helpandreportProblemlistRecyclerview'", RecyclerView.class);
    target.helpandreportProblemdetailEdittext = Utils.findRequiredViewAsType(source, R.id.helpandreport_problemdetail_edittext, "field 'helpandreportProblemdetailEdittext'", EditText.class);
    target.helpandreportCaninputamountTextview = Utils.findRequiredViewAsType(source, R.id.helpandreport_caninputamount_textview, "field 'helpandreportCaninputamountTextview'", TextView.class);
    target.helpandreportPhonenumberEdittext = Utils.findRequiredViewAsType(source, R.id.helpandreport_phonenumber_edittext, "field 'helpandreportPhonenumberEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.helpandreport_commit_button, "field 'helpandreportCommitButton' and method 'onClick'");
    target.helpandreportCommitButton = Utils.castView(view, R.id.helpandreport_commit_button, "field 'helpandreportCommitButton'", Button.class);
    view2131820933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.helpandreportQuestionImgList = Utils.findRequiredViewAsType(source, R.id.helpandreport_question_img_list, "field 'helpandreportQuestionImgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpandreportBackiconImageview = null;
    target.helpandreportProblemlistRecyclerview = null;
    target.helpandreportProblemdetailEdittext = null;
    target.helpandreportCaninputamountTextview = null;
    target.helpandreportPhonenumberEdittext = null;
    target.helpandreportCommitButton = null;
    target.helpandreportQuestionImgList = null;

    // Removing the listeners stops later taps from calling into an activity whose bound fields are
    // now null.
    view2131820927.setOnClickListener(null);
    view2131820927 = null;
    view2131820933.setOnClickListener(null);
    view2131820933 = null;
  }
}
