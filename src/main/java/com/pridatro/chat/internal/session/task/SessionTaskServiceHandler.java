/*
 * Drives one chat's scheduled tasks through an Android Handler bound to the session looper. start
 * registers for network events and posts one empty message per task, with the task type as the
 * message what. handleMessage looks the task up by that what, runs it, and reposts it after the
 * delay the run chose. onNetworkAvailable pulls every pending run forward to now, and stop
 * unregisters and empties the queue. All runs happen on the session looper thread, one at a time.
 */
package com.pridatro.chat.internal.session.task;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.network.NetworkCallback;
import com.pridatro.chat.internal.network.NetworkHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.service.IServiceHandler;
import com.pridatro.chat.internal.session.SessionCallbackManager;
import com.pridatro.chat.internal.session.task.scheduled.SessionScheduledTaskAdapter;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.ScheduledHandlerTask;

/**
 * Runs the scheduled tasks of one chat on the session looper. Each task is posted under its type,
 * first after getDelay and then after each run's getNextDelay. A regained network runs them all
 * at once.
 */
public class SessionTaskServiceHandler extends Handler implements IServiceHandler, NetworkCallback {

    private final LogCallback logCallback;
    private final String bookingCode;
    private final String chatId;
    private final SessionScheduledTaskAdapter taskAdapter;
    private final NetworkHandler networkHandler;

    public SessionTaskServiceHandler(@NonNull HandlerThreadManager handlerThreadManager,
                                     @NonNull GrabChatMessageDAO messageDAO,
                                     @NonNull LogCallback logCallback,
                                     @NonNull String bookingCode,
                                     @NonNull String chatId,
                                     @NonNull SessionScheduledTaskAdapter taskAdapter,
                                     @NonNull SessionCallbackManager sessionCallbackManager,
                                     @NonNull NetworkHandler networkHandler) {
        super(handlerThreadManager.getSessionLooper());
        this.logCallback = logCallback;
        this.bookingCode = bookingCode;
        this.chatId = chatId;
        this.taskAdapter = taskAdapter;
        this.networkHandler = networkHandler;
    }

    @Override
    public final boolean start() {
        networkHandler.addCallback(this);
        // The type is the message what, so two tasks sharing a type would collide both in the
        // queue and in the lookup in handleMessage.
        taskAdapter.forEachTask(task -> sendEmptyMessageDelayed(task.getType(), task.getDelay()));
        return true;
    }

    @Override
    public final boolean stop() {
        // The callback goes first so network events stop posting runs before the queue is emptied.
        networkHandler.removeCallback(this);
        // A null token removes every pending message and posted callback, so no task runs again
        // until start is called.
        removeCallbacksAndMessages(null);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message whose what maps to no task is ignored and not rescheduled.
        final ScheduledHandlerTask<String> task = taskAdapter.tasks.get(msg.what);
        if (task == null) {
            return;
        }
        try {
            task.run(chatId);
        } catch (Exception e) {
            logCallback.logException(e);
        }
        logCallback.logSessionTask(bookingCode, chatId, "Task %d next run in %dms", task.getType(), task.getNextDelay());
        // getNextDelay is read after run, so each run sets its own next delay before this repost.
        sendEmptyMessageDelayed(task.getType(), task.getNextDelay());
    }

    @Override
    public final void onNetworkAvailable() {
        taskAdapter.forEachTask(task -> {
            // Removing first keeps one queued message per type; without it the task would run now
            // and again at its old time.
            removeMessages(task.getType());
            sendEmptyMessage(task.getType());
        });
    }

    @Override
    public final void onNetworkLost() {
        // Pending runs keep their schedule; a task that cannot send backs off by itself.
    }
}
