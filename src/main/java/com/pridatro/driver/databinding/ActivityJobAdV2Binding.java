/*
 * Binds a job-ad layout of 31 views to a JobAdViewModel and a JobAdHandler. It writes text,
 * visibility, margins, padding, backgrounds and drawables from the model, and sends three button
 * clicks to the handler. setVariable and the onChange methods only set bits in dirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits, re-reads just the groups
 * whose bits are set and writes them to their views. The model's plain fields are re-read only
 * when the model itself signals or on a full rebind, while tagBackground, iconDrawableRes, tag,
 * handler.flag() and handler.text() each have their own bit, so a change to one of them touches
 * only its view.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

/**
 * Binds the job-ad layout to a JobAdViewModel and a JobAdHandler. Six observables are watched as
 * local fields: the view model itself (0), handler.flag() (1), viewModel.tagBackground (2),
 * viewModel.iconDrawableRes (3), viewModel.tag (4) and handler.text() (5). Bit n of dirtyFlags
 * marks local field n.
 */
public class ActivityJobAdV2Binding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdToIndex;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final CustomTextView headerTextView;
  @NonNull
  public final CustomTextView secondaryTextView;
  @NonNull
  public final CustomTextView tertiaryTextView;
  @NonNull
  public final FrameLayout badgeLayout;
  @NonNull
  public final CustomTextView iconTextView;
  @NonNull
  public final CustomTextView descriptionTextView;
  @NonNull
  public final CustomTextView priceTextView;
  @Nullable
  private final View.OnClickListener tertiaryClickListener;
  @NonNull
  private final CustomTextView subtitleText;
  @NonNull
  private final CustomTextView amountText;
  @NonNull
  private final ImageView chevronIcon;
  @NonNull
  private final CustomTextView startAddressText;
  @NonNull
  private final CustomTextView endAddressText;
  @NonNull
  private final ImageView pickupIcon;
  @NonNull
  private final CustomTextView distanceText;
  @NonNull
  private final CustomTextView durationText;
  @NonNull
  private final LinearLayout detailsLayout;
  @NonNull
  private final CustomTextView notesText;
  @NonNull
  private final CustomTextView timeText;
  @NonNull
  private final View dividerView;
  @NonNull
  private final CustomTextView bonusText;
  @NonNull
  private final CustomTextView surgeText;
  @NonNull
  private final CustomTextView tipText;
  @NonNull
  private final CustomTextView routeText;
  @NonNull
  private final CustomTextView etaText;
  @NonNull
  private final CustomTextView vehicleText;
  @NonNull
  private final CustomTextView payText;
  @NonNull
  private final CustomTextView tagText;
  @NonNull
  private final CustomTextView statusText;
  @NonNull
  private final FrameLayout actionLayout;
  @NonNull
  public final CustomTextView footerTextView;
  @Nullable
  private final View.OnClickListener secondaryClickListener;
  @Nullable
  private final View.OnClickListener primaryClickListener;
  @Nullable
  private JobAdViewModel viewModel;
  @Nullable
  private JobAdHandler handler;
  // bits 0-5: observed fields, bit 6: handler, bit 7: full rebind
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdToIndex = null;
  }

  private ActivityJobAdV2Binding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View rootView) {
    // The 6 sets how many observable local fields can be registered, matching indices 0 to 5 in
    // the class comment.
    super(dataBindingComponent, rootView, 6);
    // There are 31 view slots and no id map, so every view is taken from mapBindings by position;
    // slot 0 is the root LinearLayout.
    final Object[] bindings = mapBindings(dataBindingComponent, rootView, 31,
        ActivityJobAdV2Binding.includedLayouts, ActivityJobAdV2Binding.viewIdToIndex);
    this.rootLayout = ((LinearLayout) bindings[0]);
    // Each bound view has its tag cleared once it has been picked up.
    this.rootLayout.setTag(null);
    this.headerTextView = ((CustomTextView) bindings[27]);
    this.headerTextView.setTag(null);
    this.secondaryTextView = ((CustomTextView) bindings[29]);
    this.secondaryTextView.setTag(null);
    this.tertiaryTextView = ((CustomTextView) bindings[28]);
    this.tertiaryTextView.setTag(null);
    this.badgeLayout = ((FrameLayout) bindings[9]);
    this.badgeLayout.setTag(null);
    this.iconTextView = ((CustomTextView) bindings[8]);
    this.iconTextView.setTag(null);
    this.descriptionTextView = ((CustomTextView) bindings[12]);
    this.descriptionTextView.setTag(null);
    this.priceTextView = ((CustomTextView) bindings[11]);
    this.priceTextView.setTag(null);
    this.subtitleText = ((CustomTextView) bindings[1]);
    this.subtitleText.setTag(null);
    this.amountText = ((CustomTextView) bindings[10]);
    this.amountText.setTag(null);
    this.chevronIcon = ((ImageView) bindings[13]);
    this.chevronIcon.setTag(null);
    this.startAddressText = ((CustomTextView) bindings[14]);
    this.startAddressText.setTag(null);
    this.endAddressText = ((CustomTextView) bindings[15]);
    this.endAddressText.setTag(null);
    this.pickupIcon = ((ImageView) bindings[16]);
    this.pickupIcon.setTag(null);
    this.distanceText = ((CustomTextView) bindings[17]);
    this.distanceText.setTag(null);
    this.durationText = ((CustomTextView) bindings[18]);
    this.durationText.setTag(null);
    this.detailsLayout = ((LinearLayout) bindings[19]);
    this.detailsLayout.setTag(null);
    this.notesText = ((CustomTextView) bindings[2]);
    this.notesText.setTag(null);
    this.timeText = ((CustomTextView) bindings[20]);
    this.timeText.setTag(null);
    this.dividerView = ((View) bindings[21]);
    this.dividerView.setTag(null);
    this.bonusText = ((CustomTextView) bindings[22]);
    this.bonusText.setTag(null);
    this.surgeText = ((CustomTextView) bindings[23]);
    this.surgeText.setTag(null);
    this.tipText = ((CustomTextView) bindings[24]);
    this.tipText.setTag(null);
    this.routeText = ((CustomTextView) bindings[25]);
    this.routeText.setTag(null);
    this.etaText = ((CustomTextView) bindings[26]);
    this.etaText.setTag(null);
    this.vehicleText = ((CustomTextView) bindings[3]);
    this.vehicleText.setTag(null);
    this.payText = ((CustomTextView) bindings[4]);
    this.payText.setTag(null);
    this.tagText = ((CustomTextView) bindings[5]);
    this.tagText.setTag(null);
    this.statusText = ((CustomTextView) bindings[6]);
    this.statusText.setTag(null);
    this.actionLayout = ((FrameLayout) bindings[7]);
    this.actionLayout.setTag(null);
    this.footerTextView = ((CustomTextView) bindings[30]);
    this.footerTextView.setTag(null);
    setRootTag(rootView);
    // Source ids are 1 for headerTextView (bid), 2 for tertiaryTextView (reject) and 3 for
    // secondaryTextView (onSecondaryClick); _internalCallbackOnClick switches on them.
    this.tertiaryClickListener = new OnClickListener(this, 2);
    this.secondaryClickListener = new OnClickListener(this, 3);
    this.primaryClickListener = new OnClickListener(this, 1);
    // Sets bit 7, which every mask in executeBindings includes, so the first pass writes all views
    // and installs the listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 7 alone selects every group, so overwriting the other bits loses nothing.
      dirtyFlags = 128L;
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
    boolean variableSet = true;
    // Variable id 46 is the view model and 10 is the handler; any other id returns false and
    // changes nothing.
    if (46 == variableId) {
      // Registering the new model as local field 0 replaces the listener on the previous one. A
      // later notification from the model reaches onChangeViewModelIsEmpty and sets bit 0 again.
      updateRegistration(0, (JobAdViewModel) variable);
      this.viewModel = (JobAdViewModel) variable;
      synchronized (this) {
      // Bit 0 selects the plain-field group and all three observable model fields, because each of
      // them is read through the model reference.
      dirtyFlags |= 1L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
    } else if (10 == variableId) {
      // The handler itself is not registered; only its flag() and text() observables are, and that
      // happens during executeBindings.
      handler = (JobAdHandler) variable;
      synchronized (this) {
      // Bit 6 re-reads both handler observables in the next pass.
      dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Called when a registered observable field changes
  @Override
  protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    // Local field ids follow the registration indices used in setVariable and executeBindings; an
    // unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmpty(fieldId);
      case 1 :
        return onChangeHandlerFlag(fieldId);
      case 2 :
        return onChangeModelIcon(fieldId);
      case 3 :
        return onChangeModelCount(fieldId);
      case 4 :
        return onChangeModelLabel(fieldId);
      case 5 :
        return onChangeHandlerText(fieldId);
      default :
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty(final int fieldId) {
    // Only fieldId 0 sets the bit; any other fieldId returns false and requests nothing. The same
    // rule holds for each handler below.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHandlerFlag(final int fieldId) {
    // Bit 1 reruns only the handler.flag() read and the etaText visibility.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelIcon(final int fieldId) {
    // Bit 2 is the tagBackground observable and ends in iconTextView's background.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelCount(final int fieldId) {
    // Bit 3 is the iconDrawableRes observable and ends in iconTextView's text drawable.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelLabel(final int fieldId) {
    // Bit 4 is the tag observable and ends in tagText.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHandlerText(final int fieldId) {
    // Bit 5 is the handler.text() observable and ends in footerTextView.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock; bits set during this pass cause another
    // one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults are what reaches the views when the model or handler is null: null strings, 0
    // ints, false booleans and a null ellipsize.
    String viewModelDistance = null;
    JobAdViewModel viewModel = this.viewModel;
    String viewModelRouteText = null;
    int viewModelIconBackgroundResGet = 0;
    boolean viewModelSecondaryVisible = false;
    String viewModelPayText = null;
    int viewModelMetricsMargin = 0;
    int viewModelBonusMaxLines = 0;
    String viewModelBonusText = null;
    int viewModelDescriptionPadding = 0;
    RxObservableInt viewModelIconBackgroundRes = null;
    int viewModelHeaderBackgroundRes = 0;
    JobAdHandler handler = this.handler;
    String viewModelSubtitle = null;
    int viewModelIconTextRes = 0;
    int viewModelDescriptionMaxLines = 0;
    int viewModelPickupIconBackgroundRes = 0;
    String viewModelNotes = null;
    boolean viewModelDividerVisible = false;
    String viewModelTime = null;
    TextUtils.TruncateAt viewModelBonusEllipsize = null;
    boolean viewModelTertiaryVisible = false;
    boolean viewModelDetailsVisible = false;
    int viewModelFooterBackgroundRes = 0;
    String viewModelEndAddress = null;
    String viewModelDescription = null;
    boolean viewModelChevronVisible = false;
    int viewModelDetailsMargin = 0;
    boolean viewModelHeaderVisible = false;
    boolean viewModelSurgeVisible = false;
    int viewModelBadgePadding = 0;
    boolean viewModelBadgeVisible = false;
    String viewModelTip = null;
    boolean viewModelActionVisible = false;
    String viewModelPrice = null;
    boolean viewModelAmountVisible = false;
    int viewModelHeaderTextRes = 0;
    String viewModelVehicle = null;
    int viewModelDetailsGravity = 0;
    boolean viewModelPickupIconVisible = false;
    int viewModelRootMargin = 0;
    int viewModelTimeColor = 0;
    String viewModelStartAddress = null;
    String viewModelStatus = null;
    String viewModelDuration = null;
    String viewModelTagGet = null;
    int viewModelIconDrawableResGet = 0;
    boolean handlerFlagGet = false;
    String handlerTextGet = null;

    // 0x9d covers bits 0, 2, 3, 4 and 7, the model-derived groups.
    if ((dirtyFlags & 0x9dL) != 0) {
      // 0x81 is bits 0 and 7. Plain fields are copied only when the model is replaced or notifies,
      // or on a full rebind; changing one without a model notification is not picked up.
      if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
        viewModelDistance = viewModel.distance;
        viewModelRouteText = viewModel.dropoffText;
        viewModelSecondaryVisible = viewModel.secondaryVisible;
        viewModelPayText = viewModel.deliveryPriceText;
        viewModelMetricsMargin = viewModel.metricsMargin;
        viewModelBonusMaxLines = viewModel.bonusMaxLines;
        viewModelBonusText = viewModel.bonusText;
        viewModelDescriptionPadding = viewModel.descriptionPadding;
        viewModelHeaderBackgroundRes = viewModel.buttonBackground;
        viewModelSubtitle = viewModel.dropoffAddress;
        viewModelIconTextRes = viewModel.tagText;
        viewModelDescriptionMaxLines = viewModel.titleMaxLines;
        viewModelPickupIconBackgroundRes = viewModel.circleBackground;
        viewModelNotes = viewModel.notes;
        viewModelDividerVisible = viewModel.dividerVisible;
        viewModelTime = viewModel.date;
        viewModelBonusEllipsize = viewModel.bonusEllipsize;
        viewModelTertiaryVisible = viewModel.isActive;
        viewModelDetailsVisible = viewModel.isPassengerVisible;
        viewModelFooterBackgroundRes = viewModel.stripeBackground;
        viewModelEndAddress = viewModel.secondaryAddress;
        viewModelDescription = viewModel.title;
        viewModelChevronVisible = viewModel.hasWaypoint;
        viewModelDetailsMargin = viewModel.detailsMargin;
        viewModelHeaderVisible = viewModel.isEnabled;
        viewModelSurgeVisible = viewModel.surgeVisible;
        viewModelBadgePadding = viewModel.surgePadding;
        viewModelBadgeVisible = viewModel.isPriceVisible;
        viewModelTip = viewModel.tip;
        viewModelActionVisible = viewModel.actionVisible;
        viewModelPrice = viewModel.priceText;
        viewModelAmountVisible = viewModel.amountVisible;
        viewModelHeaderTextRes = viewModel.buttonText;
        viewModelVehicle = viewModel.vehicle;
        viewModelDetailsGravity = viewModel.detailsGravity;
        viewModelPickupIconVisible = viewModel.pickupIconVisible;
        viewModelRootMargin = viewModel.rootMargin;
        viewModelTimeColor = viewModel.timeColor;
        viewModelStartAddress = viewModel.primaryAddress;
        viewModelStatus = viewModel.fareType;
        viewModelDuration = viewModel.duration;
      }
      // Example: a tagBackground change sets only bit 2 (0x04). 0x04 & 0x81 is 0, so the plain
      // fields are skipped; 0x04 & 0x85 is nonzero, so only this block runs and only
      // iconTextView's background is rewritten later.
      if ((dirtyFlags & 0x85L) != 0) {
        if (viewModel != null) {
          viewModelIconBackgroundRes = viewModel.tagBackground;
        }
        // This is called even with null, which removes the old registration; the background
        // resource then stays 0.
        updateRegistration(2, viewModelIconBackgroundRes);
        if (viewModelIconBackgroundRes != null) {
          viewModelIconBackgroundResGet = viewModelIconBackgroundRes.get();
        }
      }
      if ((dirtyFlags & 0x89L) != 0) {
        RxObservableInt viewModelIconDrawableRes = null;
        if (viewModel != null) {
          viewModelIconDrawableRes = viewModel.iconDrawableRes;
        }
        // Index 3 watches iconDrawableRes; a null observable leaves the drawable resource at 0.
        updateRegistration(3, viewModelIconDrawableRes);
        if (viewModelIconDrawableRes != null) {
          viewModelIconDrawableResGet = viewModelIconDrawableRes.get();
        }
      }
      if ((dirtyFlags & 0x91L) != 0) {
        RxObservableString viewModelTag = null;
        if (viewModel != null) {
          viewModelTag = viewModel.tag;
        }
        // Index 4 watches tag; a null observable leaves tagText with null text.
        updateRegistration(4, viewModelTag);
        if (viewModelTag != null) {
          viewModelTagGet = viewModelTag.get();
        }
      }
    }
    // 0xe2 covers bits 1, 5, 6 and 7, the handler-derived groups.
    if ((dirtyFlags & 0xe2L) != 0) {
      // 0xc2 is bits 1, 6 and 7: the flag changed, the handler was replaced, or a full rebind is
      // running.
      if ((dirtyFlags & 0xc2L) != 0) {
        RxObservableBoolean handlerFlag = null;
        if (handler != null) {
          handlerFlag = handler.flag();
        }
        updateRegistration(1, handlerFlag);
        if (handlerFlag != null) {
          handlerFlagGet = handlerFlag.get();
        }
      }
      // 0xe0 is bits 5, 6 and 7: the text changed, the handler was replaced, or a full rebind is
      // running.
      if ((dirtyFlags & 0xe0L) != 0) {
        RxObservableString handlerText = null;
        if (handler != null) {
          handlerText = handler.text();
        }
        updateRegistration(5, handlerText);
        if (handlerText != null) {
          handlerTextGet = handlerText.get();
        }
      }
    }
    // This uses the same mask as the plain-field read, so these setters only run with values just
    // copied from the model.
    if ((dirtyFlags & 0x81L) != 0) {
      DataBindingUtils.setMargin(this.rootLayout, viewModelRootMargin);
      // The int overload is used, so buttonText is taken as a string resource id.
      this.headerTextView.setText(viewModelHeaderTextRes);
      DataBindingUtils.setBackgroundResource((View) this.headerTextView, viewModelHeaderBackgroundRes);
      DataBindingUtils.setVisible(this.headerTextView, viewModelHeaderVisible);
      DataBindingUtils.setVisible(this.secondaryTextView, viewModelSecondaryVisible);
      DataBindingUtils.setVisible(this.tertiaryTextView, viewModelTertiaryVisible);
      ViewBindingAdapter.setPadding(this.badgeLayout, viewModelBadgePadding);
      DataBindingUtils.setVisible(this.badgeLayout, viewModelBadgeVisible);
      this.iconTextView.setText(viewModelIconTextRes);
      this.descriptionTextView.setMaxLines(viewModelDescriptionMaxLines);
      ViewBindingAdapter.setPaddingBottom(this.descriptionTextView, viewModelDescriptionPadding);
      DataBindingUtils.setText(this.descriptionTextView, viewModelDescription);
      DataBindingUtils.setText(this.priceTextView, viewModelPrice);
      DataBindingUtils.setText(this.subtitleText, viewModelSubtitle);
      DataBindingUtils.setVisible(this.amountText, viewModelAmountVisible);
      DataBindingUtils.setVisible(this.chevronIcon, viewModelChevronVisible);
      DataBindingUtils.setText(this.startAddressText, viewModelStartAddress);
      DataBindingUtils.setText(this.endAddressText, viewModelEndAddress);
      DataBindingUtils.setBackgroundResource(this.pickupIcon, viewModelPickupIconBackgroundRes);
      DataBindingUtils.setVisible(this.pickupIcon, viewModelPickupIconVisible);
      DataBindingUtils.setMargin(this.distanceText, viewModelMetricsMargin);
      DataBindingUtils.setText(this.distanceText, viewModelDistance);
      DataBindingUtils.setMargin(this.durationText, viewModelMetricsMargin);
      DataBindingUtils.setText(this.durationText, viewModelDuration);
      this.detailsLayout.setGravity(viewModelDetailsGravity);
      DataBindingUtils.setMargin(this.detailsLayout, viewModelDetailsMargin);
      DataBindingUtils.setVisible(this.detailsLayout, viewModelDetailsVisible);
      DataBindingUtils.setText(this.notesText, viewModelNotes);
      DataBindingUtils.setText(this.timeText, viewModelTime);
      // The int colour is wrapped in a ColorDrawable before it is passed to setColor.
      DataBindingUtils.setColor(this.timeText, Converters.convertColorToDrawable(viewModelTimeColor));
      DataBindingUtils.setVisible(this.dividerView, viewModelDividerVisible);
      this.bonusText.setEllipsize(viewModelBonusEllipsize);
      this.bonusText.setMaxLines(viewModelBonusMaxLines);
      DataBindingUtils.setText(this.bonusText, viewModelBonusText);
      DataBindingUtils.setVisible(this.surgeText, viewModelSurgeVisible);
      DataBindingUtils.setText(this.tipText, viewModelTip);
      DataBindingUtils.setText(this.routeText, viewModelRouteText);
      DataBindingUtils.setText(this.vehicleText, viewModelVehicle);
      DataBindingUtils.setText(this.payText, viewModelPayText);
      DataBindingUtils.setText(this.statusText, viewModelStatus);
      DataBindingUtils.setVisible(this.actionLayout, viewModelActionVisible);
      DataBindingUtils.setBackgroundResource((View) this.footerTextView, viewModelFooterBackgroundRes);
    }
    // Listeners are installed only on a full rebind; each one reads the handler field at click
    // time, so replacing the handler needs no reinstall.
    if ((dirtyFlags & 0x80L) != 0) {
      this.headerTextView.setOnClickListener(this.primaryClickListener);
      this.secondaryTextView.setOnClickListener(this.secondaryClickListener);
      this.tertiaryTextView.setOnClickListener(this.tertiaryClickListener);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      // A value of 0, from a null model or observable, removes the background.
      this.iconTextView.setBackgroundResource(viewModelIconBackgroundResGet);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      DataBindingUtils.setTextDrawable(this.iconTextView, viewModelIconDrawableResGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // etaText visibility follows handler.flag() and gets false when there is no handler or flag.
      DataBindingUtils.setVisible(this.etaText, handlerFlagGet);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      DataBindingUtils.setText(this.tagText, viewModelTagGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // footerTextView gets the handler's text through the library TextViewBindingAdapter rather
      // than DataBindingUtils.
      TextViewBindingAdapter.setText(this.footerTextView, handlerTextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // Dispatches on the source id given to each OnClickListener in the constructor; unknown ids do
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        final JobAdHandler handler = this.handler;
        // Clicks that arrive before a handler is set are ignored.
        final boolean handlerJavaLangObjectNull = handler != null;
        if (handlerJavaLangObjectNull) {
          // bid and onSecondaryClick receive the clicked view; reject takes no argument.
          handler.bid(callbackArg_0);
        }
        break;
      }
      case 2: {
        final JobAdHandler handler = this.handler;
        final boolean handlerJavaLangObjectNull = handler != null;
        if (handlerJavaLangObjectNull) {
          handler.reject();
        }
        break;
      }
      case 3: {
        final JobAdHandler handler = this.handler;
        final boolean handlerJavaLangObjectNull = handler != null;
        if (handlerJavaLangObjectNull) {
          handler.onSecondaryClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }
  @NonNull
  public static ActivityJobAdV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Any root view without this layout tag throws instead of being bound.
    if (!"layout/activity_job_ad_v2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityJobAdV2Binding(component, view);
  }
}
