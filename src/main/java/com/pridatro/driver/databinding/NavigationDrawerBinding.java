/*
 * Binds a navigation drawer layout to a HomeNavigationDrawerViewModel. It holds the drawer's
 * views, watches thirteen observable fields on the view model and copies their values into text
 * and visibility on those views. Changes arrive through setViewModel or onFieldChange, which only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose bits are set. Thirteen click listeners route
 * back into _internalCallbackOnClick with their own source id, which opens the matching screen and
 * in most cases logs an analytics event through the view model.
 */
package com.pridatro.driver.databinding;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.ChromeCustomTabsUtil;
import com.pridatro.driver.utils.config.Config;

/**
 * Acts as its own click dispatcher: each OnClickListener built in the constructor carries a source
 * id and calls back into _internalCallbackOnClick with it.
 */
public class NavigationDrawerBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by resource id rather than by binding tag. The profile image's id maps
     * to slot 21 of the bindings array, which the constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_navigation_view_profile_image, 21);
    }
    // variables
    @Nullable
    private HomeNavigationDrawerViewModel mViewModel;
    // data binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CustomTextView titleText;
    /**
     * Shown only while the view model's hasMapSetting is true. Its click opens the saved
     * favourites screen for a result.
     */
    @NonNull
    public final FrameLayout favouritesContainer;
    @NonNull
    public final CustomTextView subtitleText;
    /**
     * Has no binding expression. It is exposed only so callers can reach it, and nothing in this
     * class writes to it.
     */
    @NonNull
    public final ImageView profileImage;
    /**
     * Holds the drawer menu. Its visibility follows the view model's navigationEnabled value.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Root view of the layout at bindings index 0. It gets no data and no listener here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final CustomTextView mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final FrameLayout mboundView16;
    @NonNull
    private final CustomTextView mboundView17;
    @NonNull
    private final FrameLayout mboundView18;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final FrameLayout mboundView20;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    // OnClickListeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Each mCallbackN is built with source id N, and the switch in _internalCallbackOnClick uses
     * that id to tell which view was clicked. The field name and the case number match for all
     * thirteen.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Private, and reached through bind. It maps the 22 views, clears the tag on every view found
     * by tag, builds the listeners and then schedules a first full bind.
     */
    private NavigationDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 13 is the number of observable slots this binding can watch. It matches local field ids
        // 0 to 12 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13);
        // Walks the view tree once and returns an array of 22 views indexed by binding slot. The
        // casts below rely on each slot holding the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.favouritesContainer = (FrameLayout) bindings[9];
        this.favouritesContainer.setTag(null);
        this.subtitleText = (CustomTextView) bindings[3];
        this.subtitleText.setTag(null);
        // Found by id through sViewsWithIds, not by tag, so there is no tag to clear.
        this.profileImage = (ImageView) bindings[21];
        this.scrollView = (ScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the same root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Listeners are created once but not attached here. executeBindings attaches them the
        // first time it runs with the full-rebind bit 0x4000 set.
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 10);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback13 = new OnClickListener(this, 13);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Replaces the initial all-ones flags with 0x4000 and requests a rebind. The first
        // executeBindings therefore fills every view and hooks up every click listener.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. 0x4000 is part of every mask that guards a view write in
     * executeBindings, so every view and listener is rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. Any pending field bits are dropped because the
                // full-rebind bit already covers them.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change being recorded and executeBindings
     * clearing the flags.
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
     * Only variable id 46 is accepted, and it is treated as the view model; the cast throws
     * ClassCastException if another type is passed. For any other id nothing changes and false is
     * returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((HomeNavigationDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x2000, which every field mask in executeBindings
     * includes. Every value is then re-read from the new model, and each observable slot is
     * re-registered to the new model's field.
     */
    public final void setViewModel(@Nullable HomeNavigationDrawerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Reports the change under the same id 46 that setVariable accepts. It then asks for a
        // rebind, so views update on a later pass rather than inside this call.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration in executeBindings. Slot N sets dirty bit 1 << N, so slot 3 sets 0x8 and
     * slot 12 sets 0x1000. Returning true lets the base class schedule a rebind, while an unknown
     * slot returns false and changes nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverName(fieldId);
            case 1 :
                return onChangeViewModelIsOnline(fieldId);
            case 2 :
                return onChangeViewModelGetDriverName(fieldId);
            case 3 :
                return onChangeViewModelScheduledJobCount(fieldId);
            case 4 :
                return onChangeViewModelIsDrawerOpen(fieldId);
            case 5 :
                return onChangeViewModelHasFavouriteLocation(fieldId);
            case 6 :
                return onChangeViewModelHasMission(fieldId);
            case 7 :
                return onChangeViewModelGetConfigText(fieldId);
            case 8 :
                return onChangeViewModelUnreadNotificationCount(fieldId);
            case 9 :
                return onChangeViewModelHasRideSetting(fieldId);
            case 10 :
                return onChangeViewModelGetVehicleNumber(fieldId);
            case 11 :
                return onChangeViewModelNavigationEnabled(fieldId);
            case 12 :
                return onChangeViewModelShouldUseCustomMap(fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds whatever executeBindings registered there, which is the view model's
     * promotionVisible. Only a change reported with field id 0 marks bit 0x1; any other id returns
     * false.
     */
    private boolean onChangeViewModelDriverName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOnline(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetDriverName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScheduledJobCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDrawerOpen(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasFavouriteLocation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMission(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetConfigText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnreadNotificationCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasRideSetting(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetVehicleNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNavigationEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is registered to hasMapSetting in executeBindings. Its bit 0x1000 drives the
     * favourites container.
     */
    private boolean onChangeViewModelShouldUseCustomMap(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Flags are copied and cleared under the lock, so a change that
     * arrives during this pass sets fresh bits and causes another pass instead of being lost. Each
     * view is written only when its mask holds a set bit: its own slot bit, the view model bit
     * 0x2000 or the full bit 0x4000.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals start as false, null or zero. A value only matters when the mask that computes it
        // is dirty, and each view write below is guarded by that same mask.
        RxObservableBoolean viewModelIncentivesVisible = null;
        HomeNavigationDrawerViewModel viewModel = mViewModel;
        boolean incentivesVisible = false;
        String title = null;
        boolean menuVisible = false;
        boolean hasScheduledJobs = false;
        String scheduledJobCountText = null;
        boolean jobEntriesVisible = false;
        boolean benefitsVisible;
        String emergencyText;
        boolean hasUnreadNotifications;
        String unreadNotificationCountText;
        boolean benefitsBadgeVisible;
        boolean favouritesVisible;
        boolean inboxVisible;
        RxObservableBoolean viewModelJobEntriesVisible;
        String subtitle;
        boolean blogVisible;

        // 0x7fff covers the thirteen slot bits plus 0x2000 and 0x4000. When none of them is set,
        // every value keeps its default and no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Slot 0 carries the view model's promotionVisible, which sets the visibility of
            // mboundView10 further down.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelIncentivesVisible = viewModel.promotionVisible;
                }
                // Registering again on each pass re-points slot 0 to the current model's
                // observable. With a null model the slot is registered with null, so changes on an
                // old model stop reaching this binding.
                updateRegistration(0, viewModelIncentivesVisible);
                if (viewModelIncentivesVisible != null) {
                    incentivesVisible = viewModelIncentivesVisible.get();
                }
            }
            // Slot 1 watches isOnline. Its value shows or hides both mboundView5 and mboundView6
            // and also gates the scheduled jobs row.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    viewModelJobEntriesVisible = viewModel.isOnline;
                } else {
                    viewModelJobEntriesVisible = null;
                }
                updateRegistration(1, viewModelJobEntriesVisible);
                if (viewModelJobEntriesVisible != null) {
                    jobEntriesVisible = viewModelJobEntriesVisible.get();
                }
            } else {
                viewModelJobEntriesVisible = null;
            }
            // Slot 2 watches driverName for the title text. A null model or null observable leaves
            // title null.
            if ((dirtyFlags & 0x6004L) != 0) {
                RxObservableString viewModelTitle = viewModel != null ? viewModel.driverName : null;
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }
            // 0x600a combines the scheduled job count bit 0x8 with the isOnline bit 0x2, because
            // the scheduled jobs row depends on both. A missing observable counts as 0 jobs.
            if ((dirtyFlags & 0x600aL) != 0) {
                RxObservableInt viewModelScheduledJobCount = viewModel != null ? viewModel.scheduledJobCount : null;
                updateRegistration(3, viewModelScheduledJobCount);
                int scheduledJobCount = viewModelScheduledJobCount != null ? viewModelScheduledJobCount.get() : 0;
                hasScheduledJobs = scheduledJobCount > 0;
                // Records which way the count went in local-only bits: 0x10000 for one or more
                // jobs, 0x8000 for none. These bits never reach mDirtyFlags, and 0x10000 triggers
                // the isOnline read after this block.
                if ((dirtyFlags & 0x600aL) != 0) {
                    if (hasScheduledJobs) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The count text is rewritten only when the count itself, the model or the whole
                // binding changed. An isOnline change alone reaches this block but leaves the text
                // as it was. For a count of 3 the text is "3".
                if ((dirtyFlags & 0x6008L) != 0) {
                    scheduledJobCountText = String.valueOf(scheduledJobCount);
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                RxObservableBoolean viewModelMenuVisible = viewModel != null ? viewModel.navigationEnabled : null;
                updateRegistration(4, viewModelMenuVisible);
                if (viewModelMenuVisible != null) {
                    menuVisible = viewModelMenuVisible.get();
                }
            }
            // Slot 5 watches hasFavouriteLocation. The result sets the visibility of mboundView11,
            // the row whose click may open the inbox.
            if ((dirtyFlags & 0x6020L) != 0) {
                RxObservableBoolean viewModelInboxVisible = viewModel != null ? viewModel.hasFavouriteLocation : null;
                updateRegistration(5, viewModelInboxVisible);
                inboxVisible = viewModelInboxVisible != null ? viewModelInboxVisible.get() : false;
            } else {
                inboxVisible = false;
            }
            // Slot 6 watches hasDrawerBadge, which shows or hides mboundView8.
            if ((dirtyFlags & 0x6040L) != 0) {
                RxObservableBoolean viewModelBenefitsBadgeVisible = viewModel != null ? viewModel.hasDrawerBadge : null;
                updateRegistration(6, viewModelBenefitsBadgeVisible);
                benefitsBadgeVisible = viewModelBenefitsBadgeVisible != null ? viewModelBenefitsBadgeVisible.get() : false;
            } else {
                benefitsBadgeVisible = false;
            }
            // Slot 7 watches configText. The same string fills mboundView17 and, through
            // setVisibleForText, decides whether mboundView16 is shown.
            if ((dirtyFlags & 0x6080L) != 0) {
                RxObservableString viewModelEmergencyText = viewModel != null ? viewModel.configText : null;
                updateRegistration(7, viewModelEmergencyText);
                emergencyText = viewModelEmergencyText != null ? viewModelEmergencyText.get() : null;
            } else {
                emergencyText = null;
            }
            // Slot 8 watches unreadNotificationCount, which sets both the badge text and its
            // visibility. With 4 unread the badge shows "4"; with 0 it holds "0" but is hidden.
            if ((dirtyFlags & 0x6100L) != 0) {
                RxObservableInt viewModelUnreadNotificationCount = viewModel != null ? viewModel.unreadNotificationCount : null;
                updateRegistration(8, viewModelUnreadNotificationCount);
                int unreadNotificationCount = viewModelUnreadNotificationCount != null ? viewModelUnreadNotificationCount.get() : 0;
                unreadNotificationCountText = String.valueOf(unreadNotificationCount);
                hasUnreadNotifications = unreadNotificationCount > 0;
            } else {
                hasUnreadNotifications = false;
                unreadNotificationCountText = null;
            }
            // Slot 9 watches hasRideSetting for the visibility of the mboundView7 row.
            if ((dirtyFlags & 0x6200L) != 0) {
                RxObservableBoolean viewModelBenefitsVisible = viewModel != null ? viewModel.hasRideSetting : null;
                updateRegistration(9, viewModelBenefitsVisible);
                benefitsVisible = viewModelBenefitsVisible != null ? viewModelBenefitsVisible.get() : false;
            } else {
                benefitsVisible = false;
            }
            // Slot 10 watches vehicleNumber, which is shown as the subtitle text.
            if ((dirtyFlags & 0x6400L) != 0) {
                RxObservableString viewModelSubtitle = viewModel != null ? viewModel.vehicleNumber : null;
                updateRegistration(10, viewModelSubtitle);
                subtitle = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitle = null;
            }
            // Slot 11 watches blogVisible for mboundView15, whose click opens the blog page.
            if ((dirtyFlags & 0x6800L) != 0) {
                RxObservableBoolean viewModelBlogVisible = viewModel != null ? viewModel.blogVisible : null;
                updateRegistration(11, viewModelBlogVisible);
                blogVisible = viewModelBlogVisible != null ? viewModelBlogVisible.get() : false;
            } else {
                blogVisible = false;
            }
            // Slot 12 watches hasMapSetting for the favourites container.
            if ((dirtyFlags & 0x7000L) != 0) {
                RxObservableBoolean viewModelFavouritesVisible = viewModel != null ? viewModel.hasMapSetting : null;
                updateRegistration(12, viewModelFavouritesVisible);
                favouritesVisible = viewModelFavouritesVisible != null ? viewModelFavouritesVisible.get() : false;
            } else {
                favouritesVisible = false;
            }
        } else {
            // Nothing relevant is dirty here. These assignments give the locals definite values,
            // which the guarded writes below never read in this case.
            blogVisible = false;
            subtitle = null;
            inboxVisible = false;
            favouritesVisible = false;
            benefitsBadgeVisible = false;
            benefitsVisible = false;
            emergencyText = null;
            viewModelJobEntriesVisible = null;
            hasUnreadNotifications = false;
            unreadNotificationCountText = null;
        }

        // the scheduled jobs entry also depends on the job entries flag once there are scheduled jobs
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only when the count is above zero, so isOnline is read here even when its own
            // bit was not dirty. Example: isOnline stays the same and the count goes from 0 to 2,
            // so dirty is 0x8. The 0x6002 block is skipped, and this block supplies the online
            // value.
            if (viewModel != null) {
                viewModelJobEntriesVisible = viewModel.isOnline;
            }
            updateRegistration(1, viewModelJobEntriesVisible);
            if (viewModelJobEntriesVisible != null) {
                jobEntriesVisible = viewModelJobEntriesVisible.get();
            }
        }
        // The scheduled jobs row needs a dirty count or online bit, at least one job and isOnline
        // true. With a count of 2 and online true it shows; with a count of 0 it hides whatever
        // the online state.
        boolean scheduledJobsVisible = (dirtyFlags & 0x600aL) != 0 && hasScheduledJobs && jobEntriesVisible;

        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor
        // unless invalidateAll is called again. Swapping the view model does not reattach them,
        // since each click reads mViewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.favouritesContainer.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView18.setOnClickListener(mCallback11);
            this.mboundView19.setOnClickListener(mCallback12);
            this.mboundView20.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            DataBindingUtils.setVisible(this.favouritesContainer, favouritesVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            DataBindingUtils.setVisible(this.scrollView, menuVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            DataBindingUtils.setVisible(this.mboundView10, incentivesVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            DataBindingUtils.setVisible(this.mboundView11, inboxVisible);
        }
        // Text and visibility come from the same count, so they are written together under one
        // mask.
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, unreadNotificationCountText);
            DataBindingUtils.setVisible(this.mboundView12, hasUnreadNotifications);
        }
        // Uses the combined mask, so an isOnline change alone can still show or hide the scheduled
        // jobs row.
        if ((dirtyFlags & 0x600aL) != 0) {
            DataBindingUtils.setVisible(this.mboundView13, scheduledJobsVisible);
        }
        // The count label shows whenever the count is above zero, independent of isOnline.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, scheduledJobCountText);
            DataBindingUtils.setVisible(this.mboundView14, hasScheduledJobs);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            DataBindingUtils.setVisible(this.mboundView15, blogVisible);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            DataBindingUtils.setVisibleForText(this.mboundView16, emergencyText);
            TextViewBindingAdapter.setText(this.mboundView17, emergencyText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            DataBindingUtils.setVisible(this.mboundView5, jobEntriesVisible);
            DataBindingUtils.setVisible(this.mboundView6, jobEntriesVisible);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            DataBindingUtils.setVisible(this.mboundView7, benefitsVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            DataBindingUtils.setVisible(this.mboundView8, benefitsBadgeVisible);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches a click by the source id given to each OnClickListener in the constructor.
        // Every case first copies mViewModel and does nothing if it is null, so clicks before
        // setViewModel are ignored.
        switch(sourceId) {
            // Id 1 is mboundView1. It opens the profile screen from the clicked view's context,
            // then logs the drawer event.
            case 1: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, ProfileScreen.class));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "PROFILE");
                }
                break;
            }
            case 2: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, HistoryScreen.class));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "HISTORY");
                }
                break;
            }
            // Id 3 is mboundView6. It opens the wallet screen built by WalletScreenV2.createIntent
            // and logs under its own label.
            case 3: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(WalletScreenV2.createIntent(context));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "GRABPAY");
                }
                break;
            }
            // Id 4 is mboundView7. It starts the benefits catalogue from the view model's activity
            // rather than from the clicked view's context, and logs nothing.
            case 4: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.activity.startActivity(BenefitsCatalogueScreen.createIntent(viewModel.activity));
                }
                break;
            }
            // Id 5 is the favourites container. It uses startActivityForResult on the view model's
            // activity, so the result returns to that activity under request code 6849.
            case 5: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.activity.startActivityForResult(FavSavedScreen.newIntent(viewModel.activity), 6849);
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "FAVOURITE_LOCATIONS");
                }
                break;
            }
            // Id 6 is mboundView10. Unlike the other cases it logs before starting the screen, so
            // the event is recorded even if startActivity throws.
            case 6: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "INCENTIVES");
                    Context context = callbackArg_0.getContext();
                    context.startActivity(IncentivesScreen.createIntent(context));
                }
                break;
            }
            // Id 7 is mboundView11. The inbox opens only when the current variables have showInbox
            // set; otherwise the click does nothing. The logged event carries the unread count
            // read at click time, for example 4.
            case 7: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.variablesManager.getVariables().showInbox) {
                        Context context = callbackArg_0.getContext();
                        context.startActivity(InboxListScreen.createIntent(context));
                        viewModel.analyticsManager.logStateEventWithParamAndKey("NAVIGATION_DRAWER", "NOTIFICATIONS", "UNREAD_NOTIFICATION_NUMBER",
                                Integer.valueOf(viewModel.unreadNotificationCount.get()));
                    }
                }
                break;
            }
            // Id 8 is mboundView13. It opens scheduled jobs and logs the job count read at click
            // time.
            case 8: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(ScheduledJobScreen.createIntent(context));
                    viewModel.analyticsManager.logStateEventWithParamAndKey("NAVIGATION_DRAWER", "SCHEDULED_JOBS", "NUMBER_OF_SCHEDULED_JOBS",
                            Integer.valueOf(viewModel.scheduledJobCount.get()));
                }
                break;
            }
            // Id 9 is mboundView15. It opens the current country's blog URL through
            // ChromeCustomTabsUtil instead of starting an activity.
            case 9: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ChromeCustomTabsUtil.openUrl(callbackArg_0.getContext(), Config.getCountry().getBlogUrl());
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "BLOG");
                }
                break;
            }
            // Id 10 is mboundView16, the emergency row. It opens the emergency screen and logs
            // nothing.
            case 10: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, EmergencyScreen.class));
                }
                break;
            }
            // Ids 11 to 13 are mboundView18, mboundView19 and mboundView20. They open help,
            // diagnostics and settings, each with a log event.
            case 11: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, HelpScreen.class));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "HELP");
                }
                break;
            }
            case 12: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, DiagnosticsScreen.class));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "DIAGNOSTICS");
                }
                break;
            }
            case 13: {
                HomeNavigationDrawerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = callbackArg_0.getContext();
                    context.startActivity(new Intent(context, SettingsScreen.class));
                    viewModel.analyticsManager.logStateEvent("NAVIGATION_DRAWER", "SETTINGS");
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }

    /**
     * Wraps an already inflated root view. The tag check makes sure the view came from this layout
     * before the constructor's casts run.
     */
    @NonNull
    public static NavigationDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws, and the message includes the tag actually found.
        if (!"layout/navigation_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new NavigationDrawerBinding(bindingComponent, view);
    }
}
