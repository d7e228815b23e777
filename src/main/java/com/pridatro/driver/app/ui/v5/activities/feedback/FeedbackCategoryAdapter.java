/*
 * Recycler adapter for feedback categories in which each item carries its own view type. Type 1
 * inflates a header layout and type 2 an item layout. Every row binds the one shared item view
 * model plus its own item, so all rows see the same click field and helpers.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class FeedbackCategoryAdapter extends DataBindingRecyclerViewAdapter {

  private final FeedbackCategoryAdapter$FeedbackCategoryItemViewModel itemViewModel;

  public FeedbackCategoryAdapter(@NonNull FeedbackCategoryAdapter$FeedbackCategoryItemViewModel itemViewModel) {
    this.itemViewModel = itemViewModel;
  }

  @Override
  protected final int getLayoutResId(int viewType) {
    // The view type here is the one returned by getItemViewType below, read from the item itself.
    switch (viewType) {
      case 1:
        return R.layout.view_category_header;
      case 2:
        return R.layout.view_category_item;
      default:
        // Any item whose view type is not 1 or 2 fails when its row is created.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, Object item) {
    // Items must be FeedbackCategoryAdapter$Item instances; any other object throws
    // ClassCastException here.
    FeedbackCategoryAdapter$Item categoryItem = (FeedbackCategoryAdapter$Item) item;
    binding.setVariable(46, itemViewModel);
    // Binding id 22 receives the row's item, and 46 the shared view model.
    binding.setVariable(22, categoryItem);
  }

  @Override
  public int getItemViewType(int position) {
    // Casts the item too, so a list holding any other type fails here first.
    return ((FeedbackCategoryAdapter$Item) getItem(position)).viewType;
  }
}
