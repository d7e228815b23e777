/*
 * Checks a parsed binding-apply response from the socket and turns it into either the original
 * message or an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.rest.gm.GMAuthenticationException;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

class MandiriBindApplyProcess extends ASocketMessageProcess {

    MandiriBindApplyProcess(SocketMessageSenderImpl socketMessageSender) {
        super(socketMessageSender);
    }

    @Override
    public final Observable process(@NonNull Object obj) {
        TypedMessage message = (TypedMessage) obj;
        // Each parsed body is checked on its own; the msgId check runs first, so a body with no
        // msgId fails with IllegalStateException even when its error also reports an
        // authentication failure.
        return processMessage(message).flatMap(body -> {
            MandiriRequestBindingResponse response = (MandiriRequestBindingResponse) body;
            if (StringUtils.isEmpty(response.getMsgId())) {
                return Observable.error(new IllegalStateException("Missing msgId in Mandiri binding check"));
            } else if ("Request could not be authenticated".equals(response.getError())) {
                return Observable.error(new GMAuthenticationException());
            } else {
                // The caller receives the incoming TypedMessage, not the parsed response.
                return Observable.just(message);
            }
        });
    }
}
