package com.pridatro.common.socketmessage;

import android.support.annotation.Nullable;

/**
 * Result of processing a socket message, passed on to the subscribers of
 * {@link SocketMessageSender#observe(Object, Class, rx.functions.Func1)}
 * and {@link SocketMessageSender#observeBehavior(Object, Class, rx.functions.Func1)}.
 * On success {@link #response} holds the response and {@link #throwable} is null.
 * On failure {@link #throwable} is set and {@link #response} holds the request,
 * or null when the message stream itself ended.
 * @param <T> message type
 */
public class SocketMessage<T> {

    final @Nullable T response;
    final @Nullable Throwable throwable;

    SocketMessage(@Nullable T response, @Nullable Throwable throwable) {
        this.response = response;
        this.throwable = throwable;
    }

    /**
     * Fields are compared with equals. Throwables keep identity equality, so two failures with
     * different exception instances are never equal.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketMessage message = (SocketMessage) o;

        if (response != null ? !response.equals(message.response) : message.response != null) return false;
        return throwable != null ? throwable.equals(message.throwable) : message.throwable == null;

    }

    /**
     * Consistent with equals: a null field counts as 0, so a message with both fields null hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        int result = response != null ? response.hashCode() : 0;
        result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SocketMessage{" +
                "response=" + response +
                ", throwable=" + throwable +
                '}';
    }
}
