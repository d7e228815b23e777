/*
 * Collects what the chat service needs and wires it together in build. The constructor creates the
 * JSON parser, token factory, locale provider, session preferences and defaults for logging, time
 * and config; the booking source, socket callback and notification callback have no default and
 * must be set before build. build creates the protocol, then the messenger over it, then one
 * database helper shared by both DAOs, and hands everything to GrabChatServiceImpl.
 */
package com.pridatro.chat;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridatro.chat.internal.gson.ChatGsonTypeAdapterFactory;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManagerImpl;
import com.pridatro.chat.internal.locale.LocaleChangeReceiver;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.locale.LocaleProviderImpl;
import com.pridatro.chat.internal.messenger.MessageTokenFactory;
import com.pridatro.chat.internal.messenger.MessengerImpl;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatSQLiteOpenHelper;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.protocol.hermes.HermesProtocolImpl;
import com.pridatro.chat.internal.service.GrabChatServiceImpl;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.log.SDKLogCallbackImpl;
import com.pridatro.chat.plugins.notification.NotificationCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.SDKTimeSourceImpl;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;

public final class GrabChatService$Builder {

    private final Gson gson;

    private final MessageTokenFactory messageTokenFactory;

    private final GrabChatSessionSharedPrefs sessionSharedPrefs;

    /**
     * Created once per builder, so every service built from the same builder shares this manager;
     * the same holds for gson, the token factory, the locale provider and the session prefs.
     */
    private final HandlerThreadManager handlerThreadManager = new HandlerThreadManagerImpl();

    private final Application application;

    private final LocaleProvider localeProvider;

    private GrabChatConfig config;

    private LogCallback logCallback;

    private TimeSource timeSource;

    private BookingSource bookingSource;

    private SocketCallback socketCallback;

    private NotificationCallback notificationCallback;

    public GrabChatService$Builder(@NonNull final Application application) {
        // Registers the chat type adapter factory on the one instance that the protocol,
        // messenger, detail DAO and service all receive.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(ChatGsonTypeAdapterFactory.create())
                .create();

        messageTokenFactory = new MessageTokenFactory();
        localeProvider = new LocaleProviderImpl();
        logCallback = new SDKLogCallbackImpl();
        timeSource = new SDKTimeSourceImpl();

        // Config with all builder defaults, kept unless setConfig supplies a non-null one.
        config = new GrabChatConfigBuilder().build();
        this.application = application;

        sessionSharedPrefs = new GrabChatSessionSharedPrefs(application);
    }

    /**
     * Null is ignored and the current value kept, so passing null cannot undo the default;
     * setLogCallback and setTimeSource follow the same rule.
     */
    public final GrabChatService$Builder setConfig(@Nullable final GrabChatConfig config) {
        if (config != null) {
            this.config = config;
        }

        return this;
    }

    public final GrabChatService$Builder setLogCallback(@Nullable final LogCallback logCallback) {
        if (logCallback != null) {
            this.logCallback = logCallback;
        }
        return this;
    }

    public final GrabChatService$Builder setTimeSource(@Nullable final TimeSource timeSource) {
        if (timeSource != null) {
            this.timeSource = timeSource;
        }
        return this;
    }

    /**
     * Unlike the setters above, this stores null as given, and build then throws; the socket and
     * notification setters behave the same way.
     */
    public final GrabChatService$Builder setBookingSource(@NonNull final BookingSource bookingSource) {
        this.bookingSource = bookingSource;
        return this;
    }

    public final GrabChatService$Builder setSocketCallback(@NonNull final SocketCallback socketCallback) {
        this.socketCallback = socketCallback;
        return this;
    }

    public final GrabChatService$Builder setNotificationCallback(@NonNull final NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
        return this;
    }

    public final GrabChatService build() {
        // Since logCallback and timeSource start non-null and their setters skip null, in practice
        // only an unset booking source, socket callback or notification callback reaches the
        // throw, whose cause is an IllegalStateException wrapped in a RuntimeException.
        if (!(logCallback != null
                && bookingSource != null
                && socketCallback != null
                && notificationCallback != null
                && timeSource != null)) {
            throw new RuntimeException(new IllegalStateException("Incomplete requirement to build"));
        }

        // Built first because the messenger and the service both take it; the socket callback goes
        // in here as well as to the service.
        final HermesProtocolImpl grabChatProtocol = new HermesProtocolImpl(socketCallback, gson, logCallback);

        final MessengerImpl grabChatMessenger = new MessengerImpl(gson, grabChatProtocol, timeSource, messageTokenFactory, localeProvider);
        // One open helper per build, shared by the message and detail DAOs so both work through
        // the same helper.
        final GrabChatSQLiteOpenHelper openHelper = new GrabChatSQLiteOpenHelper(application, logCallback);
        final GrabChatMessageDAO messageDAO = new GrabChatMessageDAO(openHelper, logCallback);
        final GrabChatDetailDAO detailDAO = new GrabChatDetailDAO(openHelper, timeSource, gson);

        // Each call to build makes a new protocol, messenger, DAOs, task log and locale receiver
        // but reuses the builder-wide objects, so two services from one builder share session
        // prefs and the handler thread manager.
        return new GrabChatServiceImpl(application, logCallback, grabChatMessenger, sessionSharedPrefs,
                messageDAO, detailDAO, timeSource, grabChatProtocol, gson, notificationCallback,
                bookingSource, handlerThreadManager, config, new PrettyTaskLog("Chat Service", logCallback, timeSource),
                socketCallback, localeProvider, new LocaleChangeReceiver(localeProvider));
    }
}
