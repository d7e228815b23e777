package com.pridatro.common.socketmessage;

import android.support.annotation.NonNull;

import rx.Observable;

/**
 * Extends the marker type so an adapter can return it for messages that should be processed.
 */
public interface ISocketMessageProcess<T> extends SocketMessageProcess {

    /**
     * Group of the message. Messages of group 0 are processed concurrently,
     * messages of any other group are processed one at a time.
     */
    int getGroup(@NonNull T message);

    /**
     * Observable that carries out the processing of the message; every emitted value
     * and an error are turned into a {@link SocketMessage}.
     */
    Observable<T> process(@NonNull T message);
}
