/*
 * Looks up FaceChoiceFragment's one RecyclerView and stores it in the fragment. No listeners are
 * attached, so unbind() only clears that field, and a second call throws IllegalStateException.
 */
package com.evrefen.android.View.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class FaceChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which marks the bindings as cleared.
   */
  private FaceChoiceFragment target;

  @UiThread
  public FaceChoiceFragment_ViewBinding(FaceChoiceFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent or the view is not a RecyclerView.
    target.facechoicestyleFaceRecyclerview = Utils.findRequiredViewAsType(source, R.id.facechoicestyle_face_recyclerview, "field 'facechoicestyleFaceRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceChoiceFragment target = this.target;
    // Rejects a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facechoicestyleFaceRecyclerview = null;
  }
}
