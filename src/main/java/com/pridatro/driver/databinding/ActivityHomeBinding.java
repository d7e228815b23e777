/*
 * Connects the home screen layout to ten bound view models and presenters and keeps its views in
 * step with their observable fields. Setting a variable, or a change reported by an observable in
 * one of the sixteen listener slots, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and recomputes only the values whose masks
 * intersect the snapshot. It applies those values to the views, hands view models to the four
 * included child bindings and runs the children's own passes. Six click listeners route taps
 * through _internalCallbackOnClick to the matching view model action, and instances come only from
 * bind, which checks the root view's layout tag.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableField;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HasPositionFunc;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.PairErrorSubscriber;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.PairRequestFunc;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.PairResultCombiner;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.PairScreenSelector;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.helper.AnalyticsHelper;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.event.GrabNowPairEvent;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ActivityHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sixteen binding slots, indices 0 through 15. The static block records which slots hold
     * included child layouts, and the constructor casts each slot to its view or child binding, so
     * slot numbers here must match the layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    /**
     * Maps a view id to its binding slot for views found by id rather than by binding tag; here
     * only the toolbar menu icon, at slot 15.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewAvailabilityLockBinding availabilityLockBinding;
    @Nullable
    private final NavigationDrawerBinding navigationDrawerBinding;
    @Nullable
    private final ViewFavlocFindingJobsBinding favlocFindingJobsBinding;
    /**
     * Bound variables are assigned only through setVariable, and each owns one flag bit: heat map
     * 16, bottom sheet 17, map presenter 18, drawer 19, fav banner 20, lock 21, toggle 22, toolbar
     * 23, top-up pax 24 and grab now 25. executeBindings reads them into locals at the start of a
     * pass, and any may be null.
     */
    private HomeBottomSheetViewModel mBottomSheetViewModel;
    // Bits 0-15 track the observed fields, bits 16-25 the variables, bit 26 a full rebind.
    private long mDirtyFlags;
    private FavBannerViewModel mFavBannerViewModel;
    private HomeGrabNowViewModel mGrabNowViewModel;
    private HomeHeatMapViewModel mHeatMapViewModel;
    private HomeNavigationDrawerViewModel mNavigationDrawerViewModel;
    private HomeToolbarViewModel mToolbarViewModel;
    private HomeTopUpPaxViewModel mTopUpPaxViewModel;
    private MapPresenter mMapPresenter;
    private AvailabilityLockViewModel mAvailabilityLockViewModel;
    private AvailabilityToggleViewModel mAvailabilityToggleViewModel;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    public final ViewHomeBottomSheetBinding bottomSheetBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton grabNowButton;
    @NonNull
    public final FloatingActionButton heatMapButton;
    @NonNull
    public final View menuIconView;
    @NonNull
    public final FloatingActionButton locationButton;
    @NonNull
    public final View advanceJobView;
    @NonNull
    public final SwitchCompat onlineSwitch;
    @NonNull
    public final ImageView taxiIcon;
    @NonNull
    public final ImageView toolbarMenuIcon;
    @NonNull
    public final FloatingActionButton topUpPaxButton;
    @NonNull
    public final View topUpPaxIndicator;

    static {
        // Slot 1, the coordinator layout, contains the bottom sheet and favourite-location layouts
        // at slots 11 and 12. The name, slot and layout arrays must line up index by index.
        sIncludes.setIncludes(1, new String[]{"view_home_bottom_sheet", "view_favloc_finding_jobs"}, new int[]{11, 12}, new int[]{R.layout.view_home_bottom_sheet, R.layout.view_favloc_finding_jobs});
        // Slot 0, the root drawer layout, contains the availability lock and navigation drawer
        // layouts at slots 13 and 14.
        sIncludes.setIncludes(0, new String[]{"view_availability_lock", "navigation_drawer"}, new int[]{13, 14}, new int[]{R.layout.view_availability_lock, R.layout.navigation_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar_menu_icon, 15);
    }

    private ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 sizes the observable listener slots, matching the localFieldId values 0
        // to 15 that onFieldChange dispatches and that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 16);
        // The all-ones value does not survive construction; invalidateAll at the end overwrites
        // it, leaving only the full-rebind bit set.
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree and fills the slot array using the include table and the
        // id table; every cast below depends on those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding tag the layout placed on the view once the view has been found.
        // toolbarMenuIcon is located by id instead, so its tag is left untouched.
        this.drawerLayout.setTag(null);
        this.bottomSheetBinding = (ViewHomeBottomSheetBinding) bindings[11];
        // Registers the included layout's binding as a child of this one; that child is
        // invalidated, polled and executed alongside this binding.
        setContainedBinding(this.bottomSheetBinding);
        this.locationButton = (FloatingActionButton) bindings[6];
        this.locationButton.setTag(null);
        this.grabNowButton = (FloatingActionButton) bindings[7];
        this.grabNowButton.setTag(null);
        this.heatMapButton = (FloatingActionButton) bindings[8];
        this.heatMapButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.onlineSwitch = (SwitchCompat) bindings[5];
        this.onlineSwitch.setTag(null);
        this.taxiIcon = (ImageView) bindings[4];
        this.taxiIcon.setTag(null);
        this.menuIconView = (View) bindings[3];
        this.menuIconView.setTag(null);
        this.advanceJobView = (View) bindings[2];
        this.advanceJobView.setTag(null);
        this.toolbarMenuIcon = (ImageView) bindings[15];
        this.topUpPaxButton = (FloatingActionButton) bindings[9];
        this.topUpPaxButton.setTag(null);
        this.topUpPaxIndicator = (View) bindings[10];
        this.topUpPaxIndicator.setTag(null);
        this.availabilityLockBinding = (ViewAvailabilityLockBinding) bindings[13];
        setContainedBinding(this.availabilityLockBinding);
        this.navigationDrawerBinding = (NavigationDrawerBinding) bindings[14];
        setContainedBinding(this.navigationDrawerBinding);
        this.favlocFindingJobsBinding = (ViewFavlocFindingJobsBinding) bindings[12];
        setContainedBinding(this.favlocFindingJobsBinding);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The source ids given here must match the cases in _internalCallbackOnClick; the order of
        // construction does not matter.
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first pass, so the views get their click
        // listeners and initial values even before any variable is set.
        invalidateAll();
    }

    /**
     * Forces a complete pass: bit 26 is part of every mask in executeBindings, so every value is
     * recomputed and every setter reapplied. The flags are replaced rather than ORed, which drops
     * other pending bits; bit 26 covers them all. Children are invalidated first, so their passes
     * run from executeBindingsOn are also complete.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864;
        }
        this.bottomSheetBinding.invalidateAll();
        this.favlocFindingJobsBinding.invalidateAll();
        this.availabilityLockBinding.invalidateAll();
        this.navigationDrawerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or if any of the four children
     * has pending work; the lock is held only while reading this binding's flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.bottomSheetBinding.hasPendingBindings() || this.favlocFindingJobsBinding.hasPendingBindings() || this.availabilityLockBinding.hasPendingBindings()) ? true : this.navigationDrawerBinding.hasPendingBindings();
    }

    /**
     * Stores a bound variable by its numeric id, sets that variable's flag bit, notifies property
     * listeners and schedules a rebind. An id this layout does not declare returns false and
     * changes nothing. An object of the wrong type for a known id fails at the cast before any
     * flag is set. Example: setVariable(17, vm) stores the top-up pax view model and ORs in
     * 16777216, bit 24, which every top-up mask in executeBindings contains.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.mHeatMapViewModel = (HomeHeatMapViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (13 == variableId) {
            this.mBottomSheetViewModel = (HomeBottomSheetViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else if (21 == variableId) {
            this.mMapPresenter = (MapPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        } else if (14 == variableId) {
            this.mNavigationDrawerViewModel = (HomeNavigationDrawerViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (9 == variableId) {
            this.mFavBannerViewModel = (FavBannerViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (3 == variableId) {
            this.mAvailabilityLockViewModel = (AvailabilityLockViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (4 == variableId) {
            this.mAvailabilityToggleViewModel = (AvailabilityToggleViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (44 == variableId) {
            this.mToolbarViewModel = (HomeToolbarViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        } else if (17 == variableId) {
            this.mTopUpPaxViewModel = (HomeTopUpPaxViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (15 != variableId) {
            variableSet = false;
        } else {
            this.mGrabNowViewModel = (HomeGrabNowViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return variableSet;
    }

    /**
     * Called when an observable registered at slot localFieldId reports a change. Slot n sets bit
     * 1 << n, and returning true asks for a rebind. Slots outside 0 to 15 return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            case 6:
                return onChangeField6(fieldId);
            case 7:
                return onChangeField7(fieldId);
            case 8:
                return onChangeField8(fieldId);
            case 9:
                return onChangeField9(fieldId);
            case 10:
                return onChangeField10(fieldId);
            case 11:
                return onChangeField11(fieldId);
            case 12:
                return onChangeField12(fieldId);
            case 13:
                return onChangeField13(fieldId);
            case 14:
                return onChangeField14(fieldId);
            case 15:
                return onChangeField15(fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeField0(int fieldId) {
        // Slot 0 holds the toggle view model's checkedState; bit value 1 reruns only the
        // checked-state block and setChecked on onlineSwitch.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the top-up view model's isHighlighted; bit value 2 recomputes the indicator's
     * visibility.
     */
    private boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds heatMapLoading; bit value 4 recomputes the heat map button's drawable.
     */
    private boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds isTooltipShowing; bit value 8 shares the tooltip mask with slot 9, so both
     * values are reread together.
     */
    private boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds heatMapEnabled; bit value 16 recomputes the heat map button's visibility.
     */
    private boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the grab-now view model's loadingState; bit value 32 recomputes the grab-now
     * button's visibility.
     */
    private boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the top-up iconResId; bit value 64 reapplies the top-up button image.
     */
    private boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the top-up isEnabled; bit value 128 recomputes the top-up button's visibility.
     */
    private boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the toolbar's onlineState; bit value 256 swaps the taxi icon drawable.
     */
    private boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the tooltip field; bit value 512 reruns showToolTip together with slot 3.
     */
    private boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds isAnimating; bit value 1024 reruns setAnimation together with slot 11.
     */
    private boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the indicator animation field; bit value 2048 shares its mask with slot 10.
     */
    private boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds the toolbar badgeCount; bit value 4096 recomputes whether advanceJobView is
     * shown.
     */
    private boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the map presenter's locationButtonVisible; bit value 16384 recomputes the
     * location button's visibility.
     */
    private boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the toggle view model's visible flag; bit value 32768 recomputes the switch's
     * visibility.
     */
    private boolean onChangeField15(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits and
     * triggers another pass instead of being lost. The first half computes values for each group
     * whose mask intersects the snapshot; the second half applies them, then hands variables to
     * children and runs their passes. Each apply test uses the same mask as the compute test that
     * fills its local, so the false, 0 or null defaults of a skipped group never reach a view.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals; a setVariable call during the pass sets its bit
        // again and is handled by the next pass.
        HomeHeatMapViewModel heatMapViewModel = this.mHeatMapViewModel;
        boolean locationButtonVisible = false;
        HomeBottomSheetViewModel bottomSheetViewModel = this.mBottomSheetViewModel;
        MapPresenter mapPresenter = this.mMapPresenter;
        int heatMapDrawableId = 0;
        HomeNavigationDrawerViewModel navigationDrawerViewModel = this.mNavigationDrawerViewModel;
        FavBannerViewModel favBannerViewModel = this.mFavBannerViewModel;
        RxObservableBoolean heatMapOn = null;
        int taxiDrawableId = 0;
        boolean switchChecked = false;
        AvailabilityLockViewModel lockViewModel = this.mAvailabilityLockViewModel;
        boolean advanceJobVisible = false;
        AvailabilityToggleViewModel availabilityToggleViewModel = this.mAvailabilityToggleViewModel;
        HomeToolbarViewModel toolbarViewModel = this.mToolbarViewModel;
        HomeTopUpPaxViewModel topUpPaxViewModel = this.mTopUpPaxViewModel;
        HomeGrabNowViewModel grabNowViewModel = this.mGrabNowViewModel;
        boolean switchVisible = false;
        boolean heatMapButtonVisible;
        // The outer mask is the union of the two heat map groups (slots 2 and 4, the heat map
        // variable and the full-rebind bit), so the inner tests run only when one of them can
        // match.
        if ((dirtyFlags & 0x4010014L) != 0L) {
            if ((dirtyFlags & 0x4010004L) != 0L) {
                if (heatMapViewModel != null) {
                    heatMapOn = heatMapViewModel.heatMapLoading;
                }
                // Points slot 2 at the current view model's observable, replacing any earlier
                // registration; with no view model, null is registered and the slot stops
                // listening. After a new view model is set, changes to the old one no longer reach
                // this binding.
                updateRegistration(2, heatMapOn);
                boolean isHeatMapOn;
                if (heatMapOn != null) {
                    isHeatMapOn = heatMapOn.get();
                } else {
                    isHeatMapOn = false;
                }
                if ((dirtyFlags & 0x4010004L) != 0L) {
                    if (isHeatMapOn) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // heatMapLoading true picks ic_heatmap_on; false, or no view model, picks
                // ic_heatmap_off. The heat map click handler flips this value, so the icon follows
                // each tap.
                heatMapDrawableId = isHeatMapOn ? R.drawable.ic_heatmap_on : R.drawable.ic_heatmap_off;
            }
            if ((dirtyFlags & 0x4010010L) != 0L) {
                RxObservableBoolean _heatMapButtonVisible;
                if (heatMapViewModel != null) {
                    _heatMapButtonVisible = heatMapViewModel.heatMapEnabled;
                } else {
                    _heatMapButtonVisible = null;
                }
                updateRegistration(4, _heatMapButtonVisible);
                if (_heatMapButtonVisible != null) {
                    heatMapButtonVisible = _heatMapButtonVisible.get();
                } else {
                    heatMapButtonVisible = false;
                }
            } else {
                heatMapButtonVisible = false;
            }
        } else {
            heatMapButtonVisible = false;
        }
        // Location button visibility follows the presenter's locationButtonVisible (slot 14); with
        // no presenter the value stays false.
        if ((dirtyFlags & 0x4044000L) != 0L) {
            RxObservableBoolean _locationButtonVisible;
            if (mapPresenter != null) {
                _locationButtonVisible = mapPresenter.locationButtonVisible;
            } else {
                _locationButtonVisible = null;
            }
            updateRegistration(14, _locationButtonVisible);
            if (_locationButtonVisible != null) {
                locationButtonVisible = _locationButtonVisible.get();
            }
        }
        // Both switch groups share the toggle variable bit 22. A checkedState change (bit 0)
        // recomputes only the checked value, and the visibility setter is skipped.
        if ((dirtyFlags & 0x4408001L) != 0L) {
            if ((dirtyFlags & 0x4400001L) != 0L) {
                RxObservableBoolean _isChecked;
                if (availabilityToggleViewModel != null) {
                    _isChecked = availabilityToggleViewModel.checkedState;
                } else {
                    _isChecked = null;
                }
                updateRegistration(0, _isChecked);
                if (_isChecked != null) {
                    switchChecked = _isChecked.get();
                } else {
                    switchChecked = false;
                }
            } else {
                switchChecked = false;
            }
            if ((dirtyFlags & 0x4408000L) != 0L) {
                RxObservableBoolean _switchVisible;
                if (availabilityToggleViewModel != null) {
                    _switchVisible = availabilityToggleViewModel.visible;
                } else {
                    _switchVisible = null;
                }
                updateRegistration(15, _switchVisible);
                if (_switchVisible != null) {
                    switchVisible = _switchVisible.get();
                }
            }
        }
        // Toolbar groups: onlineState picks the taxi icon, and badgeCount decides whether
        // advanceJobView is shown; bit 23 marks a new toolbar view model.
        if ((dirtyFlags & 0x4801100L) != 0L) {
            if ((dirtyFlags & 0x4800100L) != 0L) {
                RxObservableBoolean _taxiOn;
                if (toolbarViewModel != null) {
                    _taxiOn = toolbarViewModel.onlineState;
                } else {
                    _taxiOn = null;
                }
                updateRegistration(8, _taxiOn);
                boolean isTaxiOn;
                if (_taxiOn != null) {
                    isTaxiOn = _taxiOn.get();
                } else {
                    isTaxiOn = false;
                }
                if ((dirtyFlags & 0x4800100L) != 0L) {
                    if (isTaxiOn) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // onlineState true gives ic_taxi_on; false, or no toolbar view model, gives
                // ic_taxi_off.
                taxiDrawableId = isTaxiOn ? R.drawable.ic_taxi_on : R.drawable.ic_taxi_off;
            } else {
                taxiDrawableId = 0;
            }
            if ((dirtyFlags & 0x4801000L) != 0L) {
                RxObservableInt _advanceJobCount;
                if (toolbarViewModel != null) {
                    _advanceJobCount = toolbarViewModel.badgeCount;
                } else {
                    _advanceJobCount = null;
                }
                updateRegistration(12, _advanceJobCount);
                // A badge count of 3 shows advanceJobView; 0, a negative count or a missing
                // observable, which counts as 0, hides it.
                advanceJobVisible = (_advanceJobCount != null ? _advanceJobCount.get() : 0) > 0;
            }
        }
        boolean toolTipShowing;
        int topUpPaxDrawableId;
        boolean indicatorAnimating;
        boolean topUpPaxButtonVisible;
        boolean indicatorVisible;
        ToolTipPopupWindowV2 toolTip;
        Animation indicatorAnimation;
        // 0x5000eca is bit 24 for the top-up variable, bit 26 for the full rebind, and slots 1, 3,
        // 6, 7, 9, 10 and 11, the union of the five top-up groups below.
        if ((dirtyFlags & 0x5000ecaL) != 0L) {
            if ((dirtyFlags & 0x5000002L) != 0L) {
                RxObservableBoolean _indicatorVisible;
                if (topUpPaxViewModel != null) {
                    _indicatorVisible = topUpPaxViewModel.isHighlighted;
                } else {
                    _indicatorVisible = null;
                }
                updateRegistration(1, _indicatorVisible);
                if (_indicatorVisible != null) {
                    indicatorVisible = _indicatorVisible.get();
                } else {
                    indicatorVisible = false;
                }
            } else {
                indicatorVisible = false;
            }
            if ((dirtyFlags & 0x5000208L) != 0L) {
                RxObservableBoolean _isShowing;
                RxObservableField<ToolTipPopupWindowV2> _toolTip;
                if (topUpPaxViewModel != null) {
                    _isShowing = topUpPaxViewModel.isTooltipShowing;
                    _toolTip = topUpPaxViewModel.tooltip;
                } else {
                    _toolTip = null;
                    _isShowing = null;
                }
                // The tooltip and its showing flag are read together because showToolTip takes
                // both; a change in either slot 3 or slot 9 reruns it with both current values.
                updateRegistration(3, _isShowing);
                updateRegistration(9, _toolTip);
                toolTipShowing = _isShowing != null ? _isShowing.get() : false;
                if (_toolTip != null) {
                    toolTip = _toolTip.get();
                } else {
                    toolTip = null;
                }
            } else {
                toolTipShowing = false;
                toolTip = null;
            }
            if ((dirtyFlags & 0x5000040L) != 0L) {
                RxObservableInt _drawable;
                if (topUpPaxViewModel != null) {
                    _drawable = topUpPaxViewModel.iconResId;
                } else {
                    _drawable = null;
                }
                updateRegistration(6, _drawable);
                if (_drawable != null) {
                    // A missing icon observable yields 0, and that 0 is still passed to
                    // setImageResource when this group is dirty.
                    topUpPaxDrawableId = _drawable.get();
                } else {
                    topUpPaxDrawableId = 0;
                }
            } else {
                topUpPaxDrawableId = 0;
            }
            if ((dirtyFlags & 0x5000080L) != 0L) {
                RxObservableBoolean _buttonVisible;
                if (topUpPaxViewModel != null) {
                    _buttonVisible = topUpPaxViewModel.isEnabled;
                } else {
                    _buttonVisible = null;
                }
                updateRegistration(7, _buttonVisible);
                if (_buttonVisible != null) {
                    topUpPaxButtonVisible = _buttonVisible.get();
                } else {
                    topUpPaxButtonVisible = false;
                }
            } else {
                topUpPaxButtonVisible = false;
            }
            if ((dirtyFlags & 0x5000c00L) != 0L) {
                RxObservableBoolean _isAnimating;
                RxObservableField<Animation> _indicatorAnimation;
                if (topUpPaxViewModel != null) {
                    _isAnimating = topUpPaxViewModel.isAnimating;
                    _indicatorAnimation = topUpPaxViewModel.animation;
                } else {
                    _indicatorAnimation = null;
                    _isAnimating = null;
                }
                // The animation and its on/off flag are read together for the same reason:
                // setAnimation takes both, so a change in slot 10 or 11 reruns it.
                updateRegistration(10, _isAnimating);
                updateRegistration(11, _indicatorAnimation);
                indicatorAnimating = _isAnimating != null ? _isAnimating.get() : false;
                if (_indicatorAnimation != null) {
                    indicatorAnimation = _indicatorAnimation.get();
                } else {
                    indicatorAnimation = null;
                }
            } else {
                indicatorAnimating = false;
                indicatorAnimation = null;
            }
        } else {
            indicatorAnimating = false;
            toolTipShowing = false;
            topUpPaxDrawableId = 0;
            indicatorAnimation = null;
            toolTip = null;
            indicatorVisible = false;
            topUpPaxButtonVisible = false;
        }
        boolean grabNowButtonVisible;
        // Grab-now button visibility follows loadingState (slot 5); bit 25 marks a new grab-now
        // view model.
        if ((dirtyFlags & 0x6000020L) != 0L) {
            RxObservableBoolean _grabNowButtonVisible;
            if (grabNowViewModel != null) {
                _grabNowButtonVisible = grabNowViewModel.loadingState;
            } else {
                _grabNowButtonVisible = null;
            }
            updateRegistration(5, _grabNowButtonVisible);
            if (_grabNowButtonVisible != null) {
                grabNowButtonVisible = _grabNowButtonVisible.get();
            } else {
                grabNowButtonVisible = false;
            }
        } else {
            grabNowButtonVisible = false;
        }
        // Runs when the drawer variable changes or on a full rebind. The same object is added as a
        // drawer listener on drawerLayout and handed to the drawer child binding.
        if ((dirtyFlags & 0x4080000L) != 0L) {
            this.drawerLayout.addDrawerListener(navigationDrawerViewModel);
            this.navigationDrawerBinding.setViewModel(navigationDrawerViewModel);
        }
        if ((dirtyFlags & 0x4020000L) != 0L) {
            this.bottomSheetBinding.setViewModel(bottomSheetViewModel);
        }
        // Only a full rebind attaches the six click listeners. They are final and read the current
        // variables at click time, so setting a variable never requires reattaching them.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.locationButton.setOnClickListener(this.mCallback3);
            this.grabNowButton.setOnClickListener(this.mCallback4);
            this.heatMapButton.setOnClickListener(this.mCallback5);
            this.taxiIcon.setOnClickListener(this.mCallback2);
            this.menuIconView.setOnClickListener(this.mCallback1);
            this.topUpPaxButton.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 0x4044000L) != 0L) {
            DataBindingUtils.setVisible(this.locationButton, locationButtonVisible);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            DataBindingUtils.setVisible(this.grabNowButton, grabNowButtonVisible);
        }
        if ((dirtyFlags & 0x4010004L) != 0L) {
            CommonBindings.setImageResource(this.heatMapButton, heatMapDrawableId);
        }
        if ((dirtyFlags & 0x4010010L) != 0L) {
            DataBindingUtils.setVisible(this.heatMapButton, heatMapButtonVisible);
        }
        // The toggle view model is the switch's checked-change listener; within the same pass it
        // is attached before setChecked below runs.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            this.onlineSwitch.setOnCheckedChangeListener(availabilityToggleViewModel);
        }
        if ((dirtyFlags & 0x4408000L) != 0L) {
            DataBindingUtils.setVisible(this.onlineSwitch, switchVisible);
        }
        if ((dirtyFlags & 0x4400001L) != 0L) {
            // The toggle view model is passed to the shared setter along with the checked value
            // taken from checkedState.
            CommonBindings.setChecked(this.onlineSwitch, switchChecked, availabilityToggleViewModel);
        }
        if ((dirtyFlags & 0x4800100L) != 0L) {
            CommonBindings.setImageResource(this.taxiIcon, taxiDrawableId);
        }
        if ((dirtyFlags & 0x4801000L) != 0L) {
            DataBindingUtils.setVisible(this.advanceJobView, advanceJobVisible);
        }
        if ((dirtyFlags & 0x5000040L) != 0L) {
            CommonBindings.setImageResource(this.topUpPaxButton, topUpPaxDrawableId);
        }
        if ((dirtyFlags & 0x5000080L) != 0L) {
            DataBindingUtils.setVisible(this.topUpPaxButton, topUpPaxButtonVisible);
        }
        if ((dirtyFlags & 0x5000208L) != 0L) {
            DataBindingUtils.showToolTip(this.topUpPaxButton, toolTip, toolTipShowing);
        }
        if ((dirtyFlags & 0x5000002L) != 0L) {
            DataBindingUtils.setVisible(this.topUpPaxIndicator, indicatorVisible);
        }
        if ((dirtyFlags & 0x5000c00L) != 0L) {
            DataBindingUtils.setAnimation(this.topUpPaxIndicator, indicatorAnimation, indicatorAnimating);
        }
        if ((dirtyFlags & 0x4200000L) != 0L) {
            // Child bindings receive their variables here, before executeBindingsOn below, so each
            // child's pass within this same call already sees the new objects.
            this.availabilityLockBinding.setViewModel(lockViewModel);
        }
        if ((dirtyFlags & 0x4100000L) != 0L) {
            this.favlocFindingJobsBinding.setFavBannerViewModel(favBannerViewModel);
        }
        // The favourite-location child also takes the toolbar view model, pushed on bit 23 like
        // the taxi icon and badge.
        if ((dirtyFlags & 0x4800000L) != 0L) {
            this.favlocFindingJobsBinding.setHomeToolbarViewModel(toolbarViewModel);
        }
        // Runs each child's pending pass right after this binding's own, in a fixed order: bottom
        // sheet, banner, lock, drawer.
        executeBindingsOn(this.bottomSheetBinding);
        executeBindingsOn(this.favlocFindingJobsBinding);
        executeBindingsOn(this.availabilityLockBinding);
        executeBindingsOn(this.navigationDrawerBinding);
    }

    /**
     * Receives every click from the six callbacks by source id. z starts true and is cleared when
     * the case's variable is null, in which case the click is ignored; otherwise the case triggers
     * a short vibration through the view model as part of its action. Unknown ids return without
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        switch (sourceId) {
            case 1: {
                // Menu icon: closes the start-side drawer when it is open and opens it otherwise.
                HomeToolbarViewModel viewModel = this.mToolbarViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    DrawerLayout drawer = this.drawerLayout;
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                        return;
                    } else {
                        drawer.openDrawer(GravityCompat.START);
                        return;
                    }
                }
                return;
            }
            case 2: {
                HomeToolbarViewModel viewModel = this.mToolbarViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // The target state is the opposite of the switch's current one, tracked before
                    // the toggle view model switches.
                    AvailabilityToggleViewModel toggle = this.mAvailabilityToggleViewModel;
                    boolean isGoingOnline = toggle != null && !toggle.checkedState.get();
                    // ADVANCE_JOB is true whenever the toolbar view model holds a current job.
                    // Example: the switch is checked (online), so isGoingOnline is false;
                    // IS_ONLINE false is logged and onCheckedChanged receives false. With no
                    // toggle view model, the event is still logged with IS_ONLINE false, but
                    // nothing is toggled.
                    Map<String, Object> args = new HashMap<>(4);
                    args.put("IS_ONLINE", Boolean.valueOf(isGoingOnline));
                    args.put("ADVANCE_JOB", viewModel.currentJob != null);
                    viewModel.analyticsManager.logStateEventWithMap("HOME", "ONLINE_BUTTON", args);
                    if (toggle != null) {
                        // The switch is not set directly here; its checked state is applied in
                        // executeBindings from checkedState.
                        toggle.onCheckedChanged(this.onlineSwitch, isGoingOnline);
                    }
                }
                return;
            }
            case 3: {
                // Location button: asks the map presenter to recenter on the current position.
                MapPresenter mapPresenter = this.mMapPresenter;
                if (mapPresenter == null) {
                    z = false;
                }
                if (z) {
                    mapPresenter.vibrateUtils.vibrateShortIfEnabled();
                    mapPresenter.recenterToPosition();
                    return;
                }
                return;
            }
            case 4: {
                HomeGrabNowViewModel viewModel = this.mGrabNowViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.analyticsManager.logStateEvent("HOME", "GRABNOW");
                    // Analytics is logged before the vibration here. zip emits once both sides
                    // have produced an item, and takeFirst limits the position side to the first
                    // position that passes HasPositionFunc. bindToLifecycle ties the chain to the
                    // view model's lifecycle, and observeOn delivers the selected screen result
                    // and any error to the subscriber on the main thread.
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // The first position starts the key request, paired with the pair event; the
                    // result opens the pairing screen, errors go to the error subscriber.
                    Observable.zip(viewModel.positionManager.observePositions().takeFirst(new HasPositionFunc(viewModel)).flatMap(new PairRequestFunc(viewModel)),
                            viewModel.socketMessageSender.sendTyped(280, null, null, GrabNowPairEvent.class, null).getTimedResult(),
                            new PairResultCombiner(viewModel))
                            .compose(viewModel.lifecycleTransformer.<com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent>bindToLifecycle())
                            .flatMap((rx.functions.Func1) new PairScreenSelector(viewModel))
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new PairErrorSubscriber(viewModel));
                    return;
                }
                return;
            }
            case 5: {
                HomeHeatMapViewModel viewModel = this.mHeatMapViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Only the observable is flipped. Because slot 2 is registered on
                    // heatMapLoading, the change sets bit value 4, and the next pass swaps the
                    // heat map drawable without any direct view call.
                    viewModel.heatMapLoading.set(!viewModel.heatMapLoading.get());
                    return;
                }
                return;
            }
            case 6: {
                HomeTopUpPaxViewModel viewModel = this.mTopUpPaxViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // The current token value is read once, synchronously, for logging; it is not
                    // subscribed to.
                    String transactionId = viewModel.topUpPaxPrefs.observeToken().getValue();
                    int topUpRequested;
                    // Boolean.TRUE.equals gives 1 only for an explicit true; false or a null
                    // pending value gives 0.
                    if (Boolean.TRUE.equals(viewModel.topUpPaxPrefs.observePending().getValue())) {
                        topUpRequested = 1;
                    } else {
                        topUpRequested = 0;
                    }
                    // The same 0 or 1 is logged as TOPUP_REQUESTED and passed to the top-up screen
                    // intent along with the HOME source.
                    Map<String, Object> args = new HashMap<>(2);
                    args.put("TRANSACTION_ID", transactionId);
                    args.put("TOPUP_REQUESTED", topUpRequested);
                    viewModel.analyticsManager.logStateEventWithMap("HOME", "PAX_TOPUP", args);
                    viewModel.activity.startActivity(TopUpPaxScreen.createIntent(viewModel.activity, "HOME", topUpRequested));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Accepts only a root whose tag is "layout/activity_home_0". Any other tag, including a
     * missing one, throws a RuntimeException that names the tag, so a root from another layout
     * fails here rather than at a cast in the constructor.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_home_0".equals(view.getTag())) {
            return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
