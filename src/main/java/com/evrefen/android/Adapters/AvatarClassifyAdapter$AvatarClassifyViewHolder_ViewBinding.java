/*
 * ButterKnife binding for the avatar classify row's holder: the constructor fills the holder's two
 * view fields from the item view, and unbind empties them once; a second unbind throws because
 * target is cleared first.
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

/**
 * Looks up the classify image and name views by id when constructed and sets both to null on unbind.
 */
public class AvatarClassifyAdapter$AvatarClassifyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is what makes a repeated unbind fail.
   */
  private AvatarClassifyAdapter.AvatarClassifyViewHolder target;

  @UiThread
  public AvatarClassifyAdapter$AvatarClassifyViewHolder_ViewBinding(AvatarClassifyAdapter.AvatarClassifyViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from source or names a view of another type; the quoted string
    // names the field in that message.
    target.itemAvatarCircleimageview = Utils.findRequiredViewAsType(source, R.id.item_avatar_circleimageview, "field 'itemAvatarCircleimageview'", ImageView.class);
    target.itemAvatarNameTextview = Utils.findRequiredViewAsType(source, R.id.item_avatar_name_textview, "field 'itemAvatarNameTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarClassifyAdapter.AvatarClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAvatarCircleimageview = null;
    target.itemAvatarNameTextview = null;
  }
}
