/*
 * Applies the same expiry check as the other scorecard-activation handler, but to the V2 event
 * type, and re-emits the original message or an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardActiveEventV2;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class ScorecardActiveEventProcessV2 extends ASocketMessageProcess {
    @Override
    public final Observable process(Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).flatMap(new Func1<ScorecardActiveEventV2, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(ScorecardActiveEventV2 event) {
                // A negative value such as -5 gives the error text "Invalid expireAt -5". Zero
                // passes, and no other field of the event is checked.
                return event.getExpires() < 0L?Observable.error(new IllegalStateException("Invalid expireAt " + event.getExpires())):Observable.just(message);
            }
        });
    }

    ScorecardActiveEventProcessV2(SocketMessageSenderImpl senderImpl) {
        super(senderImpl);
    }
}
