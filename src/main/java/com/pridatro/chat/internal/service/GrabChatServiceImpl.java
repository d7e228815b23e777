/*
 * Builds and owns the chat runtime. start creates four background handlers on a shared
 * handler-thread manager, hooks this service into socket I/O and locale-change broadcasts, and
 * marks the service executed. getSession then builds one session per booking code the first time
 * the code is asked for. Each session is assembled from a callback manager, an access handler and
 * an action handler, and shares the network and notification handlers that start created. The
 * network, blocking and ending calls check the executed flag and then forward to those handlers or
 * to stored sessions. The session map is read without a lock, so it is the state shared between
 * threads.
 */
package com.pridatro.chat.internal.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.LoaderManager;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.GrabChatAdapter;
import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatPresenter$Callback;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.internal.cleaner.CleanerAdapter;
import com.pridatro.chat.internal.cleaner.CleanerServiceHandler;
import com.pridatro.chat.internal.cleaner.CleanerServiceHandlerImpl;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatServiceCleanable;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatSessionCleanable;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.locale.LocaleChangeReceiver;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.network.NetworkHandler;
import com.pridatro.chat.internal.network.NetworkHandlerImpl;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.notification.NotificationHandlerImpl;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.process.ProcessAdapter;
import com.pridatro.chat.internal.process.ProcessServiceHandler;
import com.pridatro.chat.internal.protocol.Protocol;
import com.pridatro.chat.internal.session.GrabChatSessionImpl;
import com.pridatro.chat.internal.session.SessionCallbackManagerImpl;
import com.pridatro.chat.internal.session.access.SessionAccessHandler;
import com.pridatro.chat.internal.session.access.SessionAccessHandlerImpl;
import com.pridatro.chat.internal.session.action.SessionActionAdapter;
import com.pridatro.chat.internal.session.action.SessionActionHandlerImpl;
import com.pridatro.chat.internal.time.ExponentialManagerImpl;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.notification.NotificationCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry point that owns the background handlers and the per-booking chat sessions. Until start has
 * run, most calls log and return false; getSession throws instead.
 */
public class GrabChatServiceImpl implements GrabChatServiceCleanable {

    //region Member Variables
    @VisibleForTesting final AtomicBoolean executed;
    /**
     * Filled by start in creation order notification, cleaner, network, process, so it holds four
     * handlers after a fresh start; the initial capacity of 4 and the later trimToSize match that
     * count.
     */
    @VisibleForTesting final ArrayList<IServiceHandler> serviceHandlers;
    /**
     * Keyed by booking code, with at most one session per code. New entries are only added under
     * this map's own lock in getSession.
     */
    @VisibleForTesting final ConcurrentHashMap<String, GrabChatSessionCleanable> sessions;
    /**
     * Null until start builds it; the network notify calls touch it only after the executed check
     * passes.
     */
    @VisibleForTesting NetworkHandler networkHandler;
    /**
     * Null until start builds it; isBlocked forwards chat ids to its queue.
     */
    @VisibleForTesting CleanerServiceHandler cleanerHandler;
    /**
     * Matches only the system locale-changed broadcast; start registers localeReceiver with it on
     * the application.
     */
    @VisibleForTesting final IntentFilter localeChangeFilter =
            new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
    /**
     * Built first in start because the cleaner adapter, the process adapter, each session's access
     * handler and each presenter all receive this same instance.
     */
    private NotificationHandler notificationHandler;

    /**
     * Used here only to register the locale receiver.
     */
    private final Application application;
    private final LogCallback logCallback;
    private final PrettyTaskLog taskLog;
    private final Messenger messenger;
    private final Protocol protocol;
    private final BookingSource bookingSource;
    private final GrabChatSessionSharedPrefs sessionPrefs;
    private final GrabChatMessageDAO messageDao;
    private final GrabChatDetailDAO detailDao;
    private final TimeSource timeSource;
    private final Gson gson;
    private final NotificationCallback notificationCallback;
    private final HandlerThreadManager handlerThreadManager;
    private final GrabChatConfig config;
    private final SocketCallback socketCallback;
    private final LocaleProvider localeProvider;
    private final LocaleChangeReceiver localeReceiver;
    //endregion

