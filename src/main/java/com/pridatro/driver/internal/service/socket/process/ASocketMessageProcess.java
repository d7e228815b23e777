/*
 * Base for socket message handlers. It holds the sender that every subclass replies through and
 * builds the shared pipeline: read the payload, then send a reply when the message has an id. It
 * also maps each message to a group through getPriority.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.socketmessage.ISocketMessageProcess;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ASocketMessageProcess<T> implements ISocketMessageProcess {
    public final SocketMessageSenderImpl sender;

    protected ASocketMessageProcess(SocketMessageSenderImpl sender) {
        this.sender = sender;
    }

    /**
     * Nothing runs until subscription. The payload supplier runs first, then the reply step once
     * per emitted payload.
     */
    protected final Observable<T> processMessage(@NonNull TypedMessage message) {
        return Observable.defer(new ASocketMessageProcess$2(this, message))
                .flatMap(new ASocketMessageProcess$1(this, message));
    }

    /**
     * Sends only the type code and message id with a null body, so a reply echoes each message's
     * own type.
     */
    protected Observable<?> sendMessage(@NonNull TypedMessage message) {
        return sender.sendRaw(message.getType(), null, message.getMsgId());
    }

    protected static Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public int getPriority(@NonNull TypedMessage message) {
        return 0;
    }

    /**
     * Every message falls in group 0 unless a subclass overrides getPriority.
     */
    @Override
    public int getGroup(@NonNull Object object) {
        TypedMessage typedMessage = (TypedMessage) object;
        return getPriority(typedMessage);
    }

}
