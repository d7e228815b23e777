/*
 * Delivers network up/down events to registered NetworkCallbacks on the lazy handler thread.
 * onNetworkAvailable and onNetworkLost each replace any pending message whose what is -1 with a
 * new delayed one. handleMessage unboxes msg.obj and calls the matching method on each callback.
 * Callbacks are held in a WeakHashMap, so one that is no longer referenced elsewhere drops out
 * without removeCallback.
 */
package com.pridatro.chat.internal.network;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class NetworkHandlerImpl extends Handler implements NetworkHandler {

    private Set<NetworkCallback> callbacks = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<NetworkCallback, Boolean>()));

    private final GrabChatConfig config;

    public NetworkHandlerImpl(@NonNull final HandlerThreadManager manager,
                              @NonNull final GrabChatConfig config) {
        // HandlerThreadManager.start must have run first, since getLazyLooper reads the started
        // threads.
        super(manager.getLazyLooper());
        this.config = config;
    }

    @Override
    public final void addCallback(@NonNull final NetworkCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void removeCallback(@NonNull final NetworkCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public final boolean start() {
        return true;
    }

    @Override
    public final boolean stop() {
        // Passing null drops every pending message and runnable of this handler, so a queued
        // network state is not delivered after stop.
        removeCallbacksAndMessages(null);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each message this class posts carries a Boolean in obj, which this cast and unboxing
        // rely on.
        boolean networkAvailable = (Boolean) msg.obj;
        // toArray takes a snapshot under the synchronized map's lock, so callbacks may be added or
        // removed during delivery.
        for (final NetworkCallback callback : callbacks.toArray(new NetworkCallback[0])) {
            if (networkAvailable) {
                callback.onNetworkAvailable();
            } else {
                callback.onNetworkLost();
            }
        }
    }

    // Only the latest network state is delivered, after the configured delay.
    @Override
    public final void onNetworkAvailable() {
        removeMessages(-1);
        final Message msg = obtainMessage();
        msg.what = -1;
        msg.obj = true;
        sendMessageDelayed(msg, config.networkStateDelayMs);
    }

    @Override
    public final void onNetworkLost() {
        removeMessages(-1);
        final Message msg = obtainMessage();
        msg.what = -1;
        msg.obj = false;
        sendMessageDelayed(msg, config.networkStateDelayMs);
    }
}
