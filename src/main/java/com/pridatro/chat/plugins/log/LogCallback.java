package com.pridatro.chat.plugins.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.utils.StringUtils;

/**
 * Callback that the library uses to report its logs.
 */
public abstract class LogCallback {
    
    /**
     * Log message with specific priority.
     *
     * @param priority The specified priority for the entry
     * @param tag      Used to identify the source of a log message.
     * @param message  The message you would like logged.
     */
    public abstract void logMessage(int priority,
                                    @NonNull String tag,
                                    @NonNull String message);

    /**
     * Log a throwable.
     *
     * @param e The <code>Throwable</code> to be logged.
     */
    public abstract void logThrowable(@NonNull Throwable e);

    /**
     * Log call Service.
     *
     * @param priority    The specified priority for the entry
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logService(int priority,
                           @NonNull String messageFormat,
                           @Nullable Object... args) {
        // Tags are padded with spaces to 16 characters, the length of "ChatNotification", so
        // entries line up in the output. New tags need the same width.
        logMessage(priority,
                "ChatService     ",
                StringUtils.format(messageFormat, args));
    }

    /**
     * Log call Database query.
     *
     * @param priority    The specified priority for the entry
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logSql(int priority,
                       @NonNull String messageFormat,
                       @Nullable Object... args) {
        // The text is formatted before logMessage is called, so the formatting cost is paid even
        // when logMessage discards the entry.
        logMessage(priority,
                "ChatSql         ",
                StringUtils.format(messageFormat, args));
    }

    /**
     * Log a unexpected error. It has default implementation to {@link #logThrowable(Throwable)}.
     *
     * @param e The <code>Throwable</code> to be logged.
     */
    public void logError(@NonNull Throwable e) {
        // Routes to logThrowable by default, so an implementation that only overrides the two
        // abstract methods still receives errors.
        logThrowable(e);
    }

    /**
     * Log of a session. Each logged message is prefixed with the bookingCode and chatId of the
     * session to help filter.
     * <ol>
     * <li>How to filter session information</li>
     * <li>&emsp;Session information have format like <strong>[Session chatId=%s
     * bookingCode=%s]&nbsp;</strong></li>
     * </ol>
     *
     * @param priority    The specified priority for the entry
     * @param bookingCode The booking of the session.
     * @param chatId      The chatroom of the session.
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logSession(int priority,
                           @NonNull String bookingCode,
                           @Nullable String chatId,
                           @NonNull String messageFormat,
                           @Nullable Object... args) {
        // The session prefix ends with a space and is joined directly to the formatted message,
        // giving the filter format described above. chatId may be null and goes into the prefix
        // unchanged.
        logMessage(priority,
                "ChatSession     ",
                StringUtils.format("[Session chatId=%s bookingCode=%s] ", chatId, bookingCode)
                        + StringUtils.format(messageFormat, args));
    }

    /**
     * Log call one of a session task. Unlike {@link LogCallback#logSession} the priority is
     * fixed to 3.
     * It include a session information to help filter.
     * <ol>
     * <li>How to filter session information</li>
     * <li>&emsp;Session information have format like <strong>[Session chatId=%s
     * bookingCode=%s]&nbsp;</strong></li>
     * </ol>
     *
     * @param bookingCode   The booking of the session.
     * @param chatId        The chatroom of the session.
     * @param messageFormat The string format of message you would like logged.
     * @param args          Arguments referenced by the format specifiers in the format.
     */
    public void logSessionTask(@NonNull String bookingCode,
                               @Nullable String chatId,
                               @NonNull String messageFormat,
                               @Nullable Object... args) {
        // Same prefix as logSession but under its own tag, so task entries can be filtered apart
        // from other session entries.
        logMessage(3,
                "ChatSessionTask ",
                StringUtils.format("[Session chatId=%s bookingCode=%s] ", chatId, bookingCode)
                        + StringUtils.format(messageFormat, args));
    }

    /**
     * Log call Process.
     *
     * @param messageFormat The string format of message you would like logged.
     * @param args          Arguments referenced by the format specifiers in the format.
     */
    public void logProcess(@NonNull String messageFormat,
                           @Nullable Object... args) {
        // The priority is fixed here, so callers cannot raise or lower it.
        logMessage(5,
                "ChatProcess     ",
                StringUtils.format(messageFormat, args));
    }

    /**
     * Log call Message Process.
     *
     * @param priority     The specified priority for the entry
     * @param messageTypes message types flow via.
     * @param messageToken value logged as chatId.
     * @param messageFormat  The string format of message you would like logged.
     * @param args         Arguments referenced by the format specifiers in the format.
     */
    public final void logMessageProcess(int priority,
                                        @NonNull String messageTypes,
                                        @NonNull String messageToken,
                                        @NonNull String messageFormat,
                                        @Nullable Object... args) {
        // Final, so this always reaches logMessage, even in an implementation that turns every
        // other helper into a no-op. The token is written under the chatId label.
        logMessage(priority,
                "ChatProcess     ",
                StringUtils.format("{MessageTypes=%s, chatId=%s} ", messageTypes, messageToken)
                        + StringUtils.format(messageFormat, args));
    }

    /**
     * Log a exception. It has default implementation to {@link #logThrowable(Throwable)}.
     *
     * @param e The <code>Throwable</code> to be logged.
     */
    public void logException(@NonNull Throwable e) {
        // Same default as logError: both end in logThrowable unless overridden.
        logThrowable(e);
    }

    /**
     * Log call Protocol.
     *
     * @param priority    The specified priority for the entry
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logProtocol(int priority,
                            @NonNull String messageFormat,
                            @Nullable Object... args) {
        logMessage(priority,
                "ChatProtocol    ",
                StringUtils.format(messageFormat, args));
    }

    /**
     * Log call Cleaner.
     *
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logCleaner(@NonNull String messageFormat,
                           @Nullable Object... args) {
        logMessage(3,
                "ChatCleaner     ",
                StringUtils.format(messageFormat, args));
    }
    
    /**
     * Log call Loader.
     *
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logLoader(@NonNull String messageFormat,
                          @Nullable Object... args) {
        logMessage(3,
                "ChatLoader      ",
                StringUtils.format(messageFormat, args));
    }
    
    /**
     * Log call Notification.
     *
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logNotification(@NonNull String messageFormat,
                                @Nullable Object... args) {
        logMessage(3,
                "ChatNotification",
                StringUtils.format(messageFormat, args));
    }

    /**
     * Log call Presenter.
     *
     * @param messageFormat The string format of message you would like logged.
     * @param args        Arguments referenced by the format specifiers in the format.
     */
    public void logPresenter(@NonNull String messageFormat,
                             @Nullable Object... args) {
        logMessage(3,
                "ChatPresenter   ",
                StringUtils.format(messageFormat, args));
    }
    
}
