/*
 * Keeps a booking's chat session alive on the session looper. It finds a usable chat detail,
 * either in memory or in the gcd table, or keeps sending init requests until one appears. It then
 * starts a session task handler and keeps requesting templates until the detail carries some.
 * Every state change happens in handleMessage, one message at a time; the locale, network and
 * database callbacks only queue debounced messages. stop drops all queued work, and deinit tears
 * down the callbacks, the task handler and the cached detail, while chatDetail and
 * exponentialManager are shared by the chat-id and template retry loops.
 */
package com.pridatro.chat.internal.session.access;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.locale.LocaleCallback;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.network.NetworkCallback;
import com.pridatro.chat.internal.network.NetworkHandler;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.DatabaseCallback;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.internal.service.IServiceHandler;
import com.pridatro.chat.internal.session.SessionCallbackManager;
import com.pridatro.chat.internal.session.task.SessionTaskServiceHandler;
import com.pridatro.chat.internal.session.task.scheduled.SessionScheduledTaskAdapter;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bound to the session looper from HandlerThreadManager, so handleMessage never overlaps itself,
 * while start, stop and the getters run on whichever thread calls them.
 */
public class SessionAccessHandlerImpl extends Handler
        implements LocaleCallback, NetworkCallback, DatabaseCallback, SessionAccessHandler {

    /**
     * Codes for this handler's own messages; removeMessages and hasMessages only see messages
     * targeted at this Handler, so the action handler's equal values do not clash.
     */
    static final int MSG_INIT = -1;
    static final int MSG_DEINIT = -2;
    static final int MSG_REQUEST_CHAT_ID = -3;
    static final int MSG_PERSISTED_CHAT_DETAIL_CHANGED = -4;
    static final int MSG_NETWORK_CHANGED = -5;
    static final int MSG_LANGUAGE_CHANGED = -6;
    static final int MSG_REQUEST_TEMPLATE = -7;

    /**
     * Debounce delays in milliseconds: 500 serves database and locale changes as well as its name,
     * 250 serves network availability.
     */
    private static final int TIME_DELAY_MILL_REQUEST_CHAT_ID = 500;
    private static final int TIME_DELAY_MILL_NETWORK_CHANGE = 250;

    private final String bookingCode;
    private final SessionCallbackManager sessionCallbackManager;
    private final GrabChatDetailDAO detailDAO;
    private final GrabChatMessageDAO messageDAO;
    private final LogCallback logCallback;
    private final Messenger messenger;
    private final ExponentialManager exponentialManager;
    private final LocaleProvider localeProvider;
    private final NetworkHandler networkHandler;
    private final NotificationHandler notificationHandler;
    private final GrabChatConfig grabChatConfig;
    private final TimeSource timeSource;
    private final HandlerThreadManager handlerThreadManager;

    /**
     * Detail in use for this session; null before a usable one is found and after deinit, written
     * by start on the caller thread and otherwise only inside handleMessage.
     */
    @Nullable
    @VisibleForTesting
    GrabChatDetail chatDetail;

    /**
     * Task handler for the running session, created by the first startSession after init and
     * stopped and cleared on deinit, so at most one exists per init and deinit cycle.
     */
    @Nullable
    @VisibleForTesting
    IServiceHandler taskHandler;

    public SessionAccessHandlerImpl(@NonNull HandlerThreadManager handlerThreadManager,
                                    @NonNull GrabChatMessageDAO messageDAO,
                                    @NonNull GrabChatDetailDAO detailDAO,
                                    @NonNull LogCallback logCallback,
                                    @NonNull Messenger messenger,
                                    @NonNull TimeSource timeSource,
                                    @NonNull String bookingCode,
                                    @NonNull SessionCallbackManager sessionCallbackManager,
                                    @NonNull ExponentialManager exponentialManager,
                                    @NonNull NotificationHandler notificationHandler,
                                    @NonNull NetworkHandler networkHandler,
                                    @NonNull GrabChatConfig grabChatConfig,
                                    @NonNull LocaleProvider localeProvider) {
        // Attaches this handler to the session looper, so every message queued below runs on that
        // thread.
        super(handlerThreadManager.getSessionLooper());

        this.handlerThreadManager = handlerThreadManager;
        this.messageDAO = messageDAO;
        this.detailDAO = detailDAO;
        this.logCallback = logCallback;
        this.messenger = messenger;
        this.timeSource = timeSource;
        this.bookingCode = bookingCode;
        this.sessionCallbackManager = sessionCallbackManager;
        this.exponentialManager = exponentialManager;
        this.notificationHandler = notificationHandler;
        this.networkHandler = networkHandler;
        this.grabChatConfig = grabChatConfig;
        this.localeProvider = localeProvider;
    }

    /**
     * True only when a detail is cached and its chat id is not blank by StringUtils.isBlank; every
     * queued step uses this to decide whether a session exists.
     */
    @Override
    public final boolean hasChatId() {
        return !StringUtils.isBlank(getChatId());
    }

    /**
     * Before queuing init, adopts the persisted detail for this booking only if none is cached and
     * its language equals the current locale; the result says whether MSG_INIT was queued.
     */
    @Override
    public final boolean start() {
        if (!hasChatId()) {
            GrabChatDetail persistedDetail = detailDAO.findDetail(bookingCode);
            if (persistedDetail != null
                    && localeProvider.getLocale().equals(persistedDetail.getLanguage())) {
                chatDetail = persistedDetail;
            }
        }

        return sendEmptyMessage(MSG_INIT);
    }

    /**
     * Clears every pending retry, debounce and init first, then queues deinit; the result says
     * whether deinit was queued.
     */
    @Override
    public final boolean stop() {
        removeCallbacksAndMessages(null);
        return sendEmptyMessage(MSG_DEINIT);
    }

    /**
     * Returns an empty string with no cached detail, otherwise whatever chat id the detail holds.
     */
    @Override
    @Nullable
    public final String getChatId() {
        return chatDetail == null ? "" : chatDetail.getChatId();
    }

    /**
     * Copies the cached templates into a new ArrayList so callers can change the result freely;
     * with no detail they get the immutable empty list.
     */
    @Override
    @NonNull
    public final List<Template> getTemplates() {
        return chatDetail == null
                ? Collections.<Template>emptyList()
                : new ArrayList<>(chatDetail.getTemplates());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        long delayMs;
        switch (msg.what) {
            case MSG_INIT:
                // Init clears earlier callback state, then subscribes to locale changes and to
                // observer events for the gcd table before any detail is chosen.
                sessionCallbackManager.onReset();

                localeProvider.addCallback(this);
                detailDAO.database.observer.registerCallback("gcd", this);

                // The cached detail is reused only if it has a chat id, matches the current locale
                // and is not completed; otherwise the table is read again.
                if (chatDetail != null
                        && !StringUtils.isBlank(chatDetail.getChatId())
                        && localeProvider.getLocale().equals(chatDetail.getLanguage())
                        && !chatDetail.isCompleted()) {
                    // If an existing instance is found, use it instead.
                    logCallback.logSession(Log.DEBUG, bookingCode, getChatId(), "Init returning existing cached chat detail %s", new Object[]{chatDetail.toString()});
                    // The template request is only queued here, so it runs after startSession
                    // below has set chatDetail and hasChatId is true.
                    scheduleTemplateRequest(chatDetail);
                    startSession(chatDetail);
                } else {
                    // If not, create one from detail table or send init to get one.
                    GrabChatDetail persistedDetail = detailDAO.findDetail(bookingCode);

                    // A completed booking is never restarted. stop clears state and closes the
                    // session.
                    if (persistedDetail != null && persistedDetail.isCompleted()) {
                        logCallback.logSession(Log.DEBUG, bookingCode, persistedDetail.getChatId(), "Fail to init due to booking has been completed", new Object[0]);
                        // Called on the looper thread, stop removes everything queued so far,
                        // including a template request, and queues deinit to run after this
                        // message.
                        stop();
                    } else if (persistedDetail != null
                            && !StringUtils.isBlank(persistedDetail.getChatId())
                            && localeProvider.getLocale().equals(persistedDetail.getLanguage())) {
                        logCallback.logSession(Log.DEBUG, bookingCode, persistedDetail.getChatId(), "Init returning db record %s", new Object[]{persistedDetail.toString()});
                        scheduleTemplateRequest(persistedDetail);
                        startSession(persistedDetail);
                    } else {
                        logCallback.logSession(Log.DEBUG, bookingCode, null, "Init", new Object[0]);
                        // Drops a cached detail that failed the checks above, so hasChatId is
                        // false and the chat-id loop below keeps sending init requests.
                        chatDetail = null;
                        // Network callbacks are wanted only while waiting for a chat id; they are
                        // removed when the first detail arrives or on deinit.
                        networkHandler.addCallback(this);
                        sendEmptyMessage(MSG_REQUEST_CHAT_ID);
                    }
                }
                break;

            case MSG_DEINIT:
                logCallback.logSession(Log.DEBUG, bookingCode, getChatId(), "deInit", new Object[0]);

                // Deinit unhooks every callback that init registered, resets the shared retry
                // delays and stops the task handler before clearing the detail and reporting the
                // session closed.
                localeProvider.removeCallback(this);
                networkHandler.removeCallback(this);
                detailDAO.database.observer.unregisterCallback("gcd", this);
                exponentialManager.reset();

                if (taskHandler != null) {
                    taskHandler.stop();
                    taskHandler = null;
                }
                chatDetail = null;
                sessionCallbackManager.onClosed();
                // Removes anything queued during teardown or since stop, such as debounced
                // callback messages, so nothing runs against the cleared state.
                removeCallbacksAndMessages(null);
                break;

            case MSG_REQUEST_CHAT_ID:
                // Once a chat id is cached the loop ends without rescheduling, and a database
                // check is queued unless one is already pending.
                if (hasChatId()) {
                    if (!hasMessages(MSG_PERSISTED_CHAT_DETAIL_CHANGED)) {
                        sendEmptyMessage(MSG_PERSISTED_CHAT_DETAIL_CHANGED);
                    }
                } else {
                    // Drops a duplicate pending request so only one delayed retry exists at a
                    // time.
                    removeMessages(MSG_REQUEST_CHAT_ID);
                    boolean requestSuccessful = messenger.sendInitRequest(bookingCode);

                    // The request is repeated with an exponential delay, which depends on
                    // whether this attempt could be sent.
                    delayMs = requestSuccessful ? exponentialManager.nextSuccessDelay()
                            : exponentialManager.nextFailureDelay();

                    logCallback.logSession(Log.DEBUG, bookingCode, null,
                            "Attempt request chat id and schedule next with an exponential delay=%d",
                            new Object[]{delayMs});
                    // Reschedules itself; the loop stops only when startSession removes
                    // MSG_REQUEST_CHAT_ID or a later pass finds a chat id.
                    sendEmptyMessageDelayed(MSG_REQUEST_CHAT_ID, delayMs);
                }
                break;

            case MSG_NETWORK_CHANGED:
                // With a session, a network change only re-sends init when the locale changed;
                // without one, the scheduled retry is replaced by an immediate attempt instead of
                // waiting out its delay.
                if (hasChatId()) {
                    resendInitWithNewLanguage();
                } else {
                    logCallback.logSession(Log.DEBUG, bookingCode, null, "Network changes", new Object[0]);
                    removeMessages(MSG_REQUEST_CHAT_ID);
                    sendEmptyMessage(MSG_REQUEST_CHAT_ID);
                }
                break;

            case MSG_PERSISTED_CHAT_DETAIL_CHANGED:
                // Acts only on a stored record with a chat id that differs from the cache by
                // equals, so repeated events for the same record do nothing; language and
                // completion are not checked here, unlike init.
                GrabChatDetail persistedDetail = detailDAO.findDetail(bookingCode);
                if (persistedDetail != null
                        && !StringUtils.isBlank(persistedDetail.getChatId())
                        && !persistedDetail.equals(chatDetail)) {

                    // A first detail starts the session and its task handler; later ones only
                    // replace the cache, and the running task handler keeps the chat id it was
                    // built with.
                    if (chatDetail == null) {
                        // If this is the first chat detail, we stop listening to network changes
                        networkHandler.removeCallback(this);
                        logCallback.logSession(Log.DEBUG, bookingCode, persistedDetail.getChatId(),
                                "Received chat detail %s changes from DB. Executing Session Tasks.",
                                new Object[]{persistedDetail.toString()});
                        startSession(persistedDetail);
                    } else {
                        logCallback.logSession(Log.DEBUG, bookingCode, persistedDetail.getChatId(),
                                "Update cached chat detail to %s", new Object[]{persistedDetail.toString()});
                        chatDetail = persistedDetail;
                    }

                    // Both paths then restart template requests, or stop them if the new detail
                    // already has templates.
                    scheduleTemplateRequest(persistedDetail);
                }
                break;

            case MSG_REQUEST_TEMPLATE:
                // Removes a duplicate before acting so the loop keeps one pending retry.
                removeMessages(MSG_REQUEST_TEMPLATE);
                // Without a chat id the loop ends quietly; with one it re-queues itself until
                // scheduleTemplateRequest sees templates or deinit clears the queue.
                if (hasChatId()) {
                    long nextRequestDelay;
                    boolean requestTemplateSuccess = messenger.sendTemplateRequest(getChatId(), bookingCode);
                    if (requestTemplateSuccess) {
                        nextRequestDelay = exponentialManager.nextSuccessDelay();
                    } else {
                        nextRequestDelay = exponentialManager.nextFailureDelay();
                    }
                    logCallback.logSession(Log.DEBUG, bookingCode, chatDetail.getChatId(), "Attempt request template and schedule next with an exponential delay=%d", new Object[]{nextRequestDelay});
                    sendEmptyMessageDelayed(MSG_REQUEST_TEMPLATE, nextRequestDelay);
                }
                break;

            case MSG_LANGUAGE_CHANGED:
                // Handled even without a session, since resendInitWithNewLanguage returns early
                // when there is no chat id.
                resendInitWithNewLanguage();
                break;
        }
    }

    @Override
    public final void onNetworkAvailable() {
        // Each call replaces the pending message, so events at 0, 100 and 200 ms yield one
        // MSG_NETWORK_CHANGED at 450 ms.
        removeMessages(MSG_NETWORK_CHANGED);
        sendEmptyMessageDelayed(MSG_NETWORK_CHANGED, TIME_DELAY_MILL_NETWORK_CHANGE);
    }

    @Override
    public final void onNetworkLost() {
        // Cancels a network change still waiting out its 250 ms delay; a retry already scheduled
        // by MSG_REQUEST_CHAT_ID is left alone.
        removeMessages(MSG_NETWORK_CHANGED);
    }

    @Override
    public final void onDatabaseChanged() {
        // Same debounce at 500 ms: database events at 0 and 300 ms give one check at 800 ms.
        removeMessages(MSG_PERSISTED_CHAT_DETAIL_CHANGED);
        sendEmptyMessageDelayed(MSG_PERSISTED_CHAT_DETAIL_CHANGED, TIME_DELAY_MILL_REQUEST_CHAT_ID);
    }

    @Override
    public final void onLocaleChanged() {
        // Locale events are coalesced the same way, one message 500 ms after the last event.
        removeMessages(MSG_LANGUAGE_CHANGED);
        sendEmptyMessageDelayed(MSG_LANGUAGE_CHANGED, TIME_DELAY_MILL_REQUEST_CHAT_ID);
    }

    @VisibleForTesting
    private void startSession(@NonNull GrabChatDetail detail) {
        removeMessages(MSG_REQUEST_CHAT_ID);

        chatDetail = detail;
        sessionCallbackManager.onSessionUpdated(bookingCode, detail.getChatId());

        if (taskHandler == null) {
            SessionScheduledTaskAdapter sessionScheduledTaskAdapter = new SessionScheduledTaskAdapter(bookingCode, messenger, logCallback, messageDAO, notificationHandler, grabChatConfig, timeSource, sessionCallbackManager);
            taskHandler = new SessionTaskServiceHandler(handlerThreadManager, messageDAO, logCallback, bookingCode, detail.getChatId(), sessionScheduledTaskAdapter, sessionCallbackManager, networkHandler);
            taskHandler.start();

        }
    }

    @VisibleForTesting
    private void resendInitWithNewLanguage() {
        if (hasChatId() && (chatDetail == null
                || !localeProvider.getLocale().equals(chatDetail.getLanguage()))) {
            ContentValues values = new ContentValues(1);
            values.put("g", "");
            boolean updated = detailDAO.database.update("gcd", values, "a = ?", bookingCode) == 1;
            boolean requestSuccessful = messenger.sendInitRequest(bookingCode);
            logCallback.logSession(Log.DEBUG, bookingCode, getChatId(),
                    "%s to send init request with new language=%s",
                    new Object[]{requestSuccessful && updated ? "Success" : "Fail",
                            localeProvider.getLocale()});
        }
    }

    @VisibleForTesting
    private void scheduleTemplateRequest(@NonNull GrabChatDetail detail) {
        // Cancels a queued template request so at most one is pending; a detail with templates
        // resets exponentialManager, which the chat-id loop also uses, while an empty list starts
        // the request loop at once.
        removeMessages(MSG_REQUEST_TEMPLATE);

        if (!detail.getTemplates().isEmpty()) {
            exponentialManager.reset();
        } else {
            sendEmptyMessage(MSG_REQUEST_TEMPLATE);
        }
    }
}
