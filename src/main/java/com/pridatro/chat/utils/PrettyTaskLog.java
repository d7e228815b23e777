/*
 * Collects a multi-line, bannered trace of one task in a buffer and emits it as a single debug log
 * entry. Callers run start, then any appendStep and appendSuccess calls, then finish. finish
 * measures elapsed time from the start call with the TimeSource, logs through the LogCallback and
 * clears the buffer so the object can be reused. All state sits in plain instance fields with no
 * locking.
 */
package com.pridatro.chat.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;

public class PrettyTaskLog {

    private final StringBuilder buffer = new StringBuilder();
    private final String taskName;
    private final LogCallback logCallback;
    private final TimeSource timeSource;

    /**
     * Zero after construction and after finish, so finish without a prior start reports the raw
     * clock value as the elapsed time.
     */
    private long startTime;
    private boolean hasResult;

    public PrettyTaskLog(@NonNull String taskName,
            @NonNull LogCallback logCallback,
            @NonNull TimeSource timeSource) {
        this.taskName = taskName;
        this.logCallback = logCallback;
        this.timeSource = timeSource;
    }

    public final void start() {
        // Discards anything appended before start, so steps added ahead of it are lost.
        reset();

        startTime = timeSource.currentTimeMillis();
        buffer.append(StringUtils.format("\n\n============== START %s ==============\n\n", taskName));
    }

    public final void appendStep(@NonNull String content) {
        buffer.append("    ● ");
        buffer.append(content);
        buffer.append("\n");
    }

    public final void appendSuccess(@NonNull String content) {
        if (!hasResult) {
            buffer.append("\n\n");
        }
        hasResult = true;

        buffer.append("✓ ");
        buffer.append(content);
        buffer.append("\n");
    }

    public final void finish() {
        if (!hasResult) {
            buffer.append("\n\n");
        }

        // E.g. start at 1000 and finish at 1250 prints 250ms.
        buffer.append(StringUtils.format("✓ Total executed time %dms\n", timeSource.currentTimeMillis() - startTime));
        buffer.append(StringUtils.format("==============  END %s  ==============\n\n", taskName));

        logCallback.logMessage(Log.DEBUG, "                ", buffer.toString());

        startTime = 0;
        reset();
    }

    private void reset() {
        buffer.delete(0, buffer.length());
        hasResult = false;
    }
}
