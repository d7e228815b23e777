/*
 * Stores a rating pushed by the server. The decoded RatingCheckEvent's rating and total count are
 * written into MainSharedPrefs through SaveRatingFunc, and the original message is emitted only
 * when that write reports true.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RatingCheckEvent;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.SaveRatingFunc;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

class RatingCheckEventProcess extends ASocketMessageProcess {

    final MainSharedPrefs mainSharedPrefs;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).flatMap(new Func1<RatingCheckEvent, Observable<TypedMessage>>() {
            @Override
            public Observable<TypedMessage> call(@NonNull RatingCheckEvent checkEvent) {
                return saveRating(checkEvent);
            }

            private Observable<TypedMessage> saveRating(@NonNull final RatingCheckEvent checkEvent) {
                // The total count arrives as a string. If it can't be parsed, for example "12a" or
                // null, a warning is logged and 0 is stored instead of failing the whole event.
                int totalRatings = 0;
                try {
                    totalRatings = Integer.parseInt(checkEvent.getTotalRatingsCount());
                } catch (NumberFormatException e) {
                    Timber.w(e);
                }

                // SaveRatingFunc maps the editor from edit() to a Boolean. A false result becomes
                // an error, so a failed write never emits the message.
                return mainSharedPrefs.rxSharedPrefs
                        .edit()
                        .map(new SaveRatingFunc(mainSharedPrefs, checkEvent.getRating(), totalRatings))
                        .flatMap(new Func1<Boolean, Observable<TypedMessage>>() {
                            @Override
                            public Observable<TypedMessage> call(Boolean result) {
                                return result
                                        ? Observable.just(message)
                                        : Observable.<TypedMessage>error(new IllegalStateException(
                                                "Fail to write Rating Event to Shared Prefs"));
                            }
                        });
            }
        });
    }

    RatingCheckEventProcess(SocketMessageSenderImpl sender, MainSharedPrefs mainSharedPrefs) {
        super(sender);

        this.mainSharedPrefs = mainSharedPrefs;
    }

}
