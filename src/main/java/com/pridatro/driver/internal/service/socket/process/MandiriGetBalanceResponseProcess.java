/*
 * Checks a parsed get-balance response from the socket and turns it into either the original
 * message or an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.rest.gm.GMAuthenticationException;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

class MandiriGetBalanceResponseProcess extends ASocketMessageProcess {

    MandiriGetBalanceResponseProcess(SocketMessageSenderImpl socketMessageSender) {
        super(socketMessageSender);
    }

    @Override
    public final Observable process(@NonNull Object obj) {
        TypedMessage message = (TypedMessage) obj;
        // Every parsed body gets the same two checks in order, so a body with an empty msgId ends
        // in IllegalStateException even when its error also reports an authentication failure.
        return processMessage(message).flatMap(body -> {
            MandiriGetBalanceResponse response = (MandiriGetBalanceResponse) body;
            if (StringUtils.isEmpty(response.getMsgId())) {
                return Observable.error(new IllegalStateException("Missing msgId in Mandiri get balance"));
            } else if ("Request could not be authenticated".equals(response.getError())) {
                return Observable.error(new GMAuthenticationException());
            } else {
                // Success emits the incoming TypedMessage instead of the parsed balance response.
                return Observable.just(message);
            }
        });
    }
}
