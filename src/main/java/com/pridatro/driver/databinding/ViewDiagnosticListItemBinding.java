/*
 * Binds one diagnostic check row. It shows a label from the check's type, a badge background and
 * warning icon that depend on whether the check passed, and a click handler that opens the
 * matching system settings screen. setVariable stores the view model (id 46, bit 0) or the status
 * (id 22, bit 1). executeBindings reads only the status, so a change to the view model alone
 * writes nothing after the first pass. The click listener is attached once and reads both
 * variables when it fires.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticTypes;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewDiagnosticListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // views
  @NonNull
  public final CustomTextView asterixText;
  @NonNull
  public final CustomTextView itemView;
  @NonNull
  public final CustomTextView labelText;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final CustomTextView warningIcon;
  // variables
  @Nullable
  private DiagnosticStatus status;
  @Nullable
  private DiagnosticsScreen$DiagnosticItemViewModel viewModel;
  // bit 0: viewModel, bit 1: status, bit 2: initial binding
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  static {
    viewsWithIds.put(R.id.diagnostic_item_asterix, 4);
  }

  private ViewDiagnosticListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
    // The asterix view is located by id rather than by a binding tag, so its tag is not cleared
    // like the others.
    this.asterixText = (CustomTextView) bindings[4];
    this.labelText = (CustomTextView) bindings[1];
    this.labelText.setTag(null);
    this.itemView = (CustomTextView) bindings[2];
    this.itemView.setTag(null);
    this.warningIcon = (CustomTextView) bindings[3];
    this.warningIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The one listener with source id 1 is attached to the item view during the initial pass only.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 46 sets bit 0 and id 22 sets bit 1. Any other id returns false.
        if (46 == variableId) {
            this.viewModel = (DiagnosticsScreen$DiagnosticItemViewModel) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.status = (DiagnosticStatus) variable;
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    int statusA = 0;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiagnosticStatus status = this.status;
    Drawable statusBTrueItemViewGetDrawableItemV;
    int statusBTrueVisibleWhenFalseGone;

    // Mask 0x6 covers the status bit and the initial bit, the only inputs this pass reads.
    if ((dirtyFlags & 0x6L) != 0) {
        DiagnosticTypes statusA1;
        boolean statusB;
        if (status != null) {
          statusB = status.passed;
          statusA1 = status.type;
        } else {
          statusA1 = null;
          statusB = false;
        }

            if ((dirtyFlags & 0x6L) != 0) {
                if(statusB) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // A passed check gets the green rounded background and a visible warning icon. A
                // failed check gets the dark gray background and the icon is GONE.
                statusBTrueItemViewGetDrawableItemV = statusB ? getDrawableFromResource(itemView, R.drawable.green_radius_bg) : getDrawableFromResource(itemView, R.drawable.gray_dark_full_radius);
                statusBTrueVisibleWhenFalseGone = statusB ? View.VISIBLE : View.GONE;
                if (statusA1 != null) {
                  // statusA keeps 0 when the type is null, and otherwise holds the type's label
                  // resource id.
                  statusA = statusA1.getLabelResId();
                }
    } else {
        statusBTrueItemViewGetDrawableItemV = null;
        statusBTrueVisibleWhenFalseGone = 0;
    }

        if ((dirtyFlags & 0x6L) != 0) {
                this.labelText.setText(statusA);
                ViewBindingAdapter.setBackground(this.itemView, statusBTrueItemViewGetDrawableItemV);
                this.warningIcon.setVisibility(statusBTrueVisibleWhenFalseGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                itemView.setOnClickListener(clickListener);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    DiagnosticsScreen$DiagnosticItemViewModel viewModel = this.viewModel;
    DiagnosticStatus status = this.status;
    // only failed checks offer a fix
    if (status != null && !status.passed && viewModel != null && status.type != null) {
        // The error type's name is logged as ERROR_DETECTED under DIAGNOSTICS_COMPLETE / FIX_IT
        // before the vibration and navigation.
        viewModel.analyticsManager.logStateEventWithParamAndKey("DIAGNOSTICS_COMPLETE", "FIX_IT", "ERROR_DETECTED", status.type.name());
        viewModel.vibrateUtils.vibrateMediumIfEnabled();
        // Each listed type opens its own settings screen through IntentUtils from the view model's
        // screen. Any other type is still logged and vibrated but opens nothing.
        switch(status.type) {
          case AIRPLANE_MODE : {
            IntentUtils.openAirplaneModeSettings(viewModel.screen);
            break;
          }
          case DEVELOPER_MODE : {
            IntentUtils.openDevOptions(viewModel.screen);
            break;
          }
          case INTERNET : {
            IntentUtils.openNetworkSettings(viewModel.screen);
            break;
          }
          case LOCATION_SERVICES : {
            IntentUtils.openLocationSettings(viewModel.screen);
            break;
          }
          case TIMEZONE : {
            IntentUtils.openDateTimeSettings(viewModel.screen);
            break;
          }
          default : {
            break;
          }
        }
    }
  }

  @NonNull
  public static ViewDiagnosticListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root's tag must name this layout, otherwise a RuntimeException is thrown before any view
    // is cast.
    if (!"layout/view_diagnostic_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewDiagnosticListItemBinding(bindingComponent, view);
  }
}
