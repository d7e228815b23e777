/*
 * Keeps the inbox message screen in step with an InboxDetailsViewModel and handles its two clicks.
 * Five observed fields each have a slot and a dirty bit; setVariable marks the model bit and
 * invalidateAll the full-rebind bit. executeBindings clears the bits under the lock, re-registers
 * each slot on the current model's field and sets its view. Clicks go through
 * _internalCallbackOnClick, which reads the model at click time.
 */
package com.pridatro.driver.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsViewModel;

/**
 * Binds the inbox message layout to an InboxDetailsViewModel: screen title, message title, date
 * and body, and the action button shown while the message has an action URL. Back finishes the screen;
 * the action button opens the URL.
 */
public class ActivityInboxDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdToIndex = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView screenTitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView actionButton;
  @NonNull
  public final TextView bodyText;
  @Nullable
  private final View.OnClickListener backClickListener;
  @Nullable
  private final View.OnClickListener actionClickListener;
  @Nullable
  private InboxDetailsViewModel viewModel;
  // bits 0-3: screenTitle, title, date, hasAction; bit 4: viewModel; bit 5: full rebind; bit 6: body
  private long dirtyFlags = -1L;

  private ActivityInboxDetailsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View rootView) {
    // Five observed field slots: 0 screenTitle, 1 title, 2 date, 3 hasAction, 4 body.
    super(dataBindingComponent, rootView, 5);
    // Seven tagged views: the root and six children, in the order the casts take them.
    final Object[] bindings = mapBindings(dataBindingComponent, rootView, 7, includedLayouts, viewIdToIndex);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    this.screenTitleText = (TextView) bindings[2];
    this.screenTitleText.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.dateText = (TextView) bindings[4];
    this.dateText.setTag(null);
    this.actionButton = (TextView) bindings[5];
    this.actionButton.setTag(null);
    this.bodyText = (TextView) bindings[6];
    this.bodyText.setTag(null);
    setRootTag(rootView);
    // Source ids 1 and 2 select back and action in _internalCallbackOnClick.
    this.backClickListener = new OnClickListener(this, 1);
    this.actionClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x20 is in every mask in executeBindings, so the first pass sets every view and attaches
      // both listeners.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Any id other than 46, the viewModel, is left to the caller.
    if (46 != variableId) {
      return false;
    }
    viewModel = (InboxDetailsViewModel) variable;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
    return true;
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    // Only whole-value changes on slots 0 to 4 count.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    synchronized (this) {
      // Slot 4 cannot use 1L << 4 = 0x10, the model bit, so body gets 0x40; for example, slot 2
      // (date) gives 0x4 and slot 4 gives 0x40.
      dirtyFlags |= localFieldId == 4 ? 0x40L : 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final InboxDetailsViewModel viewModel = this.viewModel;
    RxObservableString screenTitle = null;
    RxObservableString title = null;
    RxObservableString date = null;
    RxObservableBoolean hasAction = null;
    RxObservableString body = null;
    // With no model every field stays null, so the texts are cleared, the action button is hidden
    // and all slots are released.
    if (viewModel != null) {
      body = viewModel.body;
      screenTitle = viewModel.screenTitle;
      title = viewModel.title;
      date = viewModel.date;
      hasAction = viewModel.hasAction;
    }
    // Each mask is the field's own bit plus 0x10 and 0x20; for example, 0x31 is screenTitle, and
    // 0x70 is body (0x40) with the same two.
    if ((dirtyFlags & 0x31L) != 0) {
      updateRegistration(0, screenTitle);
      DataBindingUtils.setText(this.screenTitleText, screenTitle == null ? null : screenTitle.get());
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateRegistration(1, title);
      DataBindingUtils.setText(this.titleText, title == null ? null : title.get());
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateRegistration(2, date);
      DataBindingUtils.setText(this.dateText, date == null ? null : date.get());
    }
    if ((dirtyFlags & 0x70L) != 0) {
      updateRegistration(4, body);
      DataBindingUtils.setText(this.bodyText, body == null ? null : body.get());
    }
    // The button is hidden unless hasAction is true, but its listener is attached anyway on the
    // full rebind.
    if ((dirtyFlags & 0x38L) != 0) {
      updateRegistration(3, hasAction);
      DataBindingUtils.setVisible(this.actionButton, hasAction != null && hasAction.get());
    }
    // The listeners are fixed objects, so only the full rebind sets them.
    if ((dirtyFlags & 0x20L) != 0) {
      this.backButton.setOnClickListener(this.backClickListener);
      this.actionButton.setOnClickListener(this.actionClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    final InboxDetailsViewModel viewModel = this.viewModel;
    // A click before a model is set does nothing.
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.activity.finish();
    } else if (sourceId == 2) {
      // Opens actionUrl with ACTION_VIEW, leaving the system to choose what handles it.
      viewModel.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.actionUrl)));
    }
  }

  @NonNull
  public static ActivityInboxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The tag check makes sure the view was inflated from this layout.
    if (!"layout/activity_inbox_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInboxDetailsBinding(component, view);
  }
}
