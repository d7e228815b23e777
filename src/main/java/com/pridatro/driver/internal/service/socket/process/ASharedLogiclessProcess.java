/*
 * Passes messages that need no handling of their own straight through as the same TypedMessage.
 * When the message carries an id, a reply goes out through the inherited sendMessage.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

class ASharedLogiclessProcess extends ASocketMessageProcess {

    ASharedLogiclessProcess(SocketMessageSenderImpl sender) {
        super(sender);
    }

    @Override
    public final Observable process(@NonNull Object event) {
        TypedMessage message = (TypedMessage) event;

        // If the id is empty per StringUtils.isEmpty, only the message is emitted and nothing is
        // sent. Otherwise RxUtils combines the message with the send from sendMessage.
        return StringUtils.isEmpty(message.getMsgId()) ?
                Observable.just(message) :
                RxUtils.mergeObservables(message, sendMessage(message));
    }
}
