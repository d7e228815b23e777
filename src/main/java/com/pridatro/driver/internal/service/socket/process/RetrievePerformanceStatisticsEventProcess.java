/*
 * Saves the rating figures from a performance-statistics event into shared preferences, then
 * re-emits the original message. Each event from processMessage is turned into float ratings and
 * applied through SaveRatingsFunc on an editor from rxSharedPrefs. The save result is dropped in
 * favour of the message.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrievePerformanceStatisticsEvent;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.SaveRatingsFunc;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

class RetrievePerformanceStatisticsEventProcess extends ASocketMessageProcess {

    final PerformanceRatingSharedPrefs prefs;

    RetrievePerformanceStatisticsEventProcess(SocketMessageSenderImpl socketMessageSender, PerformanceRatingSharedPrefs prefs) {
        super(socketMessageSender);
        this.prefs = prefs;
    }

    @Override
    public final Observable process(@NonNull Object o) {
        TypedMessage message = (TypedMessage) o;
        return processMessage(message)
            .flatMap(msg -> {
                RetrievePerformanceStatisticsEvent retrievePerformanceStatisticsEvent = (RetrievePerformanceStatisticsEvent) msg;
                // A missing rating or cancellation rating is stored as -1F; for example, null
                // becomes -1.0 while 4.5 stays 4.5.
                float rating = retrievePerformanceStatisticsEvent.getRating() == null ?
                    -1F : retrievePerformanceStatisticsEvent.getRating().floatValue();
                float cancellationRating = retrievePerformanceStatisticsEvent.getCancellationRating() == null ?
                    -1F : retrievePerformanceStatisticsEvent.getCancellationRating().floatValue();
                // The ratings go to SaveRatingsFunc together with the event's taxi type id, and
                // whatever it returns is discarded by the last map.
                return prefs.rxSharedPrefs.edit()
                    .map(new SaveRatingsFunc(prefs,
                        retrievePerformanceStatisticsEvent.getTaxiTypeId(), rating, cancellationRating))
                    .map(b -> message);
            });
    }
}
