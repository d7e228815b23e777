/*
 * Handles a notification socket message: it checks that the decoded NotificationEvent has text,
 * then asks SocketMessageEvent to show it on a worker from getScheduler(). The stream emits the
 * original message right away, and the display runs later on that scheduler.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.NotificationEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

import rx.Observable;
import rx.functions.Func1;

class NotificationEventProcess extends ASocketMessageProcess {

    final SocketMessageEvent socketMessageEvent;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).flatMap(new Func1<NotificationEvent, Observable<?>>() {
            @Override
            public Observable<?> call(@NonNull final NotificationEvent event) {
                // Empty or null notification text fails the stream, and nothing is scheduled.
                if (StringUtils.isEmpty(event.getNotification())) {
                    return Observable.error(new IllegalStateException("Notification is empty/null"));
                }

                // Showing the notification is scheduled rather than done inline, so this call
                // returns before the notification appears and its outcome does not change the
                // emitted message.
                getScheduler().createWorker().schedule(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        socketMessageEvent.showNotification(event);
                    }
                });

                return Observable.just(message);
            }
        });
    }

    NotificationEventProcess(SocketMessageSenderImpl sender, SocketMessageEvent socketMessageEvent) {
        super(sender);

        this.socketMessageEvent = socketMessageEvent;
    }

}
