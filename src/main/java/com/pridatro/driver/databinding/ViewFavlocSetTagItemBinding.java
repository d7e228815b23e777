/*
 * Binds one row of the tag list to a FavLocTagItem and a FavLocSetTagItemViewModel: the item
 * supplies the label and, through removeTag, the text colour, while the model is used only when
 * the row is clicked. A click either saves the item's location with no tag, or logs the tag change
 * and saves it with the item's label, each through the model's service with a loading dialog and
 * lifecycle binding. Setters mark bits in mDirtyFlags and executeBindings applies them later.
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

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel$1;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel$2;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel$3;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel$4;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocTagItem;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

public class ViewFavlocSetTagItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final CustomTextView tagText;
  // variables
  @Nullable
  private FavLocTagItem tagItem;
  @Nullable
  private FavLocSetTagItemViewModel viewModel;
  // listeners
  @Nullable
  private final View.OnClickListener tagClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;
  
  static {
    sIncludedLayouts = null;
    sViewsWithIds = null;
  }
  
  private ViewFavlocSetTagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable fields are registered (0), so onFieldChange has no field to report and always
    // returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds);
    this.tagText = (CustomTextView) bindings[0];
    this.tagText.setTag(null);
    setRootTag(root);
    // listeners
    tagClickListener = new OnClickListener(this, 1);
    // Bit 0x4 is the full-rebind bit and the only one that attaches the click listener.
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
   * Id 46 sets the model (bit 0x1) and id 22 the item (bit 0x2); any other id returns false. No
   * mask in executeBindings includes 0x1, so swapping the model changes nothing on screen.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46: viewModel, 22: tagItem
    if (46 == variableId) {
      this.viewModel = (FavLocSetTagItemViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
    }
    else if (22 == variableId) {
      this.tagItem = (FavLocTagItem) variable;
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
  protected final boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }
  
  @Override
  protected final void executeBindings() {
    int tagTextColor = 0;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String tagItemLabel = null;
    FavLocTagItem tagItem = this.tagItem;
    // 0x6 means a new item or a full rebind; with no item the label is null and removeTag counts
    // as false, giving cerulean_blue.
    if ((dirtyFlags & 0x6L) != 0L) {
      boolean tagItemChecked = false;
      if (tagItem != null) {
        tagItemLabel = tagItem.label;
        tagItemChecked = tagItem.removeTag;
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        if (tagItemChecked) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: removeTag true gives dusty_orange, marking a tag that a click will remove; false
      // gives cerulean_blue.
      if (tagItemChecked) {
        tagTextColor = getColorFromResource(this.tagText, R.color.dusty_orange);
      } else {
        tagTextColor = getColorFromResource(this.tagText, R.color.cerulean_blue);
      }
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.tagText.setOnClickListener(this.tagClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.tagText, tagItemLabel);
      this.tagText.setTextColor(tagTextColor);
    }
  }
  /**
   * Both variables are read at click time; the vibration happens even when the item has no
   * location, in which case nothing is saved.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    FavLocSetTagItemViewModel viewModel = this.viewModel;
    FavLocTagItem tagItem = this.tagItem;
    boolean viewModelTag = (viewModel) != (null);
    if (viewModelTag) {
      viewModel.vibrateUtils.vibrateMediumIfEnabled();
      // a checked tag is cleared, any other tag is applied to the location
      if (tagItem.removeTag && tagItem.location != null) {
        // The location is saved again without a tag.
        viewModel.favLocService.saveFavLoc(tagItem.location.withTag(null)).compose(viewModel.progressDialog.loadingTransformer()).compose(viewModel.lifecycleTransformer.bindToLifecycle()).observeOn(FavLocSetTagItemViewModel.mainThreadScheduler())
            .subscribe(new FavLocSetTagItemViewModel$1(viewModel), new FavLocSetTagItemViewModel$2(viewModel));
      }
      else if (tagItem.location != null) {
        // The event records the location's previous tag, its poi id and, under NEW_TAG, the label
        // being applied.
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withPreviousTag(tagItem.location.getTag()).withPoiId(tagItem.location.getPoiId());
        String newTag = tagItem.label;
        builder.params.putString("NEW_TAG", newTag);
        viewModel.analyticsManager.logStateEventWithParams("FL_TAG_EDIT", "TAG_UPDATED", builder.params);
        // Saves the location returned by withTag with the item's label; the request runs under the
        // loading transformer and lifecycle binding, and its result reaches the model's third and
        // fourth callbacks on the main-thread scheduler.
        viewModel.favLocService.saveFavLoc(tagItem.location.withTag(tagItem.label)).compose(viewModel.progressDialog.loadingTransformer()).compose(viewModel.lifecycleTransformer.bindToLifecycle()).observeOn(FavLocSetTagItemViewModel.mainThreadScheduler())
            .subscribe(new FavLocSetTagItemViewModel$3(viewModel), new FavLocSetTagItemViewModel$4(viewModel));
      }
    }
  }
  
  @NonNull
  public static ViewFavlocSetTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    final Object tag = view.getTag();
    // The root view must carry this layout's tag, otherwise a RuntimeException is thrown and no
    // binding is built.
    if (!("layout/view_favloc_set_tag_item_0".equals(tag))) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ViewFavlocSetTagItemBinding(bindingComponent, view);
  }
}
