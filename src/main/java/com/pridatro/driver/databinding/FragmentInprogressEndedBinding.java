/*
 * Binds an incentive view model to a swipe-to-refresh list screen with an error view, an
 * empty-state container and its text. Three observable booleans (loading, error and
 * has-incentives) each own a dirty bit; the model owns another and a full rebind a fifth.
 * setVariable and the field callbacks set bits and request a rebind, and executeBindings re-reads
 * only what the bits select. Values taken directly from the model (listeners, adapter, empty text)
 * are bound only when the model is set or fully rebound, never on a field change. Every access to
 * the mask happens under the instance lock.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveRefreshListener;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;

public class FragmentInprogressEndedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Null until setVariable; with null, listeners and adapter are bound as null and all flags
     * read false, so the list shows and the container hides.
     */
    @Nullable
    private IncentiveViewModel viewModel;
    /**
     * Holds the scroll listener added on the last model-level pass so it can be removed before the
     * next one is added; without it, listeners would accumulate on the list.
     */
    @Nullable
    private RecyclerView.OnScrollListener boundScrollListener;
    @NonNull
    public final GenericErrorView errorView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView emptyTextView;
    // Bits 0-2: observable fields of the view model, bit 3: the view model, bit 4: full rebind
    private long dirtyFlags;

    /**
     * Views map by index: 0 is the refresh layout, 1 the list, 2 the container, 3 the empty text
     * and 4 the error view. The -1 start is overwritten with 16 by invalidateAll, and every mask
     * below contains 16, so the first pass binds everything.
     */
    private FragmentInprogressEndedBinding(@NonNull DataBindingComponent component, @NonNull View bindingComponent) {
        super(component, bindingComponent, 3);
        this.dirtyFlags = -1L;
        Object[] views = mapBindings(component, bindingComponent, 5, sIncludes, sViewsWithIds);
        this.errorView = (GenericErrorView) views[4];
        this.errorView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) views[0];
        this.refreshLayout.setTag(null);
        this.containerLayout = (LinearLayout) views[2];
        this.containerLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        this.recyclerView.setTag(null);
        this.emptyTextView = (CustomTextView) views[3];
        this.emptyTextView.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    /**
     * Sets only bit 4 (16), dropping other pending bits; 16 is part of masks 24, 25, 26 and 28, so
     * every update still runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Accepts only id 46; a value of another type fails the cast. Bit 3 (8) re-runs every block,
     * so a new model gets a fresh adapter and refresh listener. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (46 == variableId) {
            this.viewModel = (IncentiveViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local ids 0 to 2 match the registrations made in executeBindings; unknown ids return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onField0Changed(fieldId);
            case 1:
                return onField1Changed(fieldId);
            case 2:
                return onField2Changed(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0 (1), loading flag for the refresh indicator. Only field id 0 sets it; other ids return
     * false.
     */
    private boolean onField0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2), error flag, which drives both the error view and the list's visibility.
     */
    private boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4), has-incentives flag for the container's visibility.
     */
    private boolean onField2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock so changes during the pass schedule another one.
     * On each model-level pass, createAdapter and a new refresh listener wrapping the model are
     * used. A field change alone (mask 1, 2 or 4) never rebuilds them.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean viewModelHasIncentive = false;
        boolean viewModelRefreshing = false;
        boolean viewModelError = false;
        boolean showList = false;
        DataBindingRecyclerViewAdapter<IncentiveItem> viewModelAdapter = null;
        RecyclerView.OnScrollListener viewModelScrollListener = null;
        String viewModelEmptyText = null;
        IncentiveRefreshListener incentiveViewModel$10 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncentiveViewModel viewModel = this.viewModel;
        if ((31 & dirtyFlags) != 0) {
            // 24 is bits 3 and 4. When there is no model, each of the four null checks leaves its
            // value null.
            if ((24 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelScrollListener = viewModel.scrollListener;
                }
                if (viewModel != null) {
                    viewModelAdapter = viewModel.createAdapter();
                }
                if (viewModel != null) {
                    viewModelEmptyText = viewModel.noIncentiveText;
                }
                if (viewModel != null) {
                    incentiveViewModel$10 = new IncentiveRefreshListener(viewModel);
                }
            }
            if ((25 & dirtyFlags) != 0) {
                RxObservableBoolean viewModelRefreshingField;
                if (viewModel != null) {
                    viewModelRefreshingField = viewModel.isLoading;
                } else {
                    viewModelRefreshingField = null;
                }
                updateRegistration(0, viewModelRefreshingField);
                if (viewModelRefreshingField != null) {
                    viewModelRefreshing = viewModelRefreshingField.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                RxObservableBoolean viewModelErrorField;
                if (viewModel != null) {
                    viewModelErrorField = viewModel.showError;
                } else {
                    viewModelErrorField = null;
                }
                updateRegistration(1, viewModelErrorField);
                if (viewModelErrorField != null) {
                    viewModelError = viewModelErrorField.get();
                }
                // The list shows exactly when no error is flagged: error true gives showList
                // false, and a missing field counts as no error.
                showList = !viewModelError;
            }
            if ((28 & dirtyFlags) != 0) {
                RxObservableBoolean viewModelHasIncentiveField;
                if (viewModel != null) {
                    viewModelHasIncentiveField = viewModel.hasIncentives;
                } else {
                    viewModelHasIncentiveField = null;
                }
                updateRegistration(2, viewModelHasIncentiveField);
                if (viewModelHasIncentiveField != null) {
                    viewModelHasIncentive = viewModelHasIncentiveField.get();
                }
            }
        }
        // Runs only under bit 8 or 16. The scroll listener replaces the one added on the pass
        // before.
        if ((24 & dirtyFlags) != 0) {
            // The model itself serves as the error action listener; null is passed when there is
            // no model.
            this.errorView.setOnErrorActionClickListener(viewModel);
            this.refreshLayout.setOnRefreshListener(incentiveViewModel$10);
            if (this.boundScrollListener != null) {
                this.recyclerView.removeOnScrollListener(this.boundScrollListener);
            }
            this.recyclerView.addOnScrollListener(viewModelScrollListener);
            this.boundScrollListener = viewModelScrollListener;
            DataBindingUtils.setAdapter(this.recyclerView, viewModelAdapter);
            TextViewBindingAdapter.setText(this.emptyTextView, viewModelEmptyText);
        }
        // Error view and list visibility share mask 26 because both come from the same flag, so
        // they always change in the same pass.
        if ((26 & dirtyFlags) != 0) {
            this.errorView.setError(viewModelError);
            DataBindingUtils.setVisible(this.recyclerView, showList);
        }
        if ((25 & dirtyFlags) != 0) {
            DataBindingUtils.setRefreshing(this.refreshLayout, viewModelRefreshing);
        }
        if ((28 & dirtyFlags) != 0) {
            DataBindingUtils.setVisible(this.containerLayout, viewModelHasIncentive);
        }
    }

    /**
     * Accepts only a root view tagged for this layout; any other tag, including null, throws a
     * RuntimeException that includes the tag.
     */
    @NonNull
    public static FragmentInprogressEndedBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_inprogress_ended_0".equals(view.getTag())) {
            return new FragmentInprogressEndedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
