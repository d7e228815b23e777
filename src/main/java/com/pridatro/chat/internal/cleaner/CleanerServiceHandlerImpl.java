/*
 * Runs every cleaner job on one Handler, so periodic sweeps and per-chat completions never
 * overlap. start posts an init message that schedules each adapter task; from then on each task
 * message runs its task and posts itself again. enqueue posts chat ids that handleMessage hands to
 * the completion command. stop drops every pending message, which ends both cycles until start is
 * called again.
 */
package com.pridatro.chat.internal.cleaner;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.ConsumerCompat;
import com.pridatro.chat.utils.ScheduledHandlerTask;

public class CleanerServiceHandlerImpl extends Handler implements CleanerServiceHandler{

    private final LogCallback   logCallback;
    private final CleanerAdapter adapter;

    public CleanerServiceHandlerImpl(
            @NonNull final HandlerThreadManager htManager,
            @NonNull final LogCallback          logCallback,
            @NonNull final CleanerAdapter       adaptee
    ) {
        super(htManager.getLazyLooper());
        this.logCallback = logCallback;
        this.adapter = adaptee;
    }

    @Override
    public final boolean start() {
        // -1 is the initialization message
        return this.sendEmptyMessage(-1);
    }

    @Override
    public final boolean stop() {
        this.logCallback.logCleaner("deInit");
        // Passing null removes every pending message and callback, including enqueued chat ids not
        // yet handled.
        this.removeCallbacksAndMessages(null);
        return true;
    }

    @Override
    public final boolean enqueue(@NonNull final String chatId) {
        boolean result;
        // Duplicate suppression is by hash code: if a message with this id's hash is still
        // pending, no second one is posted and true is returned.
        if (this.hasMessages(chatId.hashCode())) {
            result = true;
        }  else {
            final Message message = this.obtainMessage();
            message.what = chatId.hashCode();
            message.obj = chatId;
            result = this.sendMessage(message);
        }
        return result;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        if (msg.what == -1) {
            // Start delay counts from init. Later runs are spaced by getNextDelay after each run
            // ends.
            final ConsumerCompat<ScheduledHandlerTask> scheduler =
                    task -> sendEmptyMessageDelayed(task.getType(), task.getDelay());
            final int size = adapter.tasks.size();
            for (int i = 0; i < size; i++) {
                scheduler.accept(adapter.tasks.valueAt(i));
            }
            this.logCallback.logCleaner("init");

        } else {
            final ScheduledHandlerTask scheduledHandlerTask = adapter.tasks.get(msg.what);
            if (scheduledHandlerTask != null) {
                scheduledHandlerTask.run(null);
                this.sendEmptyMessageDelayed(scheduledHandlerTask.getType(), scheduledHandlerTask.getNextDelay());
            } else {
                // Any message code that is not a task type is treated as an enqueued chat, with
                // the id string carried in obj.
                adapter.sessionCompleteCommand.accept((String)msg.obj);
            }
        }
    }
}
