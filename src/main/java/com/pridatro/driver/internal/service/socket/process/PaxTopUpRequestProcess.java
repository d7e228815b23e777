/*
 * Handles a passenger top-up request message. It checks the transaction id and then, on a worker
 * from getScheduler(), shows either the top-up request or its cancellation through
 * SocketMessageEvent. The original message is emitted as soon as the work is scheduled; the UI
 * call runs later and its result does not reach the stream.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpRequestEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

import rx.Observable;
import rx.functions.Func1;

class PaxTopUpRequestProcess extends ASocketMessageProcess {

    final SocketMessageEvent socketMessageEvent;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).flatMap(new Func1<PaxTopUpRequestEvent, Observable<?>>() {
            @Override
            public Observable<?> call(@NonNull final PaxTopUpRequestEvent event) {
                // Without a transaction id the stream fails and nothing is shown, since
                // showTopUpRequest needs getTxId().
                if (StringUtils.isEmpty(event.getTxId())) {
                    return Observable.error(new IllegalStateException("TxId is empty"));
                }

                getScheduler().createWorker().schedule(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        // Status 0 shows the request with its id and details. Any other status,
                        // including unknown values, is treated as a cancellation and passes only
                        // the details; for example, status 2 goes to showTopUpCancelled.
                        switch (event.getStatus()) {
                            case 0:
                                socketMessageEvent.showTopUpRequest(event.getTxId(), event.getDetails());
                                break;
                            default:
                                socketMessageEvent.showTopUpCancelled(event.getDetails());
                        }
                    }
                });

                return Observable.just(message);
            }
        });
    }

    PaxTopUpRequestProcess(SocketMessageSenderImpl sender, SocketMessageEvent socketMessageEvent) {
        super(sender);

        this.socketMessageEvent = socketMessageEvent;
    }

}