    //region Lifecycle
    public GrabChatServiceImpl(
            @NonNull final Application application,
            @NonNull final LogCallback logCallback,
            @NonNull final Messenger messenger,
            @NonNull final GrabChatSessionSharedPrefs sessionPrefs,
            @NonNull final GrabChatMessageDAO messageDao,
            @NonNull final GrabChatDetailDAO detailDao,
            @NonNull final TimeSource timeSource,
            @NonNull final Protocol protocol,
            @NonNull final Gson gson,
            @NonNull final NotificationCallback notificationCallback,
            @NonNull final BookingSource bookingSource,
            @NonNull final HandlerThreadManager handlerThreadManager,
            @NonNull final GrabChatConfig config,
            @NonNull final PrettyTaskLog taskLog,
            @NonNull final SocketCallback socketCallback,
            @NonNull final LocaleProvider localeProvider,
            @NonNull final LocaleChangeReceiver localeReceiver) {

        // Set to true once by start and never reset in this class, so at most one start call per
        // instance returns true.
        this.executed = new AtomicBoolean(false);
        this.serviceHandlers = new ArrayList<>(4);
        this.sessions = new ConcurrentHashMap<>(10);
        this.application = application;
        this.logCallback = logCallback;
        this.messenger = messenger;
        this.sessionPrefs = sessionPrefs;
        this.messageDao = messageDao;
        this.detailDao = detailDao;
        this.timeSource = timeSource;
        this.protocol = protocol;
        this.gson = gson;
        this.notificationCallback = notificationCallback;
        this.bookingSource = bookingSource;
        this.handlerThreadManager = handlerThreadManager;
        this.config = config;
        this.taskLog = taskLog;
        this.socketCallback = socketCallback;
        this.localeProvider = localeProvider;
        this.localeReceiver = localeReceiver;
    }
    //endregion

    //region Interface
    @Override
    public final boolean start() {
        // Lock-free fast path; the same check repeats inside the monitor so two threads racing
        // into start cannot both build handlers.
        if (this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Already executed");
            return false;
        }
        synchronized (this.executed) {
            if (this.executed.get()) {
                this.logCallback.logService(Log.INFO, "Already executed");
                return false;
            }
            // Set before any handler is built, so if a constructor below throws, the flag stays
            // true and later start calls return false.
            this.executed.set(true);
            this.taskLog.start();
            this.taskLog.appendStep("Executing");

            // init handler thread
            if (!this.handlerThreadManager.isStarted()) {
                // Handlers are built only when the thread manager was not already running; if it
                // was, start still marks the service executed and logs counts without adding any
                // handler.
                this.handlerThreadManager.start();

                // init notification handler. must before cleaner handler
                this.notificationHandler = new NotificationHandlerImpl(
                        this.handlerThreadManager, this.sessionPrefs, this.notificationCallback,
                        this, this.logCallback, this.config);
                // Each handler is started right after construction, so every handler passed into a
                // later constructor is already running.
                this.notificationHandler.start();
                this.serviceHandlers.add(this.notificationHandler);

                // init cleaner handler
                this.cleanerHandler = new CleanerServiceHandlerImpl(
                        this.handlerThreadManager,
                        this.logCallback,
                        new CleanerAdapter(this.logCallback,
                                this.timeSource,
                                this.sessionPrefs,
                                this.detailDao,
                                this.messageDao,
                                this.bookingSource,
                                this,
                                this.notificationHandler,
                                this.config));
                // The cleaner adapter receives both this service and the notification handler,
                // which is why the notification handler must exist first.
                this.cleanerHandler.start();
                this.serviceHandlers.add(this.cleanerHandler);

                // init network handler
                this.networkHandler = new NetworkHandlerImpl(
                        this.handlerThreadManager,
                        this.config);
                // Every session created in getSession is handed this network handler, so it
                // must be running before sessions exist.
                this.networkHandler.start();
                this.serviceHandlers.add(this.networkHandler);

                // init process handler
                ProcessAdapter processAdapter = ProcessAdapter.create(
                        this.bookingSource, this.config,
                        this.detailDao, this.messageDao, this.gson, this.localeProvider,
                        this.logCallback, this.messenger,
                        this.notificationHandler, this.timeSource);
                // Wraps the protocol with the adapter built above, which shares the DAOs,
                // messenger, locale provider and notification handler with the rest of the
                // service.
                IServiceHandler processHandler = new ProcessServiceHandler(
                        this.handlerThreadManager,
                        this.logCallback,
                        this.protocol,
                        processAdapter);
                processHandler.start();
                this.serviceHandlers.add(processHandler);
                // With the four handlers added, the list's capacity is cut to exactly four.
                this.serviceHandlers.trimToSize();

                // register socket listeners
                this.socketCallback.handleNetworkIO(this);

                // cleanup of prefs
                this.sessionPrefs.prefs
                        .edit()
                        .remove("c1a124")
                        .apply();


                // register intent receiver
                this.application.registerReceiver(this.localeReceiver, localeChangeFilter);
            }
            // Counts are logged whether or not the handler block ran: after a fresh start the
            // handler total is 4, after a start that skipped the block it is 0.
            this.taskLog.appendSuccess(StringUtils.format("Total thread %d",
                    this.handlerThreadManager.getThreadCount()));
            this.taskLog.appendSuccess(StringUtils.format("Total handler %d",
                    this.serviceHandlers.size()));
            this.taskLog.finish();
        }
        // Returns true for the call that set the flag, even when the handler block was skipped.
        return true;
    }

