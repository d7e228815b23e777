/*
 * Asks the messenger to send a session request for one chat and booking, then uses the outcome to
 * choose the delay before its next run from its own exponential manager. The booking code is fixed
 * at construction, while the chat id arrives as the argument of each run. The scheduler reads
 * getDelay for the first run and getNextDelay after each later one.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.ScheduledHandlerTask;

/**
 * SeekRangeTask sends a seek range request for the chat of the session.
 * If success, the next delay is {@link ExponentialManager#currentInterval()} and the manager is
 * reset, otherwise the next delay is {@link ExponentialManager#nextInterval()}.
 */
@SuppressWarnings("WeakerAccess")
class SeekRangeTask implements ScheduledHandlerTask<String> {

    private final Messenger messenger;
    private final ExponentialManager exponentialManager;
    private final String bookingCode;

    SeekRangeTask(@NonNull String bookingCode,
                  @NonNull Messenger messenger,
                  @NonNull ExponentialManager exponentialManager) {
        this.bookingCode = bookingCode;
        this.messenger = messenger;
        this.exponentialManager = exponentialManager;
    }

    @Override
    public void run(@NonNull String chatId) {
        boolean seekRangeSuccess = messenger.sendSessionRequest(chatId, bookingCode);

        // On success the interval is read before reset, so the stored delay is the value before
        // reset; swapping the two lines would store the value after reset instead.
        if (seekRangeSuccess) {
            nextDelay = exponentialManager.currentInterval();
            exponentialManager.reset();
        } else {
            // A failed request advances the backoff, so repeated failures keep asking the manager
            // for its next interval until a success resets it.
            nextDelay = exponentialManager.nextInterval();
        }
    }

    @Override
    public int getType() {
        // Used by SessionScheduledTaskAdapter as the key in its task array, so it must differ from
        // the other tasks' types or one task would replace another.
        return -5;
    }

    /**
     * Holds 0 until the first run, since it is an uninitialised long field.
     */
    @VisibleForTesting
    long nextDelay;

    @Override
    public long getDelay() {
        return exponentialManager.initialDelay();
    }


    @Override
    public long getNextDelay() {
        return nextDelay;
    }


}
