/*
 * Ties a chat session to the adapter through a loader: startSession switches which session this
 * presenter listens to, and the session's callbacks drive loader 0. onSessionUpdated restarts the
 * loader, onReset schedules a delayed restart on the main handler, and onClosed shows loading.
 * startSession, refresh, onSessionUpdated and onClosed clear that handler's pending posts,
 * cancelling a scheduled retry. onCreateLoader builds loaders from the current session field, and
 * onLoadFinished pushes their results into the adapter, using the DiffResult when one is present.
 */
package com.pridatro.chat.internal.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;
import android.support.v7.util.DiffUtil.DiffResult;

import com.pridatro.chat.GrabChatAdapter;
import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatPresenter$Callback;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

class GrabChatPresenterImpl implements
    LoaderCallbacks, GrabChatPresenter {

  @VisibleForTesting
  final int loaderMode;

  @VisibleForTesting
  String chatId;

  @VisibleForTesting
  GrabChatSession session;

  /**
   * Held weakly so the presenter does not keep the UI callback alive; each use reads get() and
   * skips the call once it is cleared.
   */
  final WeakReference<GrabChatPresenter$Callback> callbackRef;

  private final Context context;
  private final GrabChatAdapterImpl adapter;
  private final GrabChatConfig config;
  private final LoaderManager loaderManager;
  private final GrabChatMessageDAO messageDao;

  private final GrabChatService service;
  private final GrabChatSessionSharedPrefs sharedPrefs;
  private final Handler handler;
  private final LogCallback logCallback;
  private final TimeSource timeSource;

  private final NotificationHandler notificationHandler;

  GrabChatPresenterImpl(@NonNull GrabChatAdapter adapter, @NonNull LoaderManager loaderManager,
      @NonNull Context context, @NonNull GrabChatPresenter$Callback callback,
      @NonNull GrabChatService service, @NonNull NotificationHandler notificationHandler,
      @NonNull LogCallback logCallback, @NonNull GrabChatMessageDAO messageDao,
      @NonNull GrabChatSessionSharedPrefs sharedPrefs, @NonNull GrabChatConfig config,
      @NonNull TimeSource timeSource, @NonNull HandlerThreadManager handlerThreadManager) {
    this.adapter = adapter;
    this.loaderManager = loaderManager;
    this.callbackRef = new WeakReference<>(callback);
    this.service = service;
    this.notificationHandler = notificationHandler;
    this.logCallback = logCallback;
    // Only the application context is kept, so neither this presenter nor its loaders hold a
    // shorter-lived context.
    this.context = context.getApplicationContext();
    this.messageDao = messageDao;
    this.sharedPrefs = sharedPrefs;
    this.config = config;
    this.timeSource = timeSource;
    this.handler = handlerThreadManager.getMainHandler();
    this.loaderMode = 1;
  }

  @Override
  public final void startSession(@NonNull String newChatId) {

    // A blank id cancels pending retries and shows loading, but keeps the current chatId and
    // session.
    if (StringUtils.isBlank(newChatId)) {
      logCallback.logPresenter(
          "Fail to startSession. No chat session found. Forgot to start one?");
      handler.removeCallbacksAndMessages(null);
      if (callbackRef.get() != null) {
        callbackRef.get().onLoading();
      }
      return;
    }

    // The same id is a no-op, so repeated calls do not re-register the session callback.
    if (newChatId.equals(chatId)) {
      logCallback.logPresenter("Fail to startSession. Same bookingCode received");
      return;
    }

    handler.removeCallbacksAndMessages(null);
    this.chatId = newChatId;

    // Detaches from the old session before attaching to the new one, so callbacks from the
    // previous chat stop reaching this presenter.
    if (this.session != null) {
      this.session.removeCallback(this);
    }

    this.session = service.getSession(newChatId);
    this.session.addCallback(this);
  }

  @Override
  public final void refresh() {
    // Clearing chatId lets a later startSession with the same id start the session again.
    this.chatId = null;
    handler.removeCallbacksAndMessages(null);

    if (this.session != null) {
      // Only the callback is detached; the session stays set, so getSession still returns it and a
      // later onCreateLoader can use it.
      this.session.removeCallback(this);
    }
  }

  @Nullable
  @Override
  public final GrabChatSession getSession() {
    return session;
  }

  @Override
  public Loader<Pair<DiffResult, List<GrabChatDisplayMessage>>> onCreateLoader(int id,
      Bundle args) {

    // With no session there is nothing to load, so null is returned; id and args are not read.
    if (session == null) {
      logCallback.logPresenter("Starting loader with empty chat session?");
      return null;
    }

    // The loader captures the session at this moment, so switching sessions takes effect only
    // after restartLoader builds a new loader.
    return new GrabChatLoader(context, messageDao, logCallback, sharedPrefs, notificationHandler,
        session, config, handler, new PrettyTaskLog("Chat Loader", logCallback, timeSource), loaderMode);
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {

    // The cast assumes the data is the DiffResult and list pair that GrabChatLoader returns.
    final Pair<DiffResult, List<GrabChatDisplayMessage>> pair =
        (Pair<DiffResult, List<GrabChatDisplayMessage>>) data;
    logCallback.logPresenter("OnLoadFinished");
    final DiffResult diffResult = pair.first;
    final List<GrabChatDisplayMessage> messageList = pair.second;
    // The size is read before the adapter swaps its list, so the difference below compares the old
    // count against the new one.
    final int oldSize = adapter.getItemCount();
    final int newSize = messageList.size();

    // A null DiffResult, from a first load, a cached delivery or unchanged content, means a full
    // refresh.
    if (diffResult == null) {
      adapter.setItems(messageList);
    } else {
      adapter.setItemsWithDiff(diffResult, messageList);
    }

    // Passes the change in count, e.g. going from 5 to 7 messages gives 2; equal sizes make no
    // call.
    if (newSize != oldSize && callbackRef.get() != null) {
      callbackRef.get().onError(newSize - oldSize);
    }
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Nil
  }

  @Override
  public final void onReset() {
    // Restarts the loader after config.retryMs on the main handler. A later startSession, refresh,
    // onSessionUpdated or onClosed cancels it.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Uses id 0 as everywhere else, so the restart replaces the existing loader rather than
        // adding one.
        loaderManager.restartLoader(0, null, GrabChatPresenterImpl.this);
      }
    }, config.retryMs);

    if (callbackRef.get() != null) {
      // onClear runs at once, before the delayed restart.
      callbackRef.get().onClear();
    }
  }

  @Override
  public final void onStateChanged(int state) {
    // Nil
  }

  @Override
  public final void onCountChanged(int count) {
    // Nil
  }

  @Override
  public final void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) {

    // Cancels a retry scheduled by onReset, since the loader is restarted directly below.
    handler.removeCallbacksAndMessages(null);

    final GrabChatPresenter$Callback callback = callbackRef.get();
    if (callback != null) {
      callback.onDataChanged();
      // Reads the prefs entry keyed "bookingCode::chatId", or "" when it is absent.
      callback.onMessageReceived(sharedPrefs.prefs.getString(
          String.format(Locale.ENGLISH, "%s::%s", bookingCode, chatId), ""));
    }

    logCallback.logPresenter("Restart Loader");
    // Restarting builds a new loader from the current session field, so its first result arrives
    // without a diff.
    loaderManager.restartLoader(0, null, this);
  }

  @Override
  public final void onClosed() {
    // Cancels any scheduled retry; the current loader is left as it is.
    handler.removeCallbacksAndMessages(null);

    if (callbackRef.get() != null) {
      callbackRef.get().onLoading();
    }
  }
}