    @Override
    public final boolean dispatchProtocolCommand(final int command, @NonNull final String payload) {
        // Does not check the executed flag; the command and payload go straight to the protocol
        // and its result is returned unchanged.
        return this.protocol.sendRaw(command, payload);
    }

    @Override
    public final boolean notifyNetworkConnected() {
        // Before start the network handler is still null, so this guard returns false instead of
        // calling it.
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to notify network connected. Forgot to execute?");
            return false;
        }
        this.networkHandler.onNetworkAvailable();
        return true;
    }

    @Override
    public final boolean notifyNetworkDisconnected() {
        // Same guard as for connect; both only forward the event and return true, keeping no
        // network state in this class.
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to notify network disconnected. Forgot to execute?");
            return false;
        }
        this.networkHandler.onNetworkLost();
        return true;
    }

    @Override
    public final boolean isBlocked(@NonNull final String chatId) {
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to complete chat session. Forgot to execute?");
            return false;
        }
        // Returns the cleaner queue's own result for the chat id; the id is not looked up in the
        // sessions map here.
        return this.cleanerHandler.enqueue(chatId);
    }

    @NonNull
    @Override
    public final GrabChatSession getSession(@NonNull final String bookingCode) {
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to start chat session for bookingCode=%s. Forgot to execute?", bookingCode);
            // Unlike the other calls, an early getSession throws, since its non-null return leaves
            // no failure value; the cause is an IllegalStateException wrapped in a
            // RuntimeException.
            throw new RuntimeException(new IllegalStateException("Fail to start chat session. Forgot to execute?"));
        }
        if (StringUtils.isBlank(bookingCode)) {
            // A blank code also throws, wrapped the same way around an IllegalArgumentException.
            throw new RuntimeException(new IllegalArgumentException("Missing booking code"));
        }
        // hit once
        GrabChatSession chatSession = this.findSession(bookingCode);
        // The lock-free lookup comes first, so repeated calls for a known code never contend on
        // the map's monitor.
        if (chatSession != null) {
            this.logCallback.logService(Log.DEBUG, "Returning existing chat session %s.", bookingCode);
            return chatSession;
        }
        // compute mutex
        synchronized (this.sessions) {
            // hit again after lock
            chatSession = this.findSession(bookingCode);
            // Checked again under the lock: of two threads that both missed above, only the first
            // builds a session and the second returns that one.
            if (chatSession != null) {
                this.logCallback.logService(Log.DEBUG, "Returning existing chat session %s.", bookingCode);
                return chatSession;
            }
            // generate new chat session for booking code
            this.taskLog.start();
            this.taskLog.appendStep(StringUtils.format("Starting a new chat session for bookingCode=%s", bookingCode));

            // generate sessionCallbackManager
            final SessionCallbackManagerImpl sessionCallbackManager = new SessionCallbackManagerImpl(
                    bookingCode, this.socketCallback, this.handlerThreadManager);

            // generate chat session handler
            final SessionAccessHandler sessionAccessHandler =
                    new SessionAccessHandlerImpl(
                            this.handlerThreadManager,
                            this.messageDao,
                            this.detailDao,
                            this.logCallback,
                            this.messenger,
                            this.timeSource,
                            bookingCode, sessionCallbackManager,
                            new ExponentialManagerImpl(this.config.backoffStart,
                                    this.config.backoffLimit),
                            this.notificationHandler,
                            this.networkHandler,
                            this.config,
                            this.localeProvider);
            // The access handler is started before the action handler that wraps it and the
            // session are built. Each session gets its own backoff manager, set from
            // config.backoffStart and config.backoffLimit.
            sessionAccessHandler.start();
            final SessionActionHandlerImpl sessionActionHandler =
                    new SessionActionHandlerImpl(
                            this.handlerThreadManager, this.logCallback,
                            this.messenger, bookingCode, sessionAccessHandler,
                            new SessionActionAdapter(
                                    bookingCode,
                                    this.messageDao, this.messenger, this.logCallback,
                                    this.sessionPrefs, this.timeSource));
            // The same callback manager instance is shared by the access handler and the session,
            // which answers counts and listener registration from it.
            chatSession = new GrabChatSessionImpl(
                    this.sessionPrefs, sessionAccessHandler,
                    sessionActionHandler, bookingCode,
                    sessionCallbackManager);

            // Stored only after every part is built and started, so a lock-free findSession never
            // returns a half-built session. The cast holds because GrabChatSessionImpl implements
            // GrabChatSessionCleanable.
            this.sessions.put(bookingCode, (GrabChatSessionCleanable) chatSession);
            this.taskLog.finish();
        }
        return chatSession;
    }

    @Nullable
    @Override
    public final GrabChatSession findSession(@NonNull final String bookingCode) {
        // Works before start too, since it only reads the map; a blank code logs and yields null
        // rather than throwing.
        if (StringUtils.isBlank(bookingCode)) {
            this.logCallback.logService(Log.INFO, "Fail to invoke findSession due to invalid booking code argument");
            return null;
        }
        // Null when no session exists for the code, including after endChatSession or
        // endAllChatSessions removed it.
        return this.sessions.get(bookingCode);
    }

    @Override
    public final boolean endChatSession(@NonNull final String bookingCode) {
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to end chat session. Forgot to execute?");
            return false;
        }
        if (StringUtils.isBlank(bookingCode)) {
            this.logCallback.logService(Log.INFO, "Invalid booking code argument");
            return false;
        }
        // Removed before end() runs, so a later getSession for the same code builds a fresh
        // session rather than returning the ending one.
        final GrabChatSessionCleanable chatSession = this.sessions.remove(bookingCode);
        // An unknown code, or one already ended, returns false with no effect beyond the log.
        if (chatSession == null) {
            this.logCallback.logService(Log.INFO, "No existing chat session");
            return false;
        }
        this.logCallback.logService(Log.INFO, "Ending chat session for chatId=%s bookingCode=%s", chatSession.getChatId(), bookingCode);
        // The result is the session's end value, which GrabChatSessionImpl takes from its access
        // handler's stop.
        return chatSession.end();
    }

    @Override
    public final boolean endAllChatSessions() {
        if (!this.executed.get()) {
            this.logCallback.logService(Log.INFO, "Fail to end all chat session. Forgot to execute?");
            return false;
        }
        // Each session is ended while still in the map and its end result is ignored; the map is
        // cleared only afterward, and the call returns true even if some end returned false.
        for (GrabChatSessionCleanable chatSession : this.sessions.values()) {
            chatSession.end();
        }
        this.sessions.clear();
        return true;
    }

    @NonNull
    @Override
    public final GrabChatPresenter createPresenter(
            @NonNull GrabChatAdapter adapter,
            @NonNull LoaderManager loaderManager,
            @NonNull Context context,
            @NonNull GrabChatPresenter$Callback callback) {
        // Builds a presenter on this service plus the shared notification handler, DAOs, prefs and
        // thread manager; unlike the session calls, it does not check the executed flag.
        return new GrabChatPresenterImpl(
                adapter, loaderManager, context,
                callback, this,
                this.notificationHandler,
                this.logCallback,
                this.messageDao,
                this.sessionPrefs,
                this.config,
                this.timeSource,
                this.handlerThreadManager);
    }

    @NonNull
    @Override
    public final ConcurrentHashMap<String, GrabChatSessionCleanable> getSessions() {
        // Returns the live map, not a copy, so removals that callers make through it also drop
        // sessions from this service.
        return this.sessions;
    }
    //endregion

}
