/*
 * Connects a help-and-report row holder to its layout. The constructor looks up three views in the
 * inflated row by id and stores each one, cast to its type, in the holder's fields. unbind later
 * clears those fields again.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class HelpAndReportAdapter$MyHelpAndReportViewHolder_ViewBinding implements Unbinder {
  private HelpAndReportAdapter.MyHelpAndReportViewHolder target;

  @UiThread
  public HelpAndReportAdapter$MyHelpAndReportViewHolder_ViewBinding(
      HelpAndReportAdapter.MyHelpAndReportViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // has another type, so the layout and the holder must agree.
    target.layoutAdapterChoicecontentTextview = Utils.findRequiredViewAsType(source, R.id.layout_adapter_choicecontent_textview, "field 'layoutAdapterChoicecontentTextview'", TextView.class);
    target.layoutAdapterChoicestatusImageview = Utils.findRequiredViewAsType(source, R.id.layout_adapter_choicestatus_imageview, "field 'layoutAdapterChoicestatusImageview'", ImageView.class);
    target.layoutAdapterChoicelayoutRelativelayout = Utils.findRequiredViewAsType(source, R.id.layout_adapter_choicelayout_relativelayout, "field 'layoutAdapterChoicelayoutRelativelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndReportAdapter.MyHelpAndReportViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call throws here instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAdapterChoicecontentTextview = null;
    target.layoutAdapterChoicestatusImageview = null;
    target.layoutAdapterChoicelayoutRelativelayout = null;
  }
}
