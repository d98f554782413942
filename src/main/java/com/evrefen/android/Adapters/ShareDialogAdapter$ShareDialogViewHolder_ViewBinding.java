/*
 * Binds the icon and name views of one share dialog item: both are looked up by id in the item's
 * root view and stored in the holder, and unbind sets them back to null. A missing id or a view of
 * the wrong type makes the lookup fail with the field named in the message.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class ShareDialogAdapter$ShareDialogViewHolder_ViewBinding implements Unbinder {
  private ShareDialogAdapter.ShareDialogViewHolder target;

  @UiThread
  public ShareDialogAdapter$ShareDialogViewHolder_ViewBinding(ShareDialogAdapter.ShareDialogViewHolder target,
      View source) {
    this.target = target;

    target.itemShareDialogIconImage = Utils.findRequiredViewAsType(source, R.id.item_share_dialog_icon_image, "field 'itemShareDialogIconImage'", ImageView.class);
    target.itemShareDialogNameTextview = Utils.findRequiredViewAsType(source, R.id.item_share_dialog_name_textview, "field 'itemShareDialogNameTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogAdapter.ShareDialogViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShareDialogIconImage = null;
    target.itemShareDialogNameTextview = null;
  }
}
