/*
 * Decides whether a show-feedback socket event should open a booking detail, and re-emits the
 * original message whenever the booking code is present. Three inputs are zipped into one
 * decision: a feature flag, the stored feedback categories for the event's taxi type, and an
 * expiry check. A minimal booking detail is pushed to SocketMessageEvent only when all three
 * agree. A missing booking code fails the event, and switchMap drops an earlier event's pending
 * decision when a newer one arrives.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.ShowFeedbackEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

class ShowFeedbackEventProcess extends ASocketMessageProcess {
    /**
     * Source of the feedback category configurations, which are matched by taxi type id.
     */
    final MainSharedPrefs mainSharedPrefs;
    /**
     * Receives the booking detail when all feedback conditions hold.
     */
    final SocketMessageEvent socketMessageEvent;
    /**
     * Supplies the feature flag that is the first zipped input.
     */
    final ConfigSharedPreferences configSharedPreferences;

    @Override
    public final Observable process(Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).switchMap(new Func1<ShowFeedbackEvent, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(final ShowFeedbackEvent event) {
                // An empty or missing booking code ends the stream with an error before any flag
                // or category lookup starts.
                if(StringUtils.isEmpty(event.getBookingCode())) {
                    return Observable.error(new IllegalStateException("Invalid BookingCode"));
                } else {
                    final int taxiTypeId = event.getTaxiTypeID();
                    // Shows the booking detail only if the feature is on, the taxi type has feedback categories and the event has not expired
                    return Observable.zip(configSharedPreferences.observeFeature(65536), mainSharedPrefs.getFeedbackCategories().switchMap(new Func1<List<FeedbackCategoryResponse$Configuration>, Observable<Boolean>>() {
                        public Observable<Boolean> call(List<FeedbackCategoryResponse$Configuration> configurations) {
                            // The first configuration whose taxiTypeId matches is used. If none
                            // matches, the default built with an empty category list maps to
                            // false; a null or empty stored list also gives false.
                            return configurations != null && !configurations.isEmpty()?Observable.from(configurations).firstOrDefault(FeedbackCategoryResponse$Configuration.create(taxiTypeId, Collections.emptyList()), new Func1<FeedbackCategoryResponse$Configuration, Boolean>() {
                                public Boolean call(FeedbackCategoryResponse$Configuration configuration) {
                                    return Boolean.valueOf(configuration.getTaxiTypeId() == taxiTypeId);
                                }
                            }).map(new Func1<FeedbackCategoryResponse$Configuration, Boolean>() {
                                public Boolean call(FeedbackCategoryResponse$Configuration configuration) {
                                    return Boolean.valueOf(configuration.getCategories() != null && !configuration.getCategories().isEmpty());
                                }
                            }):Observable.just(Boolean.valueOf(false));
                        }
                    }), Observable.just(Boolean.valueOf(SystemTime.now() > event.getExpireAt())), new Func3<Boolean, Boolean, Boolean, TypedMessage>() {
                        // Expiry is computed once when the event arrives, because Observable.just
                        // evaluates its argument immediately, and now equal to expireAt still
                        // counts as not expired. That source emits a single value, so zip yields
                        // one combined result for each event.
                        public final TypedMessage call(Boolean featureEnabled, Boolean hasCategories, Boolean expired) {
                            if(featureEnabled.booleanValue() && hasCategories.booleanValue() && !expired.booleanValue()) {
                                // Only the booking code, creation time and taxi type id come from
                                // the event; every other field is an empty string.
                                GetDailyHistoryEvent$BookingDetail detail = GetDailyHistoryEvent$BookingDetail.create(event.getBookingCode(), event.getCreatedAt(), "", "", "", "", "", event.getTaxiTypeID(), "", "", "", "", "", "", "", "", "", "");
                                socketMessageEvent.showBookingDetail(detail);
                            }

                            // The message is returned whether or not the detail was shown, so a
                            // failed condition is not treated as an error.
                            return message;
                        }
                    }).observeOn(getScheduler());
                }
            }
        });
    }

    ShowFeedbackEventProcess(SocketMessageSenderImpl senderImpl, MainSharedPrefs mainSharedPrefs, SocketMessageEvent socketMessageEvent, ConfigSharedPreferences configSharedPreferences) {
        super(senderImpl);
        this.mainSharedPrefs = mainSharedPrefs;
        this.socketMessageEvent = socketMessageEvent;
        this.configSharedPreferences = configSharedPreferences;
    }
}
