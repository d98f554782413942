/*
 * Connects a message row holder to its layout. The constructor finds the title, content, "look
 * more", container and time views by id and assigns them, typed, to the holder. unbind releases
 * them again.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MessageAdapter$MessageAdapterViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageAdapterViewHolder target;

  @UiThread
  public MessageAdapter$MessageAdapterViewHolder_ViewBinding(
      MessageAdapter.MessageAdapterViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
    // message, so the layout must contain all five views.
    target.itemMessageTitle = Utils.findRequiredViewAsType(source, R.id.item_message_title, "field 'itemMessageTitle'", TextView.class);
    target.itemMessageContent = Utils.findRequiredViewAsType(source, R.id.item_message_content, "field 'itemMessageContent'", TextView.class);
    target.itemMessageLookmore = Utils.findRequiredViewAsType(source, R.id.item_message_lookmore, "field 'itemMessageLookmore'", TextView.class);
    target.itemMessageLayout = Utils.findRequiredViewAsType(source, R.id.item_message_layout, "field 'itemMessageLayout'", RelativeLayout.class);
    target.itemMessageTime = Utils.findRequiredViewAsType(source, R.id.item_message_time, "field 'itemMessageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageAdapterViewHolder target = this.target;
    // Because target is nulled first, calling unbind twice raises this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views.
    target.itemMessageTitle = null;
    target.itemMessageContent = null;
    target.itemMessageLookmore = null;
    target.itemMessageLayout = null;
    target.itemMessageTime = null;
  }
}
