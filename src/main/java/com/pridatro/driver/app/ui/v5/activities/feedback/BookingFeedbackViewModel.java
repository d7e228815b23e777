/*
 * Drives the post-trip rating screen. It reads the booking from the launch extras, builds a
 * grouped list of feedback categories for the booking's taxi type, and tracks the categories the
 * driver toggles and the comment they type, keeping the submit button state and item count in
 * step. Category lists come from the stored feedback configuration, are flattened into header and
 * child items, and reach the adapter through its diff transformer. Each tap, delivered by the
 * shared item view model, rebuilds the list with the tapped child flipped, then refreshes the
 * submit state and the selected count. Submitting pairs the configuration's view id with the
 * selected category ids and sends them through the socket sender, while the dismiss paths,
 * including a three-second timer, finish the screen with the booking merged with its feedback.
 * Analytics events are logged under a history or trip-rating state depending on the mode read at
 * view creation.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Category;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Also serves as the comment field's text watcher, though only afterTextChanged does any work.
 */
public class BookingFeedbackViewModel extends LifecycleInterractor implements TextWatcher {
    public final RxObservableBoolean isCategoryVisible;
    public final BookingFeedbackScreen screen;
    public final InputMethodHelper inputMethodHelper;
    /**
     * Visibility flags bound to the layout; history mode turns comment, input and feedback off and
     * marks the rating completed when the view is created.
     */
    public final RxObservableBoolean isFeedbackVisible;
    public final RxObservableBoolean isSupportCardVisible;
    public final RxObservableBoolean isRatingCompleted;
    public final RxObservableBoolean isSupportInfoVisible;
    public final RxObservableBoolean isCommentVisible;
    /**
     * Number of selected items, recounted on the io scheduler after each list update, and the
     * first part of count.
     */
    public final RxObservableInt selectedCount;
    // What there is to send: the selected categories, and one more for a comment. Submit is enabled above zero.
    public final RxObservableInt count;
    /**
     * True while the comment is non-empty or any item is selected; SubmitStateAction sets it
     * together with submitBackground.
     */
    @VisibleForTesting
    public final RxObservableBoolean isSubmitEnabled;
    public final RxObservableBoolean isInputVisible;
    /**
     * Each running Rx chain is held so that a new run can cancel the previous one and onDestroy
     * can drop it.
     */
    @Nullable
    Subscription countSubscription;
    @Nullable
    Subscription itemSubscription;
    @Nullable
    private Subscription dismissSubscription;
    @Nullable
    private Subscription categorySubscription;
    @Nullable
    private Subscription selectionSubscription;
    final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;
    /**
     * String resource id for the subheading; it switches to the support-info text when the support
     * card opens with no category.
     */
    public final RxObservableInt subheadText;
    /**
     * Drawable resource id for the submit button, gray while submit is disabled and green while
     * enabled.
     */
    public final RxObservableInt submitBackground;
    @VisibleForTesting
    public FeedbackCategoryAdapter categoryAdapter;
    /**
     * Read from the launch extras; it picks the analytics state name and hides the rating inputs.
     */
    @VisibleForTesting
    boolean historyMode;
    /**
     * Source of category tap events, each a pair of the tapped view and its item.
     */
    private final FeedbackCategoryAdapter$FeedbackCategoryItemViewModel categoryItemViewModel;
    @VisibleForTesting
    public GetDailyHistoryEvent$Feedback feedback;
    @VisibleForTesting
    public GetDailyHistoryEvent$BookingDetail bookingDetail;
    /**
     * Latest text of the comment field, written by afterTextChanged.
     */
    @VisibleForTesting
    public String comment;
    final SocketMessageSenderImpl socketSender;
    @Nullable
    private Subscription submitSubscription;
    private final MainSharedPrefs prefs;

