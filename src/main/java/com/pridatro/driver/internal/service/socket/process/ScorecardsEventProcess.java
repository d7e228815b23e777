/*
 * Checks that a scorecards socket event carries a state string; if it does, the original message
 * is re-emitted, otherwise an IllegalStateException is emitted.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class ScorecardsEventProcess extends ASocketMessageProcess {
    @Override
    public final Observable process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).flatMap(new Func1<ScorecardsEvent, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(ScorecardsEvent event) {
                // StringUtils.isEmpty alone decides the outcome, so a missing state fails the
                // event, and the state's actual value is never inspected.
                return StringUtils.isEmpty(event.getState())?Observable.error(new IllegalStateException("Missing scorecards event state")):Observable.just(message);
            }
        });
    }

    ScorecardsEventProcess(SocketMessageSenderImpl senderImpl) {
        super(senderImpl);
    }
}
