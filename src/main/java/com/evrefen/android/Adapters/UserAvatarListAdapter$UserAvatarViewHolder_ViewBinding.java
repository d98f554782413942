/*
 * Wires a UserAvatarListAdapter.UserAvatarViewHolder to its row: the constructor finds the avatar
 * image view by id and stores it, throwing if it is missing or not a SimpleDraweeView, and unbind
 * clears it once, throwing on a second call.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class UserAvatarListAdapter$UserAvatarViewHolder_ViewBinding implements Unbinder {
  private UserAvatarListAdapter.UserAvatarViewHolder target;

  @UiThread
  public UserAvatarListAdapter$UserAvatarViewHolder_ViewBinding(UserAvatarListAdapter.UserAvatarViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the failure message.
    target.useravatarSimpledraweeview = Utils.findRequiredViewAsType(source, R.id.useravatar_simpledraweeview, "field 'useravatarSimpledraweeview'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAvatarListAdapter.UserAvatarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useravatarSimpledraweeview = null;
  }
}
