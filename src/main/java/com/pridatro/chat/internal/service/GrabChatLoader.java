/*
 * Loads a chat's messages from the message DAO on a background thread and converts them to display
 * messages. It hands back the list paired with a DiffResult against the previously delivered list,
 * or null when a full refresh is needed. The last delivered list is cached in displayMessages,
 * which both the background load and delivery use. The DAO reports changes through
 * onDatabaseChanged, which debounces them on the handler before run marks content changed. Load
 * mode 1 also marks the session read, records the open chat in shared preferences and clears its
 * notifications.
 */
package com.pridatro.chat.internal.service;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.Pair;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.DiffUtil.DiffResult;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.DatabaseCallback;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class GrabChatLoader extends AsyncTaskLoader<Pair<DiffResult, List<GrabChatDisplayMessage>>>
    implements DatabaseCallback, Runnable {

  private final String chatId;

  private final GrabChatConfig config;
  private final GrabChatMessageDAO messageDao;
  private final GrabChatSession session;
  private final LogCallback logCallback;
  private final NotificationHandler notificationHandler;
  private final GrabChatSessionSharedPrefs sharedPrefs;
  private final PrettyTaskLog taskLog;
  private final Handler handler;
  /**
   * A value of 1 reads the whole conversation; any other value reads only recent unread messages.
   */
  private final int loadMode;

  @VisibleForTesting
  List<GrabChatDisplayMessage> displayMessages;

  GrabChatLoader(@NonNull Context context, @NonNull GrabChatMessageDAO messageDao,
      @NonNull LogCallback logCallback, @NonNull GrabChatSessionSharedPrefs sharedPrefs,
      @NonNull NotificationHandler notificationHandler, @NonNull GrabChatSession session,
      @NonNull GrabChatConfig config, @NonNull Handler handler,
      @NonNull PrettyTaskLog taskLog, int loadMode) {
    super(context);
    // chatId is taken once from session.getChatId(). A later chat id is only seen by a
    // newly created loader.
    this.chatId = session.getChatId();
    this.messageDao = messageDao;
    this.logCallback = logCallback;
    this.sharedPrefs = sharedPrefs;
    this.notificationHandler = notificationHandler;
    this.session = session;
    this.config = config;
    this.handler = handler;
    this.taskLog = taskLog;
    this.loadMode = loadMode;
  }

  @Override
  public Pair<DiffResult, List<GrabChatDisplayMessage>> loadInBackground() {
    return loadMessages();
  }

  private Pair<DiffResult, List<GrabChatDisplayMessage>> loadMessages() {
    taskLog.start();
    try {

      // Without a chat id nothing can be queried, so an empty list with a null DiffResult is
      // returned.
      if (StringUtils.isBlank(chatId)) {
        taskLog
            .appendSuccess(StringUtils.format("Return list size of %d due to missing chat id", 0));
        return Pair.create(null, Collections.<GrabChatDisplayMessage>emptyList());
      }

      final List<GrabChatMessage> messages;

      if (1 == loadMode) {
        session.markAsRead();
        messages = messageDao.listByChatId(chatId, session.getBookingCode());
      } else {
        messages = messageDao.listRecentUnread(chatId, session.getBookingCode());
      }
      final int size = messages.size();
      final List<GrabChatDisplayMessage> temp = new ArrayList<>(size);
      for (GrabChatMessage message : messages) {
        temp.add(GrabChatDisplayMessage.fromMessage(message, config.displaySetting));
      }

      // If the fresh list equals the cache, the cached instance comes back with no DiffResult, so
      // the same content is delivered without a diff.
      if (temp.equals(displayMessages)) {
        taskLog.appendSuccess(StringUtils.format("Return existing list size of %d", size));
        return Pair.create(null, displayMessages);
      }

      // The first load has nothing to diff against, so the presenter gets a null DiffResult and
      // does a full refresh.
      if (displayMessages == null) {
        taskLog.appendSuccess(StringUtils.format("Return new list size of %d without diff result", size));
        return Pair.create(null, temp);
      }

      // Example: with a cache of 3 messages and 4 now in the DAO, the diff matches tokens across
      // both lists and the pair carries the new 4-item list.
      final GrabChatDiffUtilCallback callback = new GrabChatDiffUtilCallback(displayMessages, temp);
      final DiffResult result = DiffUtil.calculateDiff(callback);
      taskLog.appendSuccess(StringUtils.format("Return new list size of %d with diff result", size));
      return Pair.create(result, temp);
    } finally {
      // Runs on every exit path, including exceptions from the DAO, so each start gets a matching
      // finish.
      taskLog.finish();
    }
  }

  @Override
  public void deliverResult(Pair<DiffResult, List<GrabChatDisplayMessage>> data) {
    // Routes every delivery through storeAndDeliver so the cache always equals what was last
    // delivered.
    storeAndDeliver(data);
  }

  @Override
  protected void onStartLoading() {

    if (1 == loadMode) {
      final String sessionChatId = session.getBookingCode();
      // Store the "session::chat" pair of the chat being loaded
      if (!StringUtils.isBlank(sessionChatId) && !StringUtils.isBlank(chatId)) {
        sharedPrefs.prefs.edit()
            .putString("c1a124", String.format(Locale.ENGLISH, "%s::%s", sessionChatId, chatId))
            .apply();
      }
      // Full mode clears notifications for this booking code on every start, even when the prefs
      // entry was not written.
      notificationHandler.clearNotifications(session.getBookingCode());
    }

    // A cached list is delivered at once with a null DiffResult, so the UI fills before a reload
    // finishes.
    if (displayMessages != null) {
      logCallback.logLoader("onStartLoading return cached result immediately");
      storeAndDeliver(Pair.create(null, displayMessages));
    }

    // The observer is registered on each start and left registered through onStopLoading. Changes
    // made while stopped are therefore flagged and picked up by takeContentChanged on the next
    // start.
    messageDao.registerObserver(this);
    if (takeContentChanged() || displayMessages == null) {
      logCallback.logLoader("onStartLoading forceLoad");
      forceLoad();
    }
  }

  private void storeAndDeliver(Pair<DiffResult, List<GrabChatDisplayMessage>> pair) {
    // Caching before super.deliverResult means the next background load diffs against exactly what
    // the presenter last received.
    displayMessages = pair.second;
    super.deliverResult(pair);
  }

  @Override
  protected void onAbandon() {
    logCallback.logLoader("onAbandon");
    // Drops a pending debounced run and stops DAO callbacks, so an abandoned loader is not woken
    // again.
    handler.removeCallbacks(this);
    messageDao.unregisterObserver(this);
    super.onAbandon();
  }

  @Override
  protected void onStopLoading() {

    // The prefs entry is removed only when matchesSession accepts this loader's booking code and
    // chat id, leaving an entry written for another chat in place.
    if (1 == loadMode && sharedPrefs
        .matchesSession(session.getBookingCode(), chatId)) {
      sharedPrefs.prefs.edit().remove("c1a124").apply();
    }

    logCallback.logLoader("onStopLoading");
    // Stops any background load in progress; the cache is kept for the next start.
    cancelLoad();
  }

  @Override
  protected void onReset() {
    super.onReset();
    logCallback.logLoader("onReset");
    handler.removeCallbacks(this);
    messageDao.unregisterObserver(this);
    // Clearing the cache makes the next start call forceLoad and deliver a list without a diff.
    displayMessages = null;
  }

  @Override
  public final void onDatabaseChanged() {
    if (!isAbandoned()) {
      // Debounces bursts of changes: each one reschedules the single pending run, so changes at 0,
      // 100 and 200 ms lead to one run near 450 ms.
      handler.removeCallbacks(this);
      handler.postDelayed(this, 250);
    }
  }

  @Override
  public void run() {
    if (!isAbandoned()) {
      logCallback.logLoader("Notify DB changes");
      // onContentChanged forces a load when the loader is started; otherwise the loader records
      // the change for takeContentChanged.
      onContentChanged();
    }
  }
}
