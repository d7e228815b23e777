/*
 * Binds a home bottom sheet layout to a HomeBottomSheetViewModel. It pushes nine observable fields
 * of the view model into eleven views, and turns a footer tap into an analytics event followed by
 * a launch of the incentives screen. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads just the affected observables
 * and updates just the affected views. Bits 1 to 0x100 match the observed fields by local index 0
 * to 8, bit 0x200 marks a new view model, and bit 0x400 marks a full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.ezypzy.mts.R;
import com.google.android.flexbox.FlexboxLayout;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.ui.v5.views.CustomViewPager;
import com.pridatro.driver.app.ui.v5.views.PaginationView;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is its own click target: the one OnClickListener made in the constructor forwards taps
 * to _internalCallbackOnClick with source id 1.
 */
public class ViewHomeBottomSheetBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id lookup table, every view is found through its binding
     * slot in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CustomTextView incentiveText;
    @NonNull
    public final PaginationView pagination;
    @NonNull
    public final CustomTextView balanceText;
    @NonNull
    private final LinearLayout container;
    /**
     * Created once in the constructor and attached to footerLayout only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackListener;
    // variables
    @Nullable
    private HomeBottomSheetViewModel viewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to super sizes the table of observable registrations that updateRegistration
     * fills at indices 0 to 8. The 11 passed to mapBindings is the number of view slots cast
     * below.
     */
    private ViewHomeBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // views
        this.titleText = ((CustomTextView) bindings[2]);
        // Each view's tag is reset once it is mapped, and the root gets the binding through
        // setRootTag instead.
        this.titleText.setTag(null);
        this.arrowIcon = ((ImageView) bindings[6]);
        this.arrowIcon.setTag(null);
        this.tagsLayout = ((FlexboxLayout) bindings[1]);
        this.tagsLayout.setTag(null);
        this.spacer = ((Space) bindings[8]);
        this.spacer.setTag(null);
        this.subtitleText = ((CustomTextView) bindings[3]);
        this.subtitleText.setTag(null);
        this.viewPager = ((CustomViewPager) bindings[9]);
        this.viewPager.setTag(null);
        this.footerLayout = ((LinearLayout) bindings[4]);
        this.footerLayout.setTag(null);
        this.incentiveText = ((CustomTextView) bindings[5]);
        this.incentiveText.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.pagination = ((PaginationView) bindings[10]);
        this.pagination.setTag(null);
        this.balanceText = ((CustomTextView) bindings[7]);
        this.balanceText.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new OnClickListener(this, 1);
        // Schedules the first full pass, so every view gets its initial value and the footer gets
        // its click listener.
        invalidateAll();
    }

    /**
     * Assigns bit 0x400, which every mask in executeBindings includes, so the next pass recomputes
     * and applies everything. Assigning rather than OR-ing drops narrower pending bits that 0x400
     * already covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that setters, change callbacks and executeBindings use when
        // they write mDirtyFlags.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 46, the view model, is accepted; any other id returns false. A value of the
     * wrong type makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 46:
                setViewModel((HomeBottomSheetViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x200 is part of every field mask, so the next pass re-reads each observable from the
     * new view model, re-registers on it and re-adds the page listener. A null view model leaves
     * every value at its default.
     */
    public final void setViewModel(@Nullable HomeBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    // dispatches a change of an observed view model field by its local index
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int other) {
        // The index is the one given to updateRegistration for that observable, and only a change
        // with id 0 sets a bit. Example: amountText is registered at index 3, so its change goes
        // to onChangeBalance, sets bit 8, and the next pass updates only balanceText.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleVisible(other);
            case 1 :
                return onChangeTitleVisible(other);
            case 2 :
                return onChangeTagsVisible(other);
            case 3 :
                return onChangeBalance(other);
            case 4 :
                return onChangeCurrentPage(other);
            case 5 :
                return onChangeClickable(other);
            case 6 :
                return onChangeIncentiveText(other);
            case 7 :
                return onChangeIncentiveCount(other);
            case 8 :
                return onChangePageCount(other);
            default:
                return false;
        }
    }

    /**
     * Each handler maps its field index to the single bit 1 << index, from 1 here up to 0x100 for
     * index 8.
     */
    private boolean onChangeSubtitleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncentiveText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncentiveCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model reference.
        final HomeBottomSheetViewModel viewModel = this.viewModel;
        // These defaults are what the views get when the view model or an observable is null:
        // hidden views, gravity 17, null text, page 0.
        RxObservableBoolean viewModelSubtitleVisible = null;
        boolean titleVisible = false;
        int textGravity = 0;
        boolean subtitleVisible = false;
        int titleGravity = 0;
        int footerGravity = 0;
        int currentPage = 0;
        boolean hasIncentives = false;
        int footerBackgroundRes = 0;
        boolean sheetClickable = false;
        String balance = null;
        String incentiveLabel = null;
        boolean spacerVisible = false;
        int paginationVisibility = 0;
        boolean tagsVisible = false;
        int pageCount = 0;

        // 0x7ff covers all eleven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is a full invalidation, a new view model or a change in incentivesTextVisible.
            // That one flag drives the visibility of subtitleText and balanceText, and the gravity
            // of titleText and footerLayout.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleVisible = viewModel.incentivesTextVisible;
                }
                // Re-registers index 0 on whatever observable the current view model holds, so its
                // later changes arrive through onFieldChange as local field 0.
                updateRegistration(0, viewModelSubtitleVisible);
                if (viewModelSubtitleVisible != null) {
                    subtitleVisible = viewModelSubtitleVisible.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (subtitleVisible) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
                // Example: incentivesTextVisible true gives title gravity 8388619 and footer
                // gravity 8388611; false sets both to 17.
                titleGravity = subtitleVisible ? 8388619 : 17;
                footerGravity = subtitleVisible ? 8388611 : 17;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // showIncentives decides whether titleText and footerLayout show, and sets the
                // gravity of subtitleText and balanceText: 8388629 when true, 17 when false.
                final RxObservableBoolean viewModelTitleVisible = viewModel != null ? viewModel.showIncentives : null;
                updateRegistration(1, viewModelTitleVisible);
                if (viewModelTitleVisible != null) {
                    titleVisible = viewModelTitleVisible.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (titleVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                textGravity = titleVisible ? 8388629 : 17;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                final RxObservableBoolean viewModelTagsVisible = viewModel != null ? viewModel.showInactive : null;
                updateRegistration(2, viewModelTagsVisible);
                if (viewModelTagsVisible != null) {
                    tagsVisible = viewModelTagsVisible.get();
                }
                // In each pass the spacer gets the inverse of tagsLayout, so showInactive true
                // shows the tags and hides the spacer.
                spacerVisible = !tagsVisible;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                final RxObservableString viewModelBalance = viewModel != null ? viewModel.amountText : null;
                updateRegistration(3, viewModelBalance);
                if (viewModelBalance != null) {
                    balance = viewModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                final RxObservableInt viewModelCurrentPage = viewModel != null ? viewModel.selectedPosition : null;
                updateRegistration(4, viewModelCurrentPage);
                if (viewModelCurrentPage != null) {
                    currentPage = viewModelCurrentPage.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // This observable only decides whether the outer container accepts clicks. The
                // footer's arrow and background come from incentiveCount instead.
                final RxObservableBoolean viewModelClickable = viewModel != null ? viewModel.hasIncentives : null;
                updateRegistration(5, viewModelClickable);
                if (viewModelClickable != null) {
                    sheetClickable = viewModelClickable.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                final RxObservableString viewModelIncentiveText = viewModel != null ? viewModel.incentivesText : null;
                updateRegistration(6, viewModelIncentiveText);
                if (viewModelIncentiveText != null) {
                    incentiveLabel = viewModelIncentiveText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                final RxObservableInt viewModelIncentiveCount = viewModel != null ? viewModel.incentiveCount : null;
                updateRegistration(7, viewModelIncentiveCount);
                // A null observable counts as 0, which hides the arrow and gives the black
                // background. A count of 3 shows the arrow and gives the green background.
                hasIncentives = (viewModelIncentiveCount != null ? viewModelIncentiveCount.get() : 0) > 0;
                if ((dirtyFlags & 0x680L) != 0) {
                    if (hasIncentives) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                footerBackgroundRes = hasIncentives ? R.drawable.bg_incentive_green_radius : R.drawable.bg_incentive_black_radius;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // taxiTypeCount sets the page count. A value of 0 or less leaves pagination
                // INVISIBLE, still taking layout space, while 4 shows it with four pages.
                final RxObservableInt viewModelPageCount = viewModel != null ? viewModel.taxiTypeCount : null;
                updateRegistration(8, viewModelPageCount);
                if (viewModelPageCount != null) {
                    pageCount = viewModelPageCount.get();
                }
                final boolean hasPages = pageCount > 0;
                if ((dirtyFlags & 0x700L) != 0) {
                    if (hasPages) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                paginationVisibility = hasPages ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // apply only the bindings whose dirty bits are set
        if ((dirtyFlags & 0x601L) != 0) {
            // Each apply block uses the same mask as the block that computed its values, so it
            // never writes a default that was not recomputed in this pass.
            this.titleText.setGravity(titleGravity);
            DataBindingUtils.setVisible(this.subtitleText, subtitleVisible);
            // footerLayout takes its gravity from incentivesTextVisible, its visibility from
            // showIncentives and its background from incentiveCount, so three observables shape
            // it.
            this.footerLayout.setGravity(footerGravity);
            DataBindingUtils.setVisible(this.balanceText, subtitleVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            DataBindingUtils.setVisible(this.titleText, titleVisible);
            this.subtitleText.setGravity(textGravity);
            DataBindingUtils.setVisible(this.footerLayout, titleVisible);
            this.balanceText.setGravity(textGravity);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            DataBindingUtils.setVisible(this.arrowIcon, hasIncentives);
            DataBindingUtils.setBackgroundResource(this.footerLayout, footerBackgroundRes);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            DataBindingUtils.setVisible(this.tagsLayout, tagsVisible);
            DataBindingUtils.setVisible(this.spacer, spacerVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Runs only when the view model is replaced or everything is invalidated, passing the
            // current view model, possibly null, as the pager's page-change listener.
            this.viewPager.addOnPageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 0x400 is set only by invalidateAll, so the footer listener is attached on the
            // first pass and after later full invalidations.
            this.footerLayout.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            CommonBindings.setText(this.incentiveText, incentiveLabel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.container.setClickable(sheetClickable);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // When the count and the position both change in one pass, the page count is applied
            // before setCurrentPage below.
            this.pagination.setVisibility(paginationVisibility);
            this.pagination.setPageCount(pageCount);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.pagination.setCurrentPage(currentPage);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balance);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // callbackListener is the only listener, so sourceId is always 1 and is not checked. With
        // no view model the tap does nothing.
        final HomeBottomSheetViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            final float acceptanceRate;
            final float cancellationRate;
            final java.lang.String creditBalanceString;
            final int selectedIndex;
            final float ratingFloat;
            // lastTaxiTypeId selects which per-type values are read from
            // performanceRatingSharedPrefs. ACCEPTANCE_RATE is logged from getAverageRating and
            // CANCELLATION_RATE from getCustomerRating for that id.
            selectedIndex = viewModel.lastTaxiTypeId.get();
            creditBalanceString = viewModel.mainSharedPrefs.getBalance().getValue();
            acceptanceRate = viewModel.performanceRatingSharedPrefs.getAverageRating(selectedIndex).getValue();
            cancellationRate = viewModel.performanceRatingSharedPrefs.getCustomerRating(selectedIndex).getValue();
            ratingFloat = viewModel.mainSharedPrefs.getRating().getValue();
            // The five properties are logged under HOME and ACTIVE_INCENTIVE before the screen
            // starts, so the log call runs even if starting the activity throws.
            final Map<String, Object> properties = new HashMap<>(5);
            properties.put("CREDIT_BALANCE", creditBalanceString);
            properties.put("ACCEPTANCE_RATE", acceptanceRate);
            properties.put("CANCELLATION_RATE", cancellationRate);
            properties.put("DRIVER_RATING", ratingFloat);
            properties.put("NUMBER_OF_INCENTIVE_AVAILABLE", viewModel.incentiveTotal);
            viewModel.analyticsManager.logStateEventWithMap("HOME", "ACTIVE_INCENTIVE", properties);
            // The view model's activity both builds the intent through
            // IncentivesScreen.createIntent and starts it.
            viewModel.activity.startActivity(IncentivesScreen.createIntent(viewModel.activity));
        }
    }

    /**
     * Only a root tagged with this layout's marker string is accepted; otherwise a
     * RuntimeException names the actual tag. The component may be null.
     */
    @NonNull
    public static ViewHomeBottomSheetBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
        // tag verification
        if (!"layout/view_home_bottom_sheet_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        // component creation
        return new ViewHomeBottomSheetBinding(component, root);
    }
}
