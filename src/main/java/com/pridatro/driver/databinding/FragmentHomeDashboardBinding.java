/*
 * Binds a dashboard view model to a frame layout holding four text views and a container whose
 * visibility changes. Each of the model's five observable fields owns one bit in a dirty mask, the
 * model itself owns another, and a full rebind owns a seventh. setVariable and the field-change
 * callbacks set bits and request a rebind; executeBindings later reads the mask, re-reads only the
 * fields it selects and pushes them to the views. Every read or write of the mask happens under
 * the instance lock. Instances come only from bindView, which checks the root view's tag first.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class FragmentHomeDashboardBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view by its binding tag
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Stays null until setVariable supplies it; with null, executeBindings sets every text to null
     * and hides the container.
     */
    @Nullable
    private HomeDashboardViewModel viewModel;
    @NonNull
    private final CustomTextView topTextView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CustomTextView valueTextView;
    @NonNull
    private final CustomTextView footerTextView;
    @NonNull
    private final CustomTextView captionTextView;
    // Bits 0-4: observable fields of the view model, bit 5: the view model, bit 6: full rebind
    private long dirtyFlags;

    /**
     * Passes 5 as the number of observable fields it can register, matching local ids 0 to 4 used
     * in executeBindings. The mask starts at -1, but invalidateAll then sets it to 64; every mask
     * tested in executeBindings includes 64, so the first pass still binds every view.
     */
    private FragmentHomeDashboardBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 5);
        this.dirtyFlags = -1L;
        // The 6 requested slots match indices 0 to 5 read below; each view's tag is cleared once
        // it has been captured.
        Object[] views = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) views[0];
        this.rootFrame.setTag(null);
        this.topTextView = (CustomTextView) views[1];
        this.topTextView.setTag(null);
        this.containerLayout = (LinearLayout) views[2];
        this.containerLayout.setTag(null);
        this.valueTextView = (CustomTextView) views[3];
        this.valueTextView.setTag(null);
        this.footerTextView = (CustomTextView) views[4];
        this.footerTextView.setTag(null);
        this.captionTextView = (CustomTextView) views[5];
        this.captionTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 6 (64) rather than OR-ing it in, so pending bits are dropped.
     * This is harmless because each of the masks 97, 98, 100, 104 and 112 contains 64, so bit 6
     * alone selects every update.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set after the last rebind pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 46, casting the value to the dashboard model, so a value of another
     * type fails here with ClassCastException. Bit 5 (32) makes every field block re-run, moving
     * all five registrations to the new model's fields. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (46 == variableId) {
            this.viewModel = (HomeDashboardViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches by the local id given to updateRegistration, 0 to 4; the result tells the caller
     * whether a rebind is needed, and unknown ids return false.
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
            case 3:
                return onField3Changed(fieldId);
            case 4:
                return onField4Changed(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0 (1), acceptance rating text shown in the value view. Only field id 0 sets the bit; any
     * other id returns false and schedules nothing. The next four handlers follow the same rule.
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
     * Bit 1 (2), taxi name shown in the caption view.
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
     * Bit 2 (4), status flag driving the container's visibility.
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
     * Bit 3 (8), header text shown in the top view.
     */
    private boolean onField3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16), cancellation rating text shown in the footer view.
     */
    private boolean onField4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a field change arriving mid-pass sets a fresh
     * bit and causes another pass instead of being lost. Each block runs when its own bit, bit 5
     * or bit 6 is set. For example, a taxi name change leaves a mask of 2, which matches only 98,
     * so only the caption is re-read and set.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean viewModelContainerVisible = false;
        String viewModelValueText = null;
        String viewModelCaptionText = null;
        String viewModelTopText = null;
        String viewModelFooterText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeDashboardViewModel viewModel = this.viewModel;
        // 127 covers bits 0 to 6; with no bit set, nothing is read and no view is touched.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                RxObservableString viewModelValueTextField;
                if (viewModel != null) {
                    viewModelValueTextField = viewModel.acceptanceRatingText;
                } else {
                    viewModelValueTextField = null;
                }
                // Re-registering under id 0 moves the listener to the current model's field,
                // passing null when there is no model; the text then stays null.
                updateRegistration(0, viewModelValueTextField);
                if (viewModelValueTextField != null) {
                    viewModelValueText = viewModelValueTextField.get();
                } else {
                    viewModelValueText = null;
                }
            }
            if ((98 & dirtyFlags) != 0) {
                RxObservableString viewModelCaptionTextField;
                if (viewModel != null) {
                    viewModelCaptionTextField = viewModel.taxiName;
                } else {
                    viewModelCaptionTextField = null;
                }
                updateRegistration(1, viewModelCaptionTextField);
                if (viewModelCaptionTextField != null) {
                    viewModelCaptionText = viewModelCaptionTextField.get();
                } else {
                    viewModelCaptionText = null;
                }
            }
            if ((100 & dirtyFlags) != 0) {
                RxObservableBoolean viewModelContainerVisibleField;
                if (viewModel != null) {
                    viewModelContainerVisibleField = viewModel.statusVisible;
                } else {
                    viewModelContainerVisibleField = null;
                }
                updateRegistration(2, viewModelContainerVisibleField);
                if (viewModelContainerVisibleField != null) {
                    // A null field leaves visibility at its default of false, so the container is
                    // hidden.
                    viewModelContainerVisible = viewModelContainerVisibleField.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                RxObservableString viewModelTopTextField;
                if (viewModel != null) {
                    viewModelTopTextField = viewModel.headerText;
                } else {
                    viewModelTopTextField = null;
                }
                updateRegistration(3, viewModelTopTextField);
                if (viewModelTopTextField != null) {
                    viewModelTopText = viewModelTopTextField.get();
                } else {
                    viewModelTopText = null;
                }
            }
            if ((112 & dirtyFlags) != 0) {
                RxObservableString viewModelFooterTextField;
                if (viewModel != null) {
                    viewModelFooterTextField = viewModel.cancellationRatingText;
                } else {
                    viewModelFooterTextField = null;
                }
                updateRegistration(4, viewModelFooterTextField);
                if (viewModelFooterTextField != null) {
                    viewModelFooterText = viewModelFooterTextField.get();
                } else {
                    viewModelFooterText = null;
                }
            }
        }
        // Views are written only after every field is read. Each setter uses the same mask as the
        // block that read its value, so it never writes a default its block did not compute.
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.topTextView, viewModelTopText);
        }
        if ((100 & dirtyFlags) != 0) {
            DataBindingUtils.setVisible(this.containerLayout, viewModelContainerVisible);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, viewModelValueText);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.footerTextView, viewModelFooterText);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, viewModelCaptionText);
        }
    }

    /**
     * Accepts only a root view tagged for this layout; any other tag, including null, throws a
     * RuntimeException that includes the tag. The component may be null and is passed through as
     * given.
     */
    @NonNull
    public static FragmentHomeDashboardBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/fragment_home_dashboard_0".equals(view.getTag())) {
            return new FragmentHomeDashboardBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
