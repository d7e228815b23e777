/*
 * Binds the sign-in screen to a SigninViewModel: the button text follows the view model's
 * observable sign-in string. Clicks on the button and on the help text reach the view model
 * through _internalCallbackOnClick with ids 1 and 2. The constructor maps the views and creates
 * both listeners, then calls invalidateAll, so the first pass sets the text and attaches the
 * listeners. Only the text is watched, as local field 0.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SigninViewModel;

/**
 * Binds the sign-in screen. Dirty bits: 1 is viewModel.signInText changed, 2 is view model set,
 * 4 is full invalidate. The button shows the sign-in text and signs in; the help text opens help.
 */
public class ActivitySigninBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  public final Button signInButton;
  @NonNull
  public final TextView helpText;
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener onSignInClickListener;
  @Nullable
  private final View.OnClickListener onHelpClickListener;
  @Nullable
  private SigninViewModel viewModel;
  private long mDirtyFlags = -1L;

  private ActivitySigninBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field: id 0 is viewModel.signInText.
    super(bindingComponent, root, 1);
    // Three views: 0 is the root layout, 1 is the button and 2 is the help text.
    Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
    this.signInButton = (Button) bindings[1];
    this.signInButton.setTag(null);
    this.helpText = (TextView) bindings[2];
    this.helpText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick checks.
    this.onSignInClickListener = new OnClickListener(this, 1);
    this.onHelpClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 4, which is the only bit that attaches the listeners.
      mDirtyFlags = 4L;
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
    // 46 is the viewModel id; a value of another type fails the cast with a ClassCastException.
    if (46 == variableId) {
      setViewModel((SigninViewModel) variable);
      return true;
    }
    return false;
  }

  public final void setViewModel(@Nullable SigninViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 refreshes the button text but not the listeners, which read the view model at
      // click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the sign-in text (local field 0) with fieldId 0 marks a change; anything else returns
    // false and leaves the flags alone.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and cleared under one lock, so a change during binding sets a fresh bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SigninViewModel viewModel = this.viewModel;
    String signInText = null;

    // Any of the three bits rewrites the text; with no view model the button text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      RxObservableString viewModelSignInText = viewModel != null ? viewModel.signInText : null;
      // Registering again moves the observation to the current view model's signInText, so its
      // later changes come back as field 0.
      updateRegistration(0, viewModelSignInText);
      if (viewModelSignInText != null) {
        signInText = viewModelSignInText.get();
      }
      TextViewBindingAdapter.setText(this.signInButton, signInText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only when invalidateAll has set bit 4; the constructor's call makes sure this happens
      // on the first pass.
      this.signInButton.setOnClickListener(onSignInClickListener);
      this.helpText.setOnClickListener(onHelpClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // Both branches do nothing when the view model is null at click time.
    SigninViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    // Any sourceId other than 1 or 2 is ignored.
    if (sourceId == 1) {
      viewModel.signIn();
    } else if (sourceId == 2) {
      viewModel.openHelp();
    }
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag is rejected with a RuntimeException before any binding is
    // built.
    if (!"layout/activity_signin_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySigninBinding(bindingComponent, view);
  }
}
