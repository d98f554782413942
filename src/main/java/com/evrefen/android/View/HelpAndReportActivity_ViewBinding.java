/*
 * Binds HelpAndReportActivity's six view fields to the views with matching ids and sends clicks on
 * the back icon and the commit button to the activity's onClick. All lookups happen once, in the
 * constructor, against the decor view or a supplied root. unbind undoes them by clearing the
 * fields and both click listeners, and it may run only once per binding.
 */
package com.evrefen.android.View;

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

public class HelpAndReportActivity_ViewBinding implements Unbinder
{
  /**
   * Holds the activity until unbind; a null value is how a second unbind is detected.
   */
  private HelpAndReportActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131296492;

  private View view2131296494;

  @UiThread
  public HelpAndReportActivity_ViewBinding(HelpAndReportActivity target)
  {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndReportActivity_ViewBinding(final HelpAndReportActivity target, View source)
  {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and the method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.helpandreport_backicon_imageview, "field 'helpandreportBackiconImageview' and method 'onClick'");
    target.helpandreportBackiconImageview = Utils.castView(view, R.id.helpandreport_backicon_imageview, "field 'helpandreportBackiconImageview'", ImageView.class);
    view2131296492 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    // These four are type-checked lookups with no listener attached.
    target.helpandreportProblemlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.helpandreport_problemlist_recyclerview, "field 'helpandreportProblemlistRecyclerview'", RecyclerView.class);
    target.helpandreportProblemdetailEdittext = Utils.findRequiredViewAsType(source, R.id.helpandreport_problemdetail_edittext, "field 'helpandreportProblemdetailEdittext'", EditText.class);
    target.helpandreportCaninputamountTextview = Utils.findRequiredViewAsType(source, R.id.helpandreport_caninputamount_textview, "field 'helpandreportCaninputamountTextview'", TextView.class);
    target.helpandreportPhonenumberEdittext = Utils.findRequiredViewAsType(source, R.id.helpandreport_phonenumber_edittext, "field 'helpandreportPhonenumberEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.helpandreport_commit_button, "field 'helpandreportCommitButton' and method 'onClick'");
    target.helpandreportCommitButton = Utils.castView(view, R.id.helpandreport_commit_button, "field 'helpandreportCommitButton'", Button.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    HelpAndReportActivity target = this.target;
    // Clearing this.target first makes any later unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpandreportBackiconImageview = null;
    target.helpandreportProblemlistRecyclerview = null;
    target.helpandreportProblemdetailEdittext = null;
    target.helpandreportCaninputamountTextview = null;
    target.helpandreportPhonenumberEdittext = null;
    target.helpandreportCommitButton = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
