/*
 * Supplies the sender with request matching, cached value lookup, an enabled signal per request,
 * and a timeout.
 */
package com.pridatro.common.socketmessage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;

public interface SocketMessageSenderConfig<T> {

    @NonNull
    Observable<Boolean> observeEnabled(@NonNull T request);

    @Nullable
    Object getCached(@NonNull T request);

    boolean isSameRequest(@NonNull T request, @NonNull T another);

    @NonNull
    Observable<Long> getTimeout();
}
