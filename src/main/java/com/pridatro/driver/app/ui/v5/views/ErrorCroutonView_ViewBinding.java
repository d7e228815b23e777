/*
 * Butter Knife binding for ErrorCroutonView. The constructor finds the required text view and
 * resolves both banner colours from the source view's context. unbind may be called only once, and
 * it clears only the view reference.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

/**
 * Connects the banner's text view and colours to the view. unbind clears the text view.
 */
public class ErrorCroutonView_ViewBinding implements Unbinder {
  private ErrorCroutonView target;

  @UiThread
  public ErrorCroutonView_ViewBinding(ErrorCroutonView target) {
    // The view serves as its own source, so the text view is looked up inside it.
    this(target, target);
  }

  @UiThread
  public ErrorCroutonView_ViewBinding(ErrorCroutonView target, View source) {
    this.target = target;

    // Throws if R.id.error_text is missing or has the wrong type, instead of leaving the field
    // null.
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorTextView'", TextView.class);
    Context context = source.getContext();
    // The colours are resolved once here. As plain ints, they remain on the target after unbind.
    target.yellowColor = ContextCompat.getColor(context, R.color.crouton_yellow);
    target.redColor = ContextCompat.getColor(context, R.color.crouton_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCroutonView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTextView = null;
  }
}
