/*
 * Starts three background-priority HandlerThreads, one per name in threadNames, keeps them in a
 * map by name, and hands out their Loopers along with a Handler bound to the main looper. start
 * must run before the lazy, master or session looper getters are called. Until then the map is
 * empty, threads.get returns null, and those getters throw NullPointerException. The main handler
 * and main looper work without start.
 */
package com.pridatro.chat.internal.handlerthread;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import java.util.concurrent.ConcurrentHashMap;

public class HandlerThreadManagerImpl implements HandlerThreadManager {
    @VisibleForTesting
    static final String[] threadNames = new String[] {
            "GrabChatLazyThread",
            "GrabChatMasterThread",
            "GrabChatSessionThread"
    };

    private static final boolean isSdk18OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    @VisibleForTesting
    final ConcurrentHashMap<String, HandlerThread> threads = new ConcurrentHashMap<>(threadNames.length);

    @VisibleForTesting
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final boolean start() {
        // A second call starts new threads and puts them over the earlier entries under the same
        // names; the earlier threads are not quit here.
        for (String threadName : threadNames) {
            HandlerThread thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            threads.put(threadName, thread);
        }

        return true;
    }

    @Override
    public final boolean isStarted() {
        // Nothing in this class removes entries, so once start has run this stays true.
        return !threads.isEmpty();
    }

    @Override
    public final int getThreadCount() {
        // Counts the configured names, whether or not start has run.
        return threadNames.length;
    }

    @NonNull
    @Override
    public final Handler getMainHandler() {
        return mainHandler;
    }

    @NonNull
    @Override
    public final Looper getMainLooper() {
        return mainHandler.getLooper();
    }

    @NonNull
    @Override
    public final Looper getLazyLooper() {
        // The key must equal an entry of threadNames exactly, or get returns null.
        return threads.get("GrabChatLazyThread").getLooper();
    }

    @NonNull
    @Override
    public final Looper getMasterLooper() {
        return threads.get("GrabChatMasterThread").getLooper();
    }

    @NonNull
    @Override
    public final Looper getSessionLooper() {
        return threads.get("GrabChatSessionThread").getLooper();
    }
}
