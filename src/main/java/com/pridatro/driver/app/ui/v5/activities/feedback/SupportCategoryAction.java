/*
 * Handles a choice on the support card, receiving either the chosen item or null. A null choice
 * switches the screen to the support-info state and starts the dismiss timer. A chosen item builds
 * a comment from the other selected categories, opens that category's help article when it has
 * one, with the booking merged with the commented feedback, and finishes the screen with its
 * result.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.animation.LayoutTransition;
import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Metadata;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Opens the help article of the chosen support category, or shows the support info when none was chosen.
 */
public class SupportCategoryAction extends LazySafeAction1 {
    final BookingFeedbackViewModel viewModel;

    public SupportCategoryAction(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    public final void safeCall(Object obj) throws Exception {
        final FeedbackCategoryAdapter$Item item = (FeedbackCategoryAdapter$Item) obj;
        // Null path: the smileys view loses its layout transition and the feedback view gets a new
        // one, so changes there animate. The subheading switches, rating-completed is cleared, the
        // card and info are shown, and the 3000 ms dismiss timer starts.
        if (item == null) {
            BookingFeedbackScreen bookingFeedbackScreen = this.viewModel.screen;
            if (bookingFeedbackScreen.smileysView != null) {
                bookingFeedbackScreen.smileysView.setLayoutTransition(null);
            }
            if (bookingFeedbackScreen.feedbackView != null) {
                bookingFeedbackScreen.feedbackView.setLayoutTransition(new LayoutTransition());
            }
            this.viewModel.subheadText.set(R.string.feedback_support_info);
            this.viewModel.isRatingCompleted.set(false);
            this.viewModel.isSupportCardVisible.set(true);
            this.viewModel.isSupportInfoVisible.set(true);
            this.viewModel.startDismissTimer();
            return;
        }
        final BookingFeedbackViewModel bookingFeedbackViewModel = this.viewModel;
        final GetDailyHistoryEvent$Feedback feedback = bookingFeedbackViewModel.feedback;
        // The comment lists the other selected categories. With a1 chosen and a1, a2 and a3
        // selected, it joins a2 and a3; with no other selection it is N/A, and with an empty
        // adapter it is an empty string.
        List<FeedbackCategoryAdapter$Item> categoryItems = bookingFeedbackViewModel.categoryAdapter.getItems();
        (categoryItems.isEmpty() ? Observable.just("") : Observable.from(categoryItems).filter(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj2) {
                return SupportCategoryAction.isOtherSelected(item, (FeedbackCategoryAdapter$Item) obj2);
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
                ((List) obj2).add(((FeedbackCategoryAdapter$Item) obj3).category.getName());
            }
        }).map(new Func1() {
            @Override
            @NonNull
            public final Object call(@NonNull Object obj2) {
                return SupportCategoryAction.joinNames((List) obj2);
            }
        })).observeOn(BookingFeedbackViewModel.mainScheduler()).subscribe(new LazySafeAction1() {
            @Override
            public final void safeCall(Object obj2) throws Exception {
                String comment = (String) obj2;
                GetDailyHistoryEvent$Metadata metadata = item.category.getMetadata();
                // The path is /articles/ followed by the article number; if the chosen category
                // has no Zendesk metadata, nothing opens.
                if (metadata != null && metadata.getZendesk() != null) {
                    BookingFeedbackViewModel.openHelpArticle(bookingFeedbackViewModel.screen, "/articles/" + metadata.getZendesk().getArticleNumber(), bookingFeedbackViewModel.bookingDetail.withFeedback(feedback.withComment(comment)));
                }
            }
        });
        // This runs right after the lookup is subscribed, not from its callback, so the screen
        // finishes whether or not an article opens.
        this.viewModel.finishWithResult();
    }

    /**
     * Keeps selected items other than the chosen one, so the chosen category never appears in its
     * own comment.
     */
    private static Boolean isOtherSelected(FeedbackCategoryAdapter$Item item, FeedbackCategoryAdapter$Item category) {
        return Boolean.valueOf(category.selected && !category.category.equals(item.category));
    }

    private static String joinNames(List names) {
        // An empty name list becomes N/A.
        return names.isEmpty() ? "N/A" : StringUtils.join(names);
    }
}
