/*
 * Binds the view_favloc_finding_jobs layout to a FavBannerViewModel and a HomeToolbarViewModel,
 * keeping a title, a warning text, a divider and an action row in step with their observable
 * fields. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock and recomputes
 * just the views whose inputs changed. Three click listeners reach _internalCallbackOnClick by id,
 * to open the current scheduled job, start navigation to the stored FavLocation, or switch the
 * feature off. Instances come only from bind, which rejects a view whose tag names another layout.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.utils.NavigationUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class ViewFavlocFindingJobsBinding extends ViewDataBinding implements OnClickListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
  
  /**
   * Maps R.id.header to binding slot 8, so headerText is found by id while the other slots are
   * filled from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final CustomTextView titleText;
  @NonNull
  public final ConstraintLayout constraintRoot;
  @NonNull
  public final CustomTextView headerText;
  @NonNull
  public final CustomTextView searchText;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Visible only when both the banner and the incentive are visible; see dividerVisible in
   * executeBindings.
   */
  @NonNull
  private final View divider;
  /**
   * Visible only when the banner is visible, the incentive is visible and the warning text is
   * empty; see actionVisible in executeBindings.
   */
  @NonNull
  private final CustomTextView actionText;
  @NonNull
  public final CustomTextView retryText;
  @NonNull
  public final CustomTextView skipText;
  // variables
  @Nullable
  private HomeToolbarViewModel homeToolbarViewModel;
  /**
   * Source of bannerVisible, incentiveVisible and bannerText, and of the services the navigate and
   * turn-off clicks use; while null those views read as hidden or empty and those clicks do
   * nothing.
   */
  @Nullable
  private FavBannerViewModel favBannerViewModel;
  // listeners
  @Nullable
  private final View.OnClickListener toolbarClickListener;
  @Nullable
  private final View.OnClickListener navigateClickListener;
  @Nullable
  private final View.OnClickListener turnOffClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;
  
  static {
    sIncludedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 8);
  }
  
  /**
   * Private, so callers go through bind and its tag check.
   */
  private ViewFavlocFindingJobsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable fields this binding can register, matching local field ids
    // 0 to 3 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 4);
    // Collects 9 views into slots by binding index; the casts below depend on the layout keeping
    // that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
    this.titleText = (CustomTextView) bindings[3];
    this.titleText.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    // Slot 8 comes from the id map rather than a binding tag, so its tag is not cleared here.
    this.headerText = (CustomTextView) bindings[8];
    this.searchText = (CustomTextView) bindings[7];
    this.searchText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[5];
    this.divider.setTag(null);
    this.actionText = (CustomTextView) bindings[6];
    this.actionText.setTag(null);
    this.retryText = (CustomTextView) bindings[2];
    this.retryText.setTag(null);
    this.skipText = (CustomTextView) bindings[4];
    this.skipText.setTag(null);
    setRootTag(root);
    // listeners
    toolbarClickListener = new OnClickListener(this, 3);
    // Ids 1, 2 and 3 are the callbackId values _internalCallbackOnClick switches on: 1 navigates,
    // 2 turns the feature off, 3 opens the job.
    navigateClickListener = new OnClickListener(this, 1);
    turnOffClickListener = new OnClickListener(this, 2);
    // Marks everything dirty so the first executeBindings also attaches these listeners, which
    // only happens under bit 0x40.
    invalidateAll();
  }
  
  /**
   * Bits of mDirtyFlags: 0x1 to 0x8 are the four observed fields (local ids 0 to 3), 0x10 and 0x20
   * the two view-model setters, 0x40 a full rebind; bits from 0x80 up are set only inside
   * executeBindings. Setting just 0x40 suffices because each first-level mask there includes it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
  
  /**
   * Any nonzero bit means a change was recorded that executeBindings has not yet consumed.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Returns false for ids other than 9 and 44, so the caller learns the variable belongs to no
   * field here; a known id with the wrong type fails at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9: favBannerViewModel, 44: homeToolbarViewModel
    if (9 == variableId) {
      setFavBannerViewModel((FavBannerViewModel) variable);
    }
    else if (44 == variableId) {
      setHomeToolbarViewModel((HomeToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  /**
   * Bit 0x10 makes executeBindings re-read every banner field and re-register each against the new
   * model before the views are refreshed.
   */
  public final void setFavBannerViewModel(@Nullable FavBannerViewModel favBannerViewModel) {
    this.favBannerViewModel = favBannerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  
  /**
   * Bit 0x20 only reaches the warning text and the action row, the sole masks (0x62 and 0x77) that
   * include it.
   */
  public final void setHomeToolbarViewModel(@Nullable HomeToolbarViewModel homeToolbarViewModel) {
    this.homeToolbarViewModel = homeToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  
  /**
   * localFieldId is the slot given to updateRegistration: 0 bannerVisible, 1 the toolbar's
   * warningText, 2 incentiveVisible, 3 bannerText. Returning true asks for a rebind; false leaves
   * the views alone.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangeFavBannerEnabled(index);
      case 1 :
        return onChangeFavBannerSubtitle(index);
      case 2 :
        return onChangeFavBannerSearch(index);
      case 3 :
        return onChangeFavBannerLabel(index);
    }
    return false;
  }
  private boolean onChangeFavBannerEnabled(int FavBannerEnabled) {
    // Only a change reported with id 0 marks the bit; any other id returns false and no rebind
    // follows.
    if (FavBannerEnabled == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Tracks local field 1, which executeBindings registers to homeToolbarViewModel.warningText, and
   * sets bit 0x2.
   */
  private boolean onChangeFavBannerSubtitle(int favBannerSubtitle) {
    if (favBannerSubtitle == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavBannerSearch(int favBannerSearch) {
    if (favBannerSearch == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavBannerLabel(int favBannerLabel) {
    if (favBannerLabel == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Takes and clears the dirty bits in one locked step, so changes recorded while views are being
   * updated land in a fresh set and trigger another pass.
   */
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RxObservableBoolean bannerVisible = null;
    FavBannerViewModel favBannerViewModel = this.favBannerViewModel;
    RxObservableBoolean incentiveVisible = null;
    boolean incentiveVisibleValue = false;
    boolean bannerVisibleValue = false;
    HomeToolbarViewModel homeToolbarViewModel = this.homeToolbarViewModel;
    String bannerTextValue;
    // 0x5d is every bit that can touch a banner field: full rebind 0x40, new banner model 0x10,
    // bannerText 0x8, incentiveVisible 0x4 and bannerVisible 0x1.
    if ((dirtyFlags & 0x5dL) != 0L) {
      if ((dirtyFlags & 0x51L) != 0L) {
        if (favBannerViewModel != null) {
          bannerVisible = favBannerViewModel.bannerVisible;
        }
        updateRegistration(0, bannerVisible);
        if (bannerVisible != null) {
          bannerVisibleValue = bannerVisible.get();
        }
      } else {
        bannerVisible = null;
      }
      // 0x55 joins incentiveVisible to the bannerVisible mask because the divider needs both; bit
      // 0x100 or 0x80 then records whether the incentive is on.
      if ((dirtyFlags & 0x55L) != 0L) {
        if (favBannerViewModel != null) {
          incentiveVisible = favBannerViewModel.incentiveVisible;
        } else {
          incentiveVisible = null;
        }
        updateRegistration(2, incentiveVisible);
        if (incentiveVisible != null) {
          incentiveVisibleValue = incentiveVisible.get();
        }
        if ((dirtyFlags & 0x55L) != 0L) {
          if (incentiveVisibleValue) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
      }
      // Only a full rebind, a new banner model or a bannerText change (0x58) refreshes the title.
      if ((dirtyFlags & 0x58L) != 0L) {
        RxObservableString bannerText;
        if (favBannerViewModel != null) {
          bannerText = favBannerViewModel.bannerText;
        } else {
          bannerText = null;
        }
        updateRegistration(3, bannerText);
        if (bannerText != null) {
          bannerTextValue = bannerText.get();
        } else {
          bannerTextValue = null;
        }
      } else {
        bannerTextValue = null;
      }
    } else {
      bannerTextValue = null;
      incentiveVisible = null;
      bannerVisible = null;
    }
    boolean warningVisible;
    String warningTextValue;
    boolean warningEmpty;
    // 0x77 covers every input of the action row, so warningText is read even when only a banner
    // bit changed; for example a lone bannerVisible change (0x1) still reads it here.
    if ((dirtyFlags & 0x77L) != 0L) {
      RxObservableString warningText;
      if (homeToolbarViewModel != null) {
        warningText = homeToolbarViewModel.warningText;
      } else {
        warningText = null;
      }
      updateRegistration(1, warningText);
      if (warningText != null) {
        warningTextValue = warningText.get();
      } else {
        warningTextValue = null;
      }
      // warningEmpty picks bit 0x400 or 0x200, and 0x400 makes the next block read
      // incentiveVisible even if the 0x55 mask did not fire.
      warningEmpty = StringUtils.isEmpty((CharSequence) warningTextValue);
      if ((dirtyFlags & 0x77L) != 0L) {
        if (warningEmpty) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      // searchText is only refreshed for warning-related bits (0x62), so a banner-only change
      // leaves its text and visibility untouched.
      if ((dirtyFlags & 0x62L) != 0L) {
        warningVisible = !warningEmpty;
      } else {
        warningVisible = false;
      }
    } else {
      warningEmpty = false;
      warningTextValue = null;
      warningVisible = false;
    }
    // the incentive state is only needed when there is no warning text
    if ((dirtyFlags & 0x400L) != 0L) {
      if (favBannerViewModel != null) {
        incentiveVisible = favBannerViewModel.incentiveVisible;
      }
      updateRegistration(2, incentiveVisible);
      if (incentiveVisible != null) {
        incentiveVisibleValue = incentiveVisible.get();
      }
      if ((dirtyFlags & 0x55L) != 0L) {
        if (incentiveVisibleValue) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    }
    boolean incentiveWithoutWarning;
    // Trace: empty warning with incentive true gives incentiveWithoutWarning true and bit 0x1000;
    // any non-empty warning forces false and bit 0x800.
    if ((dirtyFlags & 0x77L) != 0L) {
      if (warningEmpty) {
        incentiveWithoutWarning = incentiveVisibleValue;
      } else {
        incentiveWithoutWarning = false;
      }
      if ((dirtyFlags & 0x77L) != 0L) {
        if (incentiveWithoutWarning) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      incentiveWithoutWarning = false;
    }
    // 0x1100 means the incentive is on or the action row may show, the cases where bannerVisible
    // decides the result, so it is read here even if 0x51 did not fire.
    if ((dirtyFlags & 0x1100L) != 0L) {
      if (favBannerViewModel != null) {
        bannerVisible = favBannerViewModel.bannerVisible;
      }
      updateRegistration(0, bannerVisible);
      if (bannerVisible != null) {
        bannerVisibleValue = bannerVisible.get();
      }
    }
    // Example: empty warning, incentive true, banner false gives divider false and action false;
    // with the banner visible both become true.
    boolean dividerVisible = (dirtyFlags & 0x55L) != 0L ? (incentiveVisibleValue ? bannerVisibleValue : false) : false;
    boolean actionVisible = (dirtyFlags & 0x77L) != 0L ? (incentiveWithoutWarning ? bannerVisibleValue : false) : false;
    if ((dirtyFlags & 0x58L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, bannerTextValue);
    }
    if ((dirtyFlags & 0x51L) != 0L) {
      DataBindingUtils.setVisible(this.constraintRoot, bannerVisibleValue);
    }
    // Listeners are attached only on a full rebind, which the constructor's invalidateAll triggers
    // once.
    if ((dirtyFlags & 0x40L) != 0L) {
      this.searchText.setOnClickListener(this.toolbarClickListener);
      this.retryText.setOnClickListener(this.navigateClickListener);
      this.skipText.setOnClickListener(this.turnOffClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      // Text and visibility are set together: a non-empty warning fills and shows searchText, an
      // empty one hides it.
      CommonBindings.setText(this.searchText, warningTextValue);
      DataBindingUtils.setVisible(this.searchText, warningVisible);
    }
    if ((dirtyFlags & 0x55L) != 0L) {
      DataBindingUtils.setVisible(this.divider, dividerVisible);
    }
    if ((dirtyFlags & 0x77L) != 0L) {
      DataBindingUtils.setVisible(this.actionText, actionVisible);
    }
  }
  /**
   * View models are read at click time, so a click before the matching model is set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    switch(callbackId) {
      case 3: {
        HomeToolbarViewModel homeToolbarViewModel = this.homeToolbarViewModel;
        // Needs both a toolbar model and a current job; the detail screen is shown on the
        // activity's fragment manager with an empty tag.
        if (homeToolbarViewModel != null && homeToolbarViewModel.currentJob != null) {
          homeToolbarViewModel.vibrateUtils.vibrateMediumIfEnabled();
          ScheduledJobDetailScreen.newInstance(homeToolbarViewModel.currentJob).show(homeToolbarViewModel.screenActivity.getSupportFragmentManager(), "");
        }
        break;
      }
      case 1: {
        FavBannerViewModel favBanner = this.favBannerViewModel;
        if (favBanner != null) {
          favBanner.vibrate();
          // Reads the stored location's current value; without one no navigation starts, though
          // the vibration has already happened.
          FavLocation location = favBanner.favLocPrefs.getFavLoc().getValue();
          if (location != null) {
            // The navigation app chosen in settings is passed along with the location's
            // coordinates.
            int navigationApp = favBanner.settingsPrefs.getNavigationApp().getValue();
            NavigationUtils.navigate(favBanner.homeScreen, null, location.getLatitude(), location.getLongitude(), navigationApp);
          }
        }
        break;
      }
      case 2: {
        FavBannerViewModel favBanner = this.favBannerViewModel;
        if (favBanner != null) {
          favBanner.vibrate();
          // The analytics event carries the current time as its timestamp parameter.
          ParamMap paramMapParams = new AnalyticsParamBuilder().withTimestamp(SystemTime.now()).params;
          favBanner.analyticsManager.logStateEventWithParams("FL_HOME_SEARCH", "TURN_OFF", paramMapParams);
          // The earlier load subscription is dropped first, so only the latest disable request
          // stays subscribed; the new one is tied to the lifecycle, logged, and has no result
          // handler.
          RxUtils.unsubscribeAll(favBanner.loadSubscription);
          favBanner.loadSubscription = favBanner.favLocService.disableFavLoc().compose(favBanner.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).subscribe();
        }
        break;
      }
      default:
        break;
    }
  }
  
  @NonNull
  public static ViewFavlocFindingJobsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    final Object tag = view.getTag();
    // The root view must carry this layout's tag; any other tag, null included, throws before a
    // binding is built.
    if (!("layout/view_favloc_finding_jobs_0".equals(tag))) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ViewFavlocFindingJobsBinding(bindingComponent, view);
  }
}
