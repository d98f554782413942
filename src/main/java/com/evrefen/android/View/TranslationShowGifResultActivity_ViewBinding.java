/*
 * Connects TranslationShowGifResultActivity's fields to views from its layout and sends clicks on
 * the back icon and the share button to the activity's onClick. The GIF view is bound without a
 * listener. The constructor looks up each view, stores it in the activity, and keeps the two
 * clickable views in its own fields so that unbind can detach their listeners later. unbind may
 * run only once, and afterwards the activity's three view fields are null.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

/**
 * Binds the result screen's back icon, GIF view and share button; back and share go to onClick.
 */
public class TranslationShowGifResultActivity_ViewBinding implements Unbinder {
  private TranslationShowGifResultActivity target;

  private View view2131821374;

  private View view2131821376;

  @UiThread
  public TranslationShowGifResultActivity_ViewBinding(TranslationShowGifResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationShowGifResultActivity_ViewBinding(final TranslationShowGifResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and its message uses this description to
    // name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.translationshowgifresult_back_imageview, "field 'translationshowgifresultBackImageview' and method 'onClick'");
    target.translationshowgifresultBackImageview = Utils.castView(view, R.id.translationshowgifresult_back_imageview, "field 'translationshowgifresultBackImageview'", ImageView.class);
    view2131821374 = view;
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.translationshowgifresultGifImageview = Utils.findRequiredViewAsType(source, R.id.translationshowgifresult_gif_imageview, "field 'translationshowgifresultGifImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.translationshowgifresult_share_button, "field 'translationshowgifresultShareButton' and method 'onClick'");
    target.translationshowgifresultShareButton = Utils.castView(view, R.id.translationshowgifresult_share_button, "field 'translationshowgifresultShareButton'", Button.class);
    view2131821376 = view;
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
    TranslationShowGifResultActivity target = this.target;
    // A second call fails here, before it can touch the fields that the first call already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translationshowgifresultBackImageview = null;
    target.translationshowgifresultGifImageview = null;
    target.translationshowgifresultShareButton = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity along with
    // the stored views.
    view2131821374.setOnClickListener(null);
    view2131821374 = null;
    view2131821376.setOnClickListener(null);
    view2131821376 = null;
  }
}
