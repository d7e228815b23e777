package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

/**
 * Connects SelfieProcessScreen's annotated fields and click handlers to views in its layout, and
 * unbind later clears them. The constructor looks up each required view by id and assigns it to
 * the screen's fields. It then wraps the retake and use buttons in debouncing listeners that call
 * the screen's handlers. unbind may run only once. It nulls the fields and detaches the listeners.
 */
public class SelfieProcessScreen_ViewBinding implements Unbinder {
  private SelfieProcessScreen target;

  private View photoRetakeView;

  private View photoUseThisView;

  @UiThread
  public SelfieProcessScreen_ViewBinding(SelfieProcessScreen target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfieProcessScreen_ViewBinding(final SelfieProcessScreen target, View source) {
    this.target = target;

    View view;
    // A missing id fails the lookup, and the description string names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'imageView'", ImageView.class);
    target.photoRetakeViewContainer = Utils.findRequiredView(source, R.id.photo_retake_or_use, "field 'photoRetakeViewContainer'");
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_retake, "method 'onClickPhotoRetake'");
    photoRetakeView = view;
    // The debouncing listener ignores rapid repeat clicks, which limits duplicate retake or upload
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPhotoRetake(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_use_this, "method 'onClickUsePhoto'");
    photoUseThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUsePhoto(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    SelfieProcessScreen target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.photoRetakeViewContainer = null;
    target.screenTitle = null;

    // Listeners are removed so the views no longer call into the screen after unbinding.
    photoRetakeView.setOnClickListener(null);
    photoRetakeView = null;
    photoUseThisView.setOnClickListener(null);
    photoUseThisView = null;
  }
}
