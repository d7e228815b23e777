/*
 * Handles cancellation reason messages. Each item from the shared processMessage pipeline is
 * validated, and the stream yields either the message or an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

class CancellationReasonsEventProcess extends ASocketMessageProcess {
    CancellationReasonsEventProcess(SocketMessageSenderImpl sender) {
        super(sender);
    }

    @Override
    public final Observable process(@NonNull Object event) {
        TypedMessage message = (TypedMessage) event;

        // A null payload leaves processMessage empty, so no validation runs and nothing is
        // emitted.
        return processMessage(message)
                .flatMap(new CancellationReasonsEventProcess$1(this, message));
    }
}
