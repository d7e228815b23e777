/*
 * Binds a feedback-category screen to a BookingFeedbackViewModel, keeping the layout in step with
 * three of its observable values and handling taps on the close and submit controls. Changes are
 * recorded as bits in dirtyFlags by setViewModel, invalidateAll and the per-field change hooks,
 * and executeBindings later reads and clears those bits to update only the affected views. The
 * view model also serves as the comment field's text watcher, and the binding swaps it when the
 * view model changes. Both click listeners route into one callback, which dismisses the screen or
 * runs the submit sequence: send the rating, report the selected issues, close, then open a help
 * article.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackViewModel;
import com.pridatro.driver.app.ui.v5.activities.feedback.IssueCollectionFactory;
import com.pridatro.driver.app.ui.v5.activities.feedback.IssueCollector;
import com.pridatro.driver.app.ui.v5.activities.feedback.NegativeRatingAnalyticsAction;
import com.pridatro.driver.app.ui.v5.activities.feedback.SelectedArticleFilter;
import com.pridatro.driver.app.ui.v5.activities.feedback.SelectedItemFilter;
import com.pridatro.driver.app.ui.v5.activities.feedback.SupportCategoryAction;
import com.pridatro.driver.app.ui.v5.activities.feedback.ZendeskPriorityReducer;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$Item;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ViewFeedbackCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 5 to 10 of mapBindings; these views are only exposed as
     * fields and are never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_category_title_content, 5);
        sViewsWithIds.put(R.id.feedback_category_title, 6);
        sViewsWithIds.put(R.id.feedback_category_scroll_view, 7);
        sViewsWithIds.put(R.id.feedback_category_view, 8);
        sViewsWithIds.put(R.id.feedback_category_recycler_view, 9);
        sViewsWithIds.put(R.id.feedback_category_submit_text, 10);
    }

    /**
     * Each listener forwards to _internalCallbackOnClick with its source id: 1 for close, 2 for
     * submit.
     */
    @Nullable
    private final View.OnClickListener closeListener;
    @Nullable
    private final View.OnClickListener submitListener;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView closeButton;
    @NonNull
    public final android.widget.EditText commentEditText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout submitLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView submitText;
    @NonNull
    public final CustomTextView selectedCountText;
    @NonNull
    public final FrameLayout titleContent;
    @NonNull
    public final LinearLayout categoryView;

    @Nullable
    private BookingFeedbackViewModel viewModel;
    /**
     * Records which view model is currently attached to commentEditText as a text watcher, so the
     * old one can be removed before a new one is added.
     */
    @Nullable
    private BookingFeedbackViewModel boundTextWatcher;
    // bits: 1 count, 2 enabled, 4 selected count, 8 view model, 16 invalidate all
    private long dirtyFlags = -1L;

    /**
     * The 3 passed to super is the number of observable fields tracked (count, isCategoryVisible,
     * selectedCount), and 11 is the number of view slots. Slots 0 to 4 are the views that get
     * bound, so their binding tags are cleared. The closing invalidateAll makes the first pass
     * write every view.
     */
    private ViewFeedbackCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.closeButton = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.closeButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.selectedCountText = (CustomTextView) bindings[4];
        this.selectedCountText.setTag(null);
        this.commentEditText = (android.widget.EditText) bindings[2];
        this.commentEditText.setTag(null);
        this.categoryRecyclerView = (RecyclerView) bindings[9];
        this.scrollView = (NestedScrollView) bindings[7];
        this.submitLayout = (RelativeLayout) bindings[3];
        this.submitLayout.setTag(null);
        this.submitText = (CustomTextView) bindings[10];
        this.titleText = (CustomTextView) bindings[6];
        this.titleContent = (FrameLayout) bindings[5];
        this.categoryView = (LinearLayout) bindings[8];
        setRootTag(root);
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.closeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so setting only this bit makes
            // every branch run on the next pass.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Variable id 46 is the view model; any other id is reported as not handled by returning
        // false.
        if (46 == variableId) {
            setViewModel((BookingFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 8 forces every view-model-derived branch to re-read its value and re-register its
     * observable, because each mask except 0x10 includes it.
     */
    public void setViewModel(@Nullable BookingFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewModelCount, Object object, int variableId) {
        boolean wasConsumed = true;

        switch (viewModelCount) {
            case 0:
                wasConsumed = onChangeViewModelCount(variableId);
                break;
            case 1:
                wasConsumed = onChangeViewModelEnabled(variableId);
                break;
            case 2:
                wasConsumed = onChangeViewModelSelectedCount(variableId);
                break;
            default:
                wasConsumed = false;
                break;
        }

        return wasConsumed;
    }

    private boolean onChangeViewModelCount(int variableId) {
        boolean variableAccessed = true;

        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else {
            variableAccessed = false;
        }

        return variableAccessed;
    }

    private boolean onChangeViewModelEnabled(int variableId) {
        boolean variableAccessed = true;

        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
        } else {
            variableAccessed = false;
        }

        return variableAccessed;
    }

    private boolean onChangeViewModelSelectedCount(int variableId) {
        boolean variableAccessed = true;

        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
        } else {
            variableAccessed = false;
        }

        return variableAccessed;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset together under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RxObservableInt viewModelCount = null;
        RxObservableBoolean viewModelEnabled = null;
        RxObservableInt viewModelSelectedCount = null;
        boolean viewModelEnabledGet = false;
        String titleOfViewModelSelectedCount = null;
        BookingFeedbackViewModel viewModel = this.viewModel;
        int viewModelCountGet = 0;
        int viewModelSelectedCountGet = 0;
        boolean integerViewModelSelectedCountGt0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 16, 8 and 1, so count is re-read on a full invalidation, on a new view
            // model, or when count itself changes. Registering slot 0 moves the change listener to
            // the current observable, or drops it when the view model is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                }

                updateRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // 0x1a adds bit 2; the enabled value comes from isCategoryVisible and defaults to
            // false when there is no view model.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.isCategoryVisible;
                }

                updateRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.selectedCount;
                }

                updateRegistration(2, viewModelSelectedCount);

                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                }

                // Example: selectedCount 3 gives text "3" and a visible counter; 0, or no view
                // model, gives "0" and the counter hidden.
                integerViewModelSelectedCountGt0 = viewModelSelectedCountGet > 0;
                titleOfViewModelSelectedCount = String.valueOf(viewModelSelectedCountGet);
            }
        }

        // Click listeners depend on no data, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
            this.submitLayout.setOnClickListener(submitListener);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.container, viewModelEnabledGet);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.selectedCountText, titleOfViewModelSelectedCount);

            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.selectedCountText, integerViewModelSelectedCountGt0);
        }

        // Uses only bits 16 and 8, so changes to the observable fields never re-attach the
        // watcher. The previous watcher is removed first, which keeps one view model attached at a
        // time.
        if ((dirtyFlags & 0x18L) != 0) {
            if (this.boundTextWatcher != null) {
                this.commentEditText.removeTextChangedListener(this.boundTextWatcher);
            }
            this.commentEditText.addTextChangedListener(viewModel);
            this.boundTextWatcher = viewModel;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The submit layout's state follows the raw count value (0 without a view model),
            // re-applied whenever count is re-read.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setState(this.submitLayout, viewModelCountGet);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean object2 = false;
        boolean object1 = false;

        switch (sourceId) {
            case 1: {
                BookingFeedbackViewModel viewModel = this.viewModel;
                object1 = viewModel != null;
                if (object1) {
                    viewModel.onDismiss();
                }
                break;
            }
            case 2: {
                BookingFeedbackViewModel viewModel = this.viewModel;
                object2 = viewModel != null;
                if (object2) {
                    // The event is tracked before the enabled check, so taps on a disabled submit
                    // are counted too.
                    viewModel.trackEvent("SUBMIT");
                    // Until a category or a comment makes the submit enabled, the tap only shows the
                    // tooltip, anchored to the tapped view; the break skips sending and closing.
                    if (!viewModel.isSubmitEnabled.get()) {
                        viewModel.screen.showTooltip(callbackArg_0, R.string.feedback_submit_button_tooltip_message, false);
                        break;
                    }
                    // The feedback carries -1 and the typed comment, and it is sent with the
                    // booking's taxi type id and booking code before any analytics or navigation.
                    viewModel.feedback = GetDailyHistoryEvent$Feedback.create(-1, viewModel.comment, null);
                    viewModel.submitRating(viewModel.bookingDetail.getTaxiTypeId(), viewModel.bookingDetail.getBookingCode(), viewModel.feedback);
                    // An empty selection still emits one pair of an empty list and an empty set,
                    // so the analytics step always runs.
                    List<FeedbackCategoryAdapter$Item> items = viewModel.categoryAdapter.getItems();
                    Observable issues = items.isEmpty()
                            ? Observable.just(Pair.create(Collections.emptyList(), Collections.emptySet()))
                            : Observable.from(items).filter(new SelectedItemFilter(viewModel))
                            .collect(new IssueCollectionFactory(viewModel), new IssueCollector(viewModel));
                    issues.subscribe(new NegativeRatingAnalyticsAction(viewModel));
                    // The screen closes before the help article of the top selected category opens.
                    viewModel.finishWithResult();
                    // When items exist, defaultIfEmpty(null) gives the reducer at least one
                    // element, so a null still reaches SupportCategoryAction when nothing is
                    // selected; with no items at all, null is emitted directly.
                    Observable article = items.isEmpty() ? Observable.just((Object) null)
                            : Observable.from(items).filter(new SelectedArticleFilter(viewModel)).defaultIfEmpty(null)
                            .reduce(new ZendeskPriorityReducer(viewModel));
                    article.subscribe(new SupportCategoryAction(viewModel));
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewFeedbackCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_feedback_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedbackCategoryBinding(bindingComponent, view);
    }

}
