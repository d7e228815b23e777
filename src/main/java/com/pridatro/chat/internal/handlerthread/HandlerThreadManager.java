package com.pridatro.chat.internal.handlerthread;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

/**
 * Owns the main-thread handler and three background handler threads. The background looper getters
 * rely on start() having run first.
 */
public interface HandlerThreadManager {

    /**
     *  Starts all handler threads managed by here.
     *
     *  @return {true} once the threads are started.
     */
    boolean start();

    /**
     *  Checks whether the handler threads have been started.
     *
     *  @return {true} if started, {false} otherwise.
     */
    boolean isStarted();

    /**
     *  Threads managed by here count.
     *
     *  @return threads count.
     */
    int getThreadCount();

    /**
     * Gets a handler bound to the main thread's looper. It is created with the manager, so it
     * works before start().
     */
    @NonNull
    Handler getMainHandler();

    /**
     *  Gets main thread's looper.
     *
     *  @return main thread looper.
     */
    @NonNull
    Looper getMainLooper();

    /**
     *  Gets lazy handler thread's looper.
     *
     *  @return lazy thread looper.
     */
    @NonNull
    Looper getLazyLooper();

    /**
     *  Gets master handler thread's looper.
     *
     *  @return master thread looper.
     */
    @NonNull
    Looper getMasterLooper();

    /**
     *  Gets session handler thread's looper.
     *
     *  @return session thread looper.
     */
    @NonNull
    Looper getSessionLooper();
}
