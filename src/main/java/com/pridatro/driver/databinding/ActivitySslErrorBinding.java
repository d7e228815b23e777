/*
 * Connects an SSL error layout to SslErrorScreenViewModel: a LinearLayout root holding two buttons
 * whose clicks are passed on to the view model. The constructor finds the views, creates one click
 * listener per button with its own source id, and calls invalidateAll so the first executeBindings
 * attaches the listeners. setVariable only stores the view model. Because the click handler reads
 * the view model when a click arrives, swapping view models needs no rebinding of listeners.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreenViewModel;

/**
 * Binds the SSL error screen: the first button opens the date settings, the second the help
 * centre. Dirty bits: 1 is view model set, 2 is full invalidate.
 */
public class ActivitySslErrorBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  public final Button dateSettingsButton;
  @NonNull
  public final Button helpButton;
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener onDateSettingsClickListener;
  @Nullable
  private final View.OnClickListener onHelpClickListener;
  @Nullable
  private SslErrorScreenViewModel viewModel;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 2 before any
   * bind runs.
   */
  private long mDirtyFlags = -1L;

  private ActivitySslErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three tagged views are expected: index 0 is the root, and 1 and 2 are the buttons, matching
    // the casts below.
    Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
    this.dateSettingsButton = (Button) bindings[1];
    this.dateSettingsButton.setTag(null);
    this.helpButton = (Button) bindings[2];
    this.helpButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are what _internalCallbackOnClick switches on, so changing one means
    // changing both places.
    this.onDateSettingsClickListener = new OnClickListener(this, 1);
    this.onHelpClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 46 is accepted; any other id returns false so the caller knows it was not
    // handled here.
    if (46 == variableId) {
      this.viewModel = (SslErrorScreenViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change flagged while binding runs sets a bit
    // again and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate attaches the listeners. A view model change (bit 1) leaves them in
    // place, since they never capture the view model.
    if ((dirtyFlags & 0x2L) != 0) {
      this.dateSettingsButton.setOnClickListener(onDateSettingsClickListener);
      this.helpButton.setOnClickListener(onHelpClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // Both branches do nothing when the view model is null at click time.
    SslErrorScreenViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.openDateSettings();
    } else if (sourceId == 2) {
      viewModel.openHelp();
    }
  }

  @NonNull
  public static ActivitySslErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout tag; a view from any other layout fails here, before any
    // cast in the constructor.
    if (!"layout/activity_ssl_error_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySslErrorBinding(bindingComponent, view);
  }
}
