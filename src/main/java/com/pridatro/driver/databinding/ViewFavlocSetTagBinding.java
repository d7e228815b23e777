/*
 * Binds the view_favloc_set_tag layout to a FavLocSetTagViewModel: the model's adapter fills the
 * RecyclerView, its tagVisible flag picks the header string, and the close button dismisses the
 * model's fragment. The setter and the one observed field only set bits in mDirtyFlags;
 * executeBindings later consumes them under the instance lock and refreshes just the affected
 * views.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewFavlocSetTagBinding extends ViewDataBinding implements OnClickListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final RecyclerView tagList;
  @NonNull
  private final CustomTextView tagLabel;
  @NonNull
  private final CustomTextView closeButton;
  @NonNull
  public final LinearLayout rootLayout;
  // variables
  @Nullable
  private FavLocSetTagViewModel viewModel;
  // listeners
  @Nullable
  private final View.OnClickListener closeClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;
  
  static {
    sIncludedLayouts = null;
    sViewsWithIds = null;
  }
  
  private ViewFavlocSetTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of observable fields; local field 0 holds tagVisible.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
    this.tagList = (RecyclerView) bindings[2];
    this.tagList.setTag(null);
    this.tagLabel = (CustomTextView) bindings[1];
    this.tagLabel.setTag(null);
    this.closeButton = (CustomTextView) bindings[3];
    this.closeButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    closeClickListener = new OnClickListener(this, 1);
    // Sets only bit 0x4, which each mask in executeBindings includes, so the first pass attaches
    // the close listener and sets the adapter and label.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  
  /**
   * Only variable id 46 is accepted; it stores the model and marks bit 0x2 so the adapter and
   * label are re-read from it.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46: viewModel
    if (46 == variableId) {
      this.viewModel = (FavLocSetTagViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangeTagFlag(index);
    }
    return false;
  }
  /**
   * Tracks local field 0, the model's tagVisible; only a change reported with id 0 sets bit 0x1
   * and asks for a rebind.
   */
  private boolean onChangeTagFlag(int tagFlag) {
    if (tagFlag == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FavLocSetTagViewModel viewModel = this.viewModel;
    RxObservableBoolean viewModelTagVisible = null;
    int tagLabelRes;
    FavLocSetTagAdapter viewModelAdapter;
    // 0x7 is any of tagVisible changed (0x1), new model (0x2) or full rebind (0x4).
    if ((dirtyFlags & 0x7L) != 0L) {
      if (viewModel != null) {
        viewModelTagVisible = viewModel.tagVisible;
      }
      updateRegistration(0, viewModelTagVisible);
      boolean tagFlagGetTag;
      if (viewModelTagVisible != null) {
        tagFlagGetTag = viewModelTagVisible.get();
      } else {
        tagFlagGetTag = false;
      }
      if ((dirtyFlags & 0x7L) != 0L) {
        if (tagFlagGetTag) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // tagVisible true shows the change-tag string; false, or no model, shows the set-tag string.
      tagLabelRes = tagFlagGetTag ? R.string.fav_loc_change_tag : R.string.fav_loc_set_tag;
      // The adapter is re-read only for a new model or a full rebind (0x6); a tagVisible change
      // alone leaves the list's adapter as it is.
      if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
        viewModelAdapter = viewModel.adapter;
      } else {
        viewModelAdapter = null;
      }
    } else {
      tagLabelRes = 0;
      viewModelAdapter = null;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      DataBindingUtils.setAdapter(this.tagList, viewModelAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      this.tagLabel.setText(tagLabelRes);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.closeButton.setOnClickListener(this.closeClickListener);
    }
  }
  /**
   * Only one listener exists, so callbackId is not checked; without a model the click does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    FavLocSetTagViewModel viewModel = this.viewModel;
    boolean modelTag = (viewModel) != (null);
    if (modelTag) {
      // Dismissing while allowing state loss lets the dialog close even after its host has saved
      // its state.
      viewModel.fragment.dismissAllowingStateLoss();
    }
  }
  
  @NonNull
  public static ViewFavlocSetTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    final Object tag = view.getTag();
    // The root view must carry this layout's tag, otherwise a RuntimeException is thrown and no
    // binding is built.
    if (!("layout/view_favloc_set_tag_0".equals(tag))) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ViewFavlocSetTagBinding(bindingComponent, view);
  }
}
