/*
 * Binds the inbox screen layout to an InboxListViewModel: it shows either the RecyclerView or
 * contentLayout depending on the view model's emptyListFilter, gives the view model's adapter to
 * the RecyclerView and sends back-button clicks to the view model. Setting the view model, or a
 * change of emptyListFilter, only sets bits in dirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and writes the values to the views. emptyListFilter is watched
 * as local field 0, and it is registered inside executeBindings rather than in setVariable.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.internal.InboxMessage;

public class ActivityInboxListBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdToIndex;
  @NonNull
  public final CustomTextView emptyText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RecyclerView inboxRecyclerView;
  @Nullable
  private final View.OnClickListener backClickListener;
  @Nullable
  private InboxListViewModel viewModel;
  @NonNull
  private final FrameLayout rootLayout;
  // bit 0: viewModel.emptyListFilter, bit 1: viewModel, bit 2: full rebind
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // android.R.id.empty is the only view looked up by id; mapping it to slot 4 is how emptyText
    // gets filled.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(android.R.id.empty, 4);
  }

  private ActivityInboxListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View rootView) {
    // The 1 is how many observable local fields this binding can register; only index 0,
    // emptyListFilter, is used.
    super(dataBindingComponent, rootView, 1);
    // There are five view slots: 0 is the root FrameLayout, 1 the back button, 2 the RecyclerView,
    // 3 contentLayout and 4 emptyText.
    final Object[] bindings = mapBindings(dataBindingComponent, rootView, 5,
        ActivityInboxListBinding.includedLayouts, ActivityInboxListBinding.viewIdToIndex);
    this.emptyText = ((CustomTextView) bindings[4]);
    this.contentLayout = ((LinearLayout) bindings[3]);
    // Tags are cleared on each bound view except emptyText, which was located by id.
    this.contentLayout.setTag(null);
    this.backButton = ((ImageView) bindings[1]);
    this.backButton.setTag(null);
    this.inboxRecyclerView = ((RecyclerView) bindings[2]);
    this.inboxRecyclerView.setTag(null);
    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(rootView);
    // Source id 1 comes back through _internalCallbackOnClick, which ignores the id because this
    // is the only listener.
    this.backClickListener = new OnClickListener(this, 1);
    // Sets bit 2, so the first executeBindings pass installs the click listener and sets the
    // adapter and both visibilities.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: bit 2 alone already enters every branch of
      // executeBindings.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 46 is accepted; any other id returns false and changes nothing.
    if (46 == variableId) {
      viewModel = (InboxListViewModel) variable;
      synchronized (this) {
      // Bit 1 re-reads both the filter and the adapter. The old filter's registration is replaced
      // when executeBindings calls updateRegistration(0, ...).
      dirtyFlags |= 2L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Called when a registered observable field changes
  @Override
  protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmpty(fieldId);
      default :
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty(final int fieldId) {
    // Only a change reported with fieldId 0 sets bit 0; any other fieldId returns false and
    // requests nothing.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits and gets its own pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final InboxListViewModel viewModel = this.viewModel;
    DataBindingRecyclerViewAdapter<InboxMessage> adapterViewModelAdapter = null;
    RxObservableListIsEmpty viewModelEmptyListFilter = null;
    boolean viewModelEmptyListFilterGet = false;
    boolean notEmpty = false;
    int inboxRecyclerViewVisibility = 0;
    int contentLayoutVisibility = 0;

    if ((dirtyFlags & 7L) != 0) {
      if (viewModel != null) {
        viewModelEmptyListFilter = viewModel.emptyListFilter;
      }
      // This also runs with a null viewModel or filter, which drops the earlier registration; the
      // value then stays false, so the list is shown and contentLayout is hidden.
      updateRegistration(0, viewModelEmptyListFilter);
      if (viewModelEmptyListFilter != null) {
        viewModelEmptyListFilterGet = viewModelEmptyListFilter.get();
      }
      if((dirtyFlags & 7L) != 0) {
        if(viewModelEmptyListFilterGet) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      notEmpty = !viewModelEmptyListFilterGet;
      // Example: a filter value of true makes contentLayout VISIBLE and, through notEmpty false,
      // the RecyclerView GONE; a value of false does the reverse.
      contentLayoutVisibility = viewModelEmptyListFilterGet ? View.VISIBLE : View.GONE;
      if((dirtyFlags & 7L) != 0) {
        if(notEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 8L;
        }
      }
      inboxRecyclerViewVisibility = notEmpty ? View.VISIBLE : View.GONE;
      // The adapter is fetched only on bit 1 or bit 2; a filter change alone (bit 0) leaves it
      // untouched.
      if ((dirtyFlags & 6L) != 0 && viewModel != null) {
        adapterViewModelAdapter = viewModel.adapter;
      }
    }
    if ((dirtyFlags & 7L) != 0) {
      this.contentLayout.setVisibility(contentLayoutVisibility);
      this.inboxRecyclerView.setVisibility(inboxRecyclerViewVisibility);
    }
    // The listener is installed only on a full rebind; it reads viewModel at click time, so
    // replacing the view model needs no reinstall.
    if ((dirtyFlags & 4L) != 0) {
      this.backButton.setOnClickListener(this.backClickListener);
    }
    if ((dirtyFlags & 6L) != 0) {
      DataBindingUtils.setAdapter(this.inboxRecyclerView, adapterViewModelAdapter);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // localize variables for thread safety
    final InboxListViewModel viewModel = this.viewModel;
    final boolean viewModelJavaLangObjectNull = viewModel != null;

    // With no view model bound the click does nothing. Otherwise the event is logged and the
    // device vibrates before the screen finishes.
    if (viewModelJavaLangObjectNull) {
      viewModel.analyticsManager.logStateEvent("NOTIFICATIONS_LIST", "BACK");
      viewModel.vibrateUtils.vibrateShortIfEnabled();
      viewModel.screen.finish();
    }
  }
  @NonNull
  public static ActivityInboxListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Any root view without this layout tag throws instead of being bound.
    if (!"layout/activity_inbox_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInboxListBinding(component, view);
  }
}