    /**
     * Only stores the collaborators and seeds the observables: the feedback, category, comment and
     * input views start visible, the subheading starts on the generic text and the button starts
     * gray.
     */
    public BookingFeedbackViewModel(@NonNull BookingFeedbackScreen bookingFeedbackScreen, @NonNull VibrateUtils vibrateUtils, @NonNull MainSharedPrefs mainSharedPrefs, @NonNull SocketMessageSenderImpl socketMessageSenderImpl, @NonNull InputMethodHelper inputMethodHelper, @NonNull AnalyticsManager analyticsManager, @NonNull FeedbackCategoryAdapter feedbackCategoryAdapter, @NonNull FeedbackCategoryAdapter$FeedbackCategoryItemViewModel feedbackCategoryAdapter$FeedbackCategoryItemViewModel) {
        super(bookingFeedbackScreen);
        this.screen = bookingFeedbackScreen;
        this.vibrateUtils = vibrateUtils;
        this.prefs = mainSharedPrefs;
        this.socketSender = socketMessageSenderImpl;
        this.inputMethodHelper = inputMethodHelper;
        this.analyticsManager = analyticsManager;
        this.categoryItemViewModel = feedbackCategoryAdapter$FeedbackCategoryItemViewModel;
        this.categoryAdapter = feedbackCategoryAdapter;
        this.isFeedbackVisible = new RxObservableBoolean(true);
        this.isSupportCardVisible = new RxObservableBoolean();
        this.isRatingCompleted = new RxObservableBoolean();
        this.isCategoryVisible = new RxObservableBoolean(true);
        this.isSupportInfoVisible = new RxObservableBoolean();
        this.isCommentVisible = new RxObservableBoolean(true);
        this.selectedCount = new RxObservableInt();
        this.count = new RxObservableInt();
        this.isSubmitEnabled = new RxObservableBoolean();
        this.isInputVisible = new RxObservableBoolean(true);
        this.subheadText = new RxObservableInt(R.string.feedback_subhead);
        this.submitBackground = new RxObservableInt(R.drawable.gray_dark_light_full_radius);
    }

    /**
     * Manual dismiss: vibrates if that is enabled, logs DISMISS, then finishes with any feedback
     * result.
     */
    public final void onDismiss() {
        this.vibrateUtils.vibrateMediumIfEnabled();
        trackEvent("DISMISS");
        finishWithResult();
    }

    @VisibleForTesting
    static void openHelpArticle(@NonNull Context context, @NonNull String path, @NonNull GetDailyHistoryEvent$BookingDetail booking) {
        context.startActivity(ZendeskScreen.newIntent(context, path, booking));
    }

