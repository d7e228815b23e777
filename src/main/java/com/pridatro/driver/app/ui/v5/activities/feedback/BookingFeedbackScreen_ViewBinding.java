/*
 * Butter Knife binder for the booking feedback screen. It finds five required views by id and
 * stores them in the screen's fields, then reads three dimension resources once and stores them as
 * pixel sizes. Unbinding nulls only the five view fields; the three pixel values keep their
 * numbers. A second unbind throws.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class BookingFeedbackScreen_ViewBinding implements Unbinder {
  private BookingFeedbackScreen target;

  @UiThread
  public BookingFeedbackScreen_ViewBinding(BookingFeedbackScreen target) {
    // The lookup root is the activity's decor view, so every view in the window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingFeedbackScreen_ViewBinding(BookingFeedbackScreen target, View source) {
    this.target = target;
    // Each required lookup throws if its id is absent or the view is not of the stated type.
    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.booking_feedback_view, "field 'feedbackView'", ViewGroup.class);
    target.smileysView = Utils.findRequiredViewAsType(source, R.id.booking_feedback_smileys_view, "field 'smileysView'", ViewGroup.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.feedback_category_edit_text, "field 'commentEditText'", EditText.class);
    target.categoryTitleContentView = Utils.findRequiredView(source, R.id.feedback_category_title_content, "field 'categoryTitleContentView'");

    // Resources come from the root view's context, so the values follow that context's current
    // configuration.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, never returning 0 for a non-zero
    // value.
    target.scrollviewMargin = res.getDimensionPixelSize(R.dimen.padding_tiny);
    target.feedbackMargin = res.getDimensionPixelSize(R.dimen.padding_small);
    target.statusBarHeight = res.getDimensionPixelSize(R.dimen.android_status_bar_height);
  }

  @Override
  @CallSuper
  public final void unbind() {
    BookingFeedbackScreen target = this.target;
    if (target == null) {
      // A second call throws instead of repeating the cleanup.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view references are cleared; the int margin and status-bar fields keep their values.
    target.feedbackView = null;
    target.smileysView = null;
    target.categoryRecyclerView = null;
    target.commentEditText = null;
    target.categoryTitleContentView = null;
  }
}
