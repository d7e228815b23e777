/*
 * Binds the diagnostics result panel, which holds a RecyclerView fed by the view model's status
 * adapter and a text whose visibility follows the view model's observable listEmpty flag. Unlike
 * the row bindings, it observes one field. updateRegistration hooks listEmpty at local id 0, so
 * its changes come back through onFieldChange, set bit 0 and trigger a rebind. setViewModel sets
 * bit 1. The adapter is reassigned only for bit 1 or the initial bit, while visibility is
 * recomputed for any bit.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewDiagnosticCompleteBinding extends ViewDataBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  // views
  @NonNull
  public final CustomTextView emptyText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  private final LinearLayout rootLayout;
  // variables
  @Nullable
  private DiagnosticsViewModel viewModel;
  // bit 0: viewModel.isEmpty, bit 1: viewModel, bit 2: initial binding
  private long mDirtyFlags = -1L;

  private ViewDiagnosticCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument reserves one observed-field slot, which executeBindings fills with
    // listEmpty at index 0.
    super(bindingComponent, root, 1);
    // There are three bound views: the root layout at 0, the text at 1 and the recycler at 2.
    Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.emptyText = (CustomTextView) bindings[1];
    this.emptyText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        if (46 == variableId) {
            // Id 46 goes through setViewModel, so both entry points mark the same bit.
            setViewModel((DiagnosticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  public final void setViewModel(@Nullable DiagnosticsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Only bit 1 is set here. The next pass still re-registers listEmpty, because its mask 0x7
      // covers bit 1.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class a rebind is needed. Local ids other than 0 are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeIsEmpty(fieldId);
    }
    return false;
  }
  private boolean onChangeIsEmpty(int fieldId) {
    // Only field id 0, meaning the whole object changed, marks bit 0. Any other property id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    DataBindingRecyclerViewAdapter<DiagnosticStatus> viewModelStatusAdapter = null;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiagnosticsViewModel viewModel = this.viewModel;
    int viewModelIsEmptyGetWhenTrueGoneWhenFalseVisi;

    if ((dirtyFlags & 0x7L) != 0) {
        RxObservableListIsEmpty viewModelIsEmpty = null;
        if (viewModel != null) {
          viewModelIsEmpty = viewModel.listEmpty;
        }
        // Registering a null flag, as happens when the view model is null, drops the listener on
        // any earlier listEmpty so it can no longer trigger rebinds.
        updateRegistration(0, viewModelIsEmpty);

        // With no flag the list counts as non-empty.
        boolean javaLangObjectNull = false;
        if (viewModelIsEmpty != null) {
          javaLangObjectNull = viewModelIsEmpty.get();
        }

            if ((dirtyFlags & 0x7L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The text is GONE when the list is empty and VISIBLE otherwise, including when no
                // flag is available.
                viewModelIsEmptyGetWhenTrueGoneWhenFalseVisi = javaLangObjectNull ? View.GONE : View.VISIBLE;

        // The adapter is read only when the view model changed or on the first pass, so a change
        // to listEmpty alone leaves the recycler's adapter untouched.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                      viewModelStatusAdapter = viewModel.statusAdapter;
        }
    } else {
        viewModelIsEmptyGetWhenTrueGoneWhenFalseVisi = 0;
    }

        if ((dirtyFlags & 0x6L) != 0) {
                // Without a view model the adapter stays null and is passed on as null.
                DataBindingUtils.setAdapter(this.recyclerView, viewModelStatusAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.emptyText.setVisibility(viewModelIsEmptyGetWhenTrueGoneWhenFalseVisi);
        }
  }

  @NonNull
  public static ViewDiagnosticCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must name this layout, otherwise a RuntimeException is thrown instead of
    // casting the wrong views.
    if (!"layout/view_diagnostic_complete_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewDiagnosticCompleteBinding(bindingComponent, view);
  }
}
