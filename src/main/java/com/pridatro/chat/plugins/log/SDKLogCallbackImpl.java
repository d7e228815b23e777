/*
 * LogCallback that discards every log. It overrides the abstract methods and each overridable
 * helper with empty final bodies, so the helpers skip their formatting and subclasses cannot
 * re-enable output.
 */
package com.pridatro.chat.plugins.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * logMessageProcess is final in LogCallback and is not overridden here. It still builds its
 * formatted string and then hands it to the empty logMessage.
 */
public class SDKLogCallbackImpl extends LogCallback{

    /**
     * Every helper that is not overridden ends in this call, so their output is dropped here.
     */
    @Override
    public final void logMessage(int priority, @NonNull String tag, @NonNull String message) {

    }

    @Override
    public final void logThrowable(@NonNull Throwable e) {

    }

    @Override
    public final void logService(int priority, @NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logSql(int priority, @NonNull String messageFormat, @Nullable Object... args) {

    }

    /**
     * The base version would forward to logThrowable, which is also empty here.
     */
    @Override
    public final void logError(@NonNull Throwable e) {

    }

    @Override
    public final void logSession(int priority, @NonNull String bookingCode, @Nullable String chatId, @NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logSessionTask(@NonNull String bookingCode, @Nullable String chatId, @NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logProcess(@NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logException(@NonNull Throwable e) {

    }

    @Override
    public final void logProtocol(int priority, @NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logCleaner(@NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logLoader(@NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logNotification(@NonNull String messageFormat, @Nullable Object... args) {

    }

    @Override
    public final void logPresenter(@NonNull String messageFormat, @Nullable Object... args) {

    }

}
