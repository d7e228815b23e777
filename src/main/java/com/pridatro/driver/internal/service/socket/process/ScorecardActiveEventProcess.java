/*
 * Checks a scorecard-activation socket event and re-emits the original message when its expiry
 * value is usable; otherwise it emits an IllegalStateException.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardActiveEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class ScorecardActiveEventProcess extends ASocketMessageProcess {
    @Override
    public final Observable process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).flatMap(new Func1<ScorecardActiveEvent, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(ScorecardActiveEvent event) {
                // Only negative expiry values are rejected. A value of -1 fails and is quoted in
                // the error text, while 0 and any positive value pass.
                return event.getExpires() < 0L?Observable.error(new IllegalStateException("Invalid expireAt " + event.getExpires())):Observable.just(message);
            }
        });
    }

    ScorecardActiveEventProcess(SocketMessageSenderImpl senderImpl) {
        super(senderImpl);
    }
}
