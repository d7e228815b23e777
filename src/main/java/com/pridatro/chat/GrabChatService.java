/*
 * Adds the service's operations to the network input calls: starting, checking on a worker thread
 * whether a booking is blocked, getting or finding sessions per booking code, ending one or all,
 * and creating a presenter bound to an adapter, loader manager and callback.
 */
package com.pridatro.chat;

import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v4.app.LoaderManager;

public interface GrabChatService extends GrabChatNetworkIO {

    @WorkerThread
    boolean isBlocked(@NonNull final String bookingCode);

    @AnyThread
    boolean start();

    @AnyThread
    boolean endChatSession(@NonNull final String bookingCode);

    @AnyThread
    @NonNull
    GrabChatSession getSession(@NonNull final String bookingCode);

    /**
     * Unlike getSession, which is marked never to return null, this may return null.
     */
    @AnyThread
    @Nullable
    GrabChatSession findSession(@NonNull final String bookingCode);

    @NonNull
    GrabChatPresenter createPresenter(@NonNull final GrabChatAdapter adapter, @NonNull final LoaderManager loaderManager,
                                      @NonNull final Context context, @NonNull final GrabChatPresenter$Callback callback);

    @AnyThread
    boolean endAllChatSessions();
}
