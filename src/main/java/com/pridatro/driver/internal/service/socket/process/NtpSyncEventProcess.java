/*
 * Applies a time sync from the server: the decoded NtpSyncEvent's time and sync time go to
 * SystemTimeSource.sync, and then the original message is emitted. getGroup and getPriority are
 * both overridden to return the constant 218 for every message.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.NtpSyncEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class NtpSyncEventProcess extends ASocketMessageProcess {

    final SystemTimeSource systemTimeSource;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).flatMap(
                new Func1<NtpSyncEvent, Observable<?>>() {
                    @Override
                    public Observable<?> call(@NonNull NtpSyncEvent ntpSyncEvent) {
                        // Negative times are rejected with an error and the time source is left
                        // untouched; a time of exactly 0 passes.
                        if (ntpSyncEvent.getTime() < 0) {
                            return Observable.error(
                                    new IllegalStateException("Invalid time in NtpSyncEvent"));
                        }

                        // The sync runs synchronously inside flatMap, so the time source is
                        // updated before the message is emitted downstream.
                        systemTimeSource.sync(ntpSyncEvent.getTime(), ntpSyncEvent.getSyncTime());

                        return Observable.just(message);
                    }
                });
    }

    /**
     * Returns the same group for any payload, so every message of this kind lands in one group.
     */
    @Override
    public final int getGroup(@NonNull Object payload) {
        return 218;
    }

    NtpSyncEventProcess(SocketMessageSenderImpl sender, SystemTimeSource systemTimeSource) {
        super(sender);

        this.systemTimeSource = systemTimeSource;
    }

    @Override
    public final int getPriority(@NonNull TypedMessage message) {
        return 218;
    }

}