    @VisibleForTesting
    public final void submitRating(int vehicleCatgory, @NonNull final String bookingId, @NonNull final GetDailyHistoryEvent$Feedback feedback) {
        RxUtils.unsubscribeAll(this.submitSubscription);
        // This is the view id of the configuration for this vehicle category, or of the empty
        // fallback when no configuration matches.
        Observable configureId = fetchConfiguration(vehicleCatgory).map(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return ((FeedbackCategoryResponse$Configuration) obj).getViewId();
            }
        });
        List<FeedbackCategoryAdapter$Item> items = this.categoryAdapter.getItems();
        // Ids of the selected items in list order; collect still emits its empty ArrayList when
        // nothing is selected, so this side always produces a list.
        Observable categoryIds = items.isEmpty() ? Observable.just((Object) Collections.emptyList()) : Observable.from(items).filter(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return Boolean.valueOf(((FeedbackCategoryAdapter$Item) obj).selected);
            }
        }).collect(new Func0() {
            @Override
            @NonNull
            public final Object call() {
                return new ArrayList<>();
            }
        }, new Action2() {
            @Override
            public final void call(@NonNull Object obj, @NonNull Object obj2) {
                ((List) obj).add(Integer.valueOf(((FeedbackCategoryAdapter$Item) obj2).category.getId()));
            }
        });
        // zip pairs them as (category ids, view id) for submitFeedback, and take(1) keeps only the
        // first socket response.
        this.submitSubscription = Observable.zip(configureId, categoryIds, new Func2() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj, @NonNull Object obj2) {
                return Pair.create((List) obj2, (Integer) obj);
            }
        }).switchMap(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return BookingFeedbackViewModel.this.submitFeedback(bookingId, feedback, (Pair) obj);
            }
        }).take(1).subscribe(new SubmitRatingSubscriber());
    }

    /**
     * Only completion and error are logged; emitted responses are ignored. Success is logged with
     * the booking code, so bookingDetail must be set.
     */
    class SubmitRatingSubscriber extends LazySafeSubscriber {
        SubmitRatingSubscriber() {
        }

        @Override
        public final void onSafeNext(Object obj) throws Exception {
        }

        @Override
        public final void onSafeCompleted() throws Exception {
            BookingFeedbackViewModel.this.trackEventWithParams("SUBMIT_RATING_SUCCESSFUL");
        }

        @Override
        public final void onSafeError(@NonNull Throwable th) throws Exception {
            BookingFeedbackViewModel.this.trackEvent("SUBMIT_RATING_ERROR");
        }
    }

    /**
     * The pair's first value is the list of selected category ids and its second the configuration
     * view id; rating and comment come from the feedback.
     */
    private Observable submitFeedback(String bookingId, GetDailyHistoryEvent$Feedback feedback, Pair pair) {
        return this.socketSender.submitBookingFeedback(bookingId, feedback.getRating(), feedback.getComment(), (List) pair.first, ((Integer) pair.second).intValue());
    }

    @VisibleForTesting
    public final void startDismissTimer() {
        RxUtils.unsubscribeAll(this.dismissSubscription);
        this.dismissSubscription = Observable.timer(3000L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(new LazySafeAction1() {
            @Override
            public final void safeCall(Object obj) throws Exception {
                BookingFeedbackViewModel.this.onDismissTimerFinished((Long) obj);
            }
        });
    }

    private void onDismissTimerFinished(Long tick) throws Exception {
        trackEvent("DISMISS_RATING_COMPLETE");
        finishWithResult();
    }

    /**
     * Sets RESULT_OK only when feedback exists, carrying the booking detail merged with that
     * feedback, so bookingDetail must be non-null then. Without feedback the screen finishes with
     * no result set.
     */
    @VisibleForTesting
    public final void finishWithResult() {
        if (this.feedback != null) {
            Intent data = new Intent();
            data.putExtra("123127ty97ydsaf", this.bookingDetail.withFeedback(this.feedback));
            this.screen.setResult(Activity.RESULT_OK, data);
        }
        this.screen.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable counts as an empty comment.
        this.comment = editable == null ? "" : editable.toString();
        // Uses the adapter's current items, since typing does not change the selection.
        updateSubmitState(this.categoryAdapter.getItems());
        updateCount();
    }

    @VisibleForTesting(otherwise = 3)
    private Observable<FeedbackCategoryResponse$Configuration> fetchConfiguration(final int vehicleCatgory) {
        return this.prefs.getFeedbackCategories().switchMap(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return BookingFeedbackViewModel.this.findConfiguration(vehicleCatgory, (List) obj);
            }
        });
    }

    // Falls back to an empty configuration when none matches the taxi type.
    private Observable findConfiguration(final int taxiTypeId, List categoryList) {
        FeedbackCategoryResponse$Configuration configuration = FeedbackCategoryResponse$Configuration.create(taxiTypeId, Collections.emptyList());
        // Example: given configurations for taxi types 5 and 7, a taxiTypeId of 7 emits the
        // second, while 9 emits the fallback with id 9 and no categories.
        return categoryList.isEmpty() ? Observable.just(configuration) : Observable.from(categoryList).firstOrDefault(configuration, new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return BookingFeedbackViewModel.this.matchesTaxiType(taxiTypeId, (FeedbackCategoryResponse$Configuration) obj);
            }
        });
    }

    private Boolean matchesTaxiType(int taxiTypeId, FeedbackCategoryResponse$Configuration config) {
        return Boolean.valueOf(config.getTaxiTypeId() == taxiTypeId);
    }

    @VisibleForTesting
    final void updateSubmitState(@NonNull List<FeedbackCategoryAdapter$Item> categoryItems) {
        Observable hasChangedComments = Observable.just(Boolean.valueOf(!StringUtils.isEmpty(this.comment)));
        // Example: with items [header, a1 unselected, a2 selected] and an empty comment, this
        // emits true from a2 and submit is enabled.
        Observable selectedCategories = categoryItems.isEmpty() ? Observable.just(false) : Observable.from(categoryItems).map(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return Boolean.valueOf(((FeedbackCategoryAdapter$Item) obj).selected);
            }
        }).firstOrDefault(false, new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return (Boolean) obj;
            }
        });
        Func2 combiner = new Func2() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj, @NonNull Object obj2) {
                return BookingFeedbackViewModel.isEitherTrue((Boolean) obj, (Boolean) obj2);
            }
        };
        Observable.zip(hasChangedComments, selectedCategories, combiner).subscribe(new SubmitStateAction());
    }

    private static Boolean isEitherTrue(Boolean hasChangedComment, Boolean hasSelectedCategories) {
        return Boolean.valueOf(hasChangedComment.booleanValue() || hasSelectedCategories.booleanValue());
    }

    class SubmitStateAction extends LazySafeAction1 {
        SubmitStateAction() {
        }

        @Override
        public final void safeCall(Object obj) throws Exception {
            boolean enabled = ((Boolean) obj).booleanValue();
            BookingFeedbackViewModel.this.isSubmitEnabled.set(enabled);
            BookingFeedbackViewModel.this.submitBackground.set(enabled ? R.drawable.green_radius_bg : R.drawable.gray_dark_light_full_radius);
        }
    }

    @VisibleForTesting
    static Scheduler backgroundScheduler() {
        return Schedulers.io();
    }

    @VisibleForTesting
    static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        if (extras != null) {
            this.bookingDetail = this.bookingDetail == null ? (GetDailyHistoryEvent$BookingDetail) extras.getParcelable("12321a8124nubasd") : this.bookingDetail;
            if (this.bookingDetail == null) {
                this.screen.finish();
                return;
            }
            // In history mode the rating is shown as done and the comment, input and feedback
            // views are hidden.
            this.historyMode = extras.getBoolean("53e3204316922a3c60ca41f877edba712947405c");
            if (this.historyMode) {
                this.isRatingCompleted.set(true);
                this.isCommentVisible.set(false);
                this.isInputVisible.set(false);
                this.isFeedbackVisible.set(false);
            }
            // Flattens the configuration into adapter items: each category becomes a header
            // followed by its children, so categories A{a1, a2} and B{} give [A, a1, a2, B].
            // concatMap keeps that order, and a null child list counts as empty.
            this.categorySubscription = fetchConfiguration(this.bookingDetail.getTaxiTypeId()).switchMap(new Func1() {
                @Override
                @NonNull
                public final Object call(@NonNull Object obj) {
                    FeedbackCategoryResponse$Configuration config = (FeedbackCategoryResponse$Configuration) obj;
                    List<GetDailyHistoryEvent$Category> categoryList = config.getCategories();
                    return (categoryList == null || categoryList.isEmpty()) ? Observable.just((Object) Collections.emptyList()) : Observable.from(categoryList).concatMap(new Func1() {
                        @Override
                        @NonNull
                        public final Object call(@NonNull Object obj2) {
                            final GetDailyHistoryEvent$Category category = (GetDailyHistoryEvent$Category) obj2;
                            Observable flattenedCategories = Observable.from(category.getCategories() == null ? Collections.emptyList() : category.getCategories()).map(new Func1() {
                                @Override
                                @NonNull
                                public final Object call(@NonNull Object obj3) {
                                    return BookingFeedbackViewModel.toChildItem(category, (GetDailyHistoryEvent$Category) obj3);
                                }
                            });
                            return flattenedCategories.startWith(new FeedbackCategoryAdapter$Item(1, category, category.getName()));
                        }
                    }).collect(new Func0() {
                        @Override
                        @NonNull
                        public final Object call() {
                            return new ArrayList<>();
                        }
                    }, new Action2() {
                        @Override
                        public final void call(@NonNull Object obj2, @NonNull Object obj3) {
                            ((List) obj2).add((FeedbackCategoryAdapter$Item) obj3);
                        }
                    });
                }
            }).compose(this.categoryAdapter.diffTransformer()).subscribe();
            // Taps are handled on the main thread, where the comment field loses focus and the
            // tooltip may be shown.
            this.selectionSubscription = this.categoryItemViewModel.clickEvent.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LazySafeAction1() {
                @Override
                public final void safeCall(Object obj) throws Exception {
                    final Pair<View, FeedbackCategoryAdapter$Item> pair = (Pair) obj;
                    if (BookingFeedbackViewModel.this.screen.commentEditText != null) {
                        BookingFeedbackViewModel.this.screen.commentEditText.clearFocus();
                    }
                    View anchorView = pair.first;
                    BookingFeedbackScreen bookingFeedbackScreen = BookingFeedbackViewModel.this.screen;
                    int categorySelectionCount = bookingFeedbackScreen.prefs.getCounter().getValue().intValue();
                    // The tooltip shows at most once per screen and only while the stored counter
                    // is below 3; a counter of 2 on the first tap shows it, while 3 never does.
                    if (!(categorySelectionCount >= 3 || bookingFeedbackScreen.tooltipShown)) {
                        bookingFeedbackScreen.showTooltip(anchorView, R.string.feedback_category_tooltip_message, true);
                        bookingFeedbackScreen.tooltipShown = true;
                    }
                    final BookingFeedbackViewModel bookingFeedbackViewModel = BookingFeedbackViewModel.this;
                    List<FeedbackCategoryAdapter$Item> categoryItems = bookingFeedbackViewModel.categoryAdapter.getItems();
                    final FeedbackCategoryAdapter$Item clickedCategory = pair.second;
                    // With no items there is nothing to toggle, so the tap is ignored.
                    if (!categoryItems.isEmpty()) {
                        // Replaces any rebuild still in progress from an earlier tap. The list is
                        // rebuilt in the background and handed to the adapter on the main thread.
                        RxUtils.unsubscribeAll(bookingFeedbackViewModel.itemSubscription);
                        bookingFeedbackViewModel.itemSubscription = Observable.from(categoryItems).subscribeOn(BookingFeedbackViewModel.backgroundScheduler()).map(new Func1() {
                            @Override
                            @NonNull
                            public final Object call(@NonNull Object obj2) {
                                return BookingFeedbackViewModel.toggleIfClicked(clickedCategory, (FeedbackCategoryAdapter$Item) obj2);
                            }
                        }).collect(new Func0() {
                            @Override
                            @NonNull
                            public final Object call() {
                                return new ArrayList<>();
                            }
                        }, new Action2() {
                            @Override
                            public final void call(@NonNull Object obj2, @NonNull Object obj3) {
                                ((List) obj2).add((FeedbackCategoryAdapter$Item) obj3);
                            }
                        }).observeOn(BookingFeedbackViewModel.mainScheduler()).compose(bookingFeedbackViewModel.categoryAdapter.diffTransformer()).subscribe(new LazySafeAction1() {
                            @Override
                            public final void safeCall(Object obj2) throws Exception {
                                BookingFeedbackViewModel.this.onCategoryItemsUpdated((List) obj2);
                            }
                        });
                    }
                }
            });
        }
    }

    // Item type 1 is a category header, type 2 a selectable sub-category.
    private static FeedbackCategoryAdapter$Item toChildItem(final GetDailyHistoryEvent$Category parent, GetDailyHistoryEvent$Category child) {
        return new FeedbackCategoryAdapter$Item(2, child, parent.getName());
    }

    /**
     * Refreshes the submit state, then counts the selected items in the background; an empty list
     * sets the count to zero directly.
     */
    private void onCategoryItemsUpdated(List categoryItems) throws Exception {
        updateSubmitState(categoryItems);
        if (categoryItems.isEmpty()) {
            this.selectedCount.set(0);
            updateCount();
            return;
        }
        RxUtils.unsubscribeAll(this.countSubscription);
        // collect emits its list even when nothing is selected, so updateSelectedCount then runs
        // with size 0.
        this.countSubscription = Observable.from(categoryItems).subscribeOn(backgroundScheduler()).filter(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj) {
                return Boolean.valueOf(((FeedbackCategoryAdapter$Item) obj).selected);
            }
        }).collect(new Func0() {
            @Override
            @NonNull
            public final Object call() {
                return new ArrayList<>();
            }
        }, new Action2() {
            @Override
            public final void call(@NonNull Object obj, @NonNull Object obj2) {
                ((List) obj).add((FeedbackCategoryAdapter$Item) obj2);
            }
        }).defaultIfEmpty(Collections.emptyList()).subscribe(new LazySafeAction1() {
            @Override
            public final void safeCall(Object obj) throws Exception {
                BookingFeedbackViewModel.this.updateSelectedCount((List) obj);
            }
        });
    }

    /**
     * Stores how many items were selected and then recomputes the combined count.
     */
    private void updateSelectedCount(List categories) throws Exception {
        this.selectedCount.set(categories.size());
        updateCount();
    }

    /**
     * Example: 2 selected items and the comment "late" give a count of 3, and clearing the comment
     * drops it to 2.
     */
    private void updateCount() {
        this.count.set(this.selectedCount.get() + (StringUtils.isEmpty(this.comment) ? 0 : 1));
    }

    /**
     * Flips only child items (type 2) whose category equals the tapped one, while headers and all
     * other items pass through unchanged. The input item is left as it is, and a new item with the
     * flipped flag is returned.
     */
    private static FeedbackCategoryAdapter$Item toggleIfClicked(FeedbackCategoryAdapter$Item clickedCategory, FeedbackCategoryAdapter$Item category) {
        if (category.viewType == 2 && category.category.equals(clickedCategory.category)) {
            return new FeedbackCategoryAdapter$Item(category.viewType, category.category, category.groupName, !category.selected);
        }
        return category;
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(this.submitSubscription, this.countSubscription, this.categorySubscription, this.selectionSubscription, this.itemSubscription);
        super.onDestroy();
    }

    @VisibleForTesting
    public final void trackEvent(@NonNull String eventName) {
        if (this.historyMode) {
            this.analyticsManager.logStateEvent("HISTORY_JOB_DETAILS", eventName);
        } else {
            this.analyticsManager.logStateEvent("TRIP_RATING", eventName);
        }
    }

    @VisibleForTesting
    public final void trackEventWithParams(@NonNull String eventName) {
        if (this.historyMode) {
            this.analyticsManager.logStateEventWithParams("HISTORY_JOB_DETAILS", eventName, new AnalyticsParamBuilder().withBookingCode(this.bookingDetail.getBookingCode()).params);
        } else {
            this.analyticsManager.logStateEventWithParams("TRIP_RATING", eventName, new AnalyticsParamBuilder().withBookingCode(this.bookingDetail.getBookingCode()).params);
        }
    }
}
