/*
 * Handles an incoming chat message: after checking the booking code, chat sequence id and cap, it
 * acks the message through Messenger when a source id is present. It then records or refreshes the
 * booking's GrabChatDetail, works out the message body, text and state, and stores the message via
 * GrabChatMessageDAO unless an equal copy is already stored. A completed chat detail stops
 * processing after the ack, so nothing is written. Notification depends on whether the detail
 * existed and was active within config.activeTimeFrame, and otherwise on
 * BookingSource.checkBooking. When it is allowed, column c of the detail row is refreshed and
 * recent unread messages are queued with NotificationHandler.
 */
package com.pridatro.chat.internal.process;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatTextBody;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Processes a new chat message event: acks it, stores it and queues unread notifications.
 */

class GrabChatNewMessageEventProcess implements AProcessBase {

  @VisibleForTesting()
  static final String logTag = Arrays.toString(new int[] {1210});

  private final GrabChatMessageDAO messageDao;
  private final Gson gson;
  private final LogCallback logCallback;
  private final NotificationHandler notificationHandler;
  private final Messenger messenger;
  private final BookingSource bookingSource;
  private final GrabChatDetailDAO detailDao;
  private final TimeSource timeSource;
  private final GrabChatConfig config;
  private final LocaleProvider localeProvider;

  GrabChatNewMessageEventProcess(
      @NonNull GrabChatMessageDAO messageDao,
      @NonNull Gson gson,
      @NonNull LogCallback logCallback,
      @NonNull NotificationHandler notificationHandler,
      @NonNull Messenger messenger,
      @NonNull BookingSource bookingSource,
      @NonNull GrabChatDetailDAO detailDao,
      @NonNull TimeSource timeSource,
      @NonNull GrabChatConfig config,
      @NonNull LocaleProvider localeProvider) {

    this.messageDao = messageDao;
    this.gson = gson;
    this.logCallback = logCallback;
    this.notificationHandler = notificationHandler;
    this.messenger = messenger;
    this.bookingSource = bookingSource;
    this.detailDao = detailDao;
    this.timeSource = timeSource;
    this.config = config;
    this.localeProvider = localeProvider;
  }

  /**
   * Every early return before the ack leaves the message unacked and unstored. A malformed JSON
   * body in version 2 or 3 makes Gson throw, and that exception leaves process after the ack and
   * the detail writes have already happened.
   */
  @Override
  public final void process(int type, @NonNull GrabChatMessage msg) throws Exception {

    if (StringUtils.isBlank(msg.getBookingCode())) {
      logCallback.logMessageProcess(
          Log.WARN,
          logTag,
          msg.getChatId(),
          "Invalid bookingCode",
          new Object[]{});
      return;
    }

    if (msg.getChatSeqId() <= 0) {
      logCallback.logMessageProcess(
          Log.WARN,
          logTag,
          msg.getChatId(),
          "Invalid chat seq id %d for bookingCode=%s",
          new Object[]{msg.getChatSeqId(), msg.getBookingCode()});
      return;
    }
    // Only cap 1 messages continue; any other cap value is logged and dropped before any ack or
    // storage.
    if (msg.getCap() != 1) {
      logCallback.logMessageProcess(
          Log.WARN,
          logTag,
          msg.getChatId(),
          "No ack required cap=%d",
          new Object[]{msg.getCap()});
      return;
    }
    // Starts true so that, with a blank source id, no ack is attempted; the state chosen below
    // then ignores this value.
    boolean ackResult = true;
    if (!StringUtils.isBlank(msg.getSourceId())) {
      ackResult =
          messenger.sendCtrlStatus(
              msg.getChatId(),
              msg.getBookingCode(),
              msg.getMsgToken(),
              msg.getSeqId(),
              msg.getRepeat());

      logCallback.logMessageProcess(
          Log.DEBUG,
          logTag,
          msg.getChatId(),
          "%s to ack new message msgToken=%s, bookingCode=%s received",
          new Object[]{ackResult ? "Success" : "Fail", msg.getMsgToken(), msg.getBookingCode()});
    }

    // The detail is looked up after the ack, so a message for a completed chat is still
    // acknowledged even though nothing is written for it.
    GrabChatDetail grabChatDetail = detailDao.findDetail(msg.getBookingCode());
    // we shouldn't update db if completed chat message has been received.
    if (grabChatDetail != null && grabChatDetail.isCompleted()) {
      return;
    }
    int server2DbState;

    if (StringUtils.isBlank(msg.getSourceId())) {
      // no source id: no ack was sent
      server2DbState = 5;
    } else {
      // A successful ack gives state 3 and a failed one state 1; for example, sendCtrlStatus
      // returning false stores the message with state 1.
      server2DbState =
          ackResult ? 3 : 1;
    }

    String text = "";
    String translatedText = "";

    // The local grabChatDetail stays null after this insert, so for a first message the
    // notification step below always falls back to the booking check.
    if (grabChatDetail == null) {
      // No detail recorded yet: insert one for this booking.
      boolean insertResult =
          detailDao.saveDetail(
              GrabChatDetail.create(
                  msg.getBookingCode(),
                  msg.getChatId(),
                  timeSource.currentTimeMillis(),
                  false,
                  0,
                  localeProvider.getLocale(),
                  Collections.<Template>emptyList()));
      logCallback.logMessageProcess(
          Log.DEBUG,
          logTag,
          msg.getChatId(),
          "%s to insert grab chat detail",
          new Object[]{insertResult ? "Success" : "Fail"});
    } else {

      boolean needUpdate = false;
      // Adopt the server's chatId when none is recorded or it differs from the local one.
      String recordedChatId = grabChatDetail.getChatId();

      if (StringUtils.isBlank(recordedChatId)) {
        recordedChatId = msg.getChatId();
        needUpdate = true;
      } else if (!recordedChatId.equals(msg.getChatId())) {
        logCallback.logMessageProcess(
            Log.WARN,
            logTag,
            recordedChatId,
            "Received different chatId from server comparing to our recorded value [server=%s vs local=%s]",
            new Object[]{msg.getChatId(), recordedChatId});
        recordedChatId = msg.getChatId();
        needUpdate = true;
      }

      if (needUpdate) {
        // Writes the adopted chatId to column b and the current time to column c of table gcd, for
        // the row whose column a equals the booking code. The update counts as successful only
        // when exactly one row changes.
        ContentValues values = new ContentValues(2);
        values.put("b", recordedChatId);
        values.put("c", detailDao.timeSource.currentTimeMillis());
        boolean updateResult =
            detailDao.database.update("gcd", values, "a = ?", msg.getBookingCode()) == 1;
          logCallback.logMessageProcess(
              Log.DEBUG,
              logTag,
              recordedChatId,
              "Updating existing GrabChatDetail time and chatId, result=%b",
              new Object[]{updateResult});
      }
    }

    // The first rebuild carries over every field and sets the state chosen above; a blank source
    // id yields 5 either way.
    msg =
        GrabChatMessage.of(
            msg.getVersion(),
            msg.getCap(),
            msg.getMsgToken(),
            msg.getTimestamp(),
            msg.getFrom(),
            msg.getSeqId(),
            msg.getRepeat(),
            msg.getSourceId(),
            msg.getChatId(),
            msg.getChatSeqId(),
            msg.getBookingCode(),
            msg.getBody(),
            StringUtils.isBlank(msg.getSourceId())
                ? 5
                : server2DbState);

    // Defaults: text is the raw body, translatedText is empty and rating is 0, and any version
    // other than 2 or 3 keeps these values.
    int rating = 0;
    text = msg.getBody();
    switch (msg.getVersion()) {
      case 2:
      case 3:
        // Gson returns null for a null or empty body, which skips the block. Text is replaced only
        // by non-blank body text, while translatedText and rating are taken as parsed even when
        // absent.
        GrabChatTextBody body = gson.fromJson(msg.getBody(), GrabChatTextBody.class);

        if (body != null) {
          if (!StringUtils.isBlank(body.getText())) {
            text = body.getText();
          }

          translatedText = body.getTranslatedText();
          rating = body.getRating();

          logCallback.logMessageProcess(
              Log.DEBUG,
              logTag,
              msg.getChatId(),
              "Converting body and text to %s, rating=%d",
              new Object[]{text, rating});
        }
        break;
    }

    // The second rebuild stores the resolved text in both the body position and the later text
    // position, along with translatedText, the constant 1 and the rating.
    msg =
        GrabChatMessage.of(
            msg.getVersion(),
            msg.getCap(),
            msg.getMsgToken(),
            msg.getTimestamp(),
            msg.getFrom(),
            msg.getSeqId(),
            msg.getRepeat(),
            msg.getSourceId(),
            msg.getChatId(),
            msg.getChatSeqId(),
            msg.getBookingCode(),
            text,
            msg.getState(),
            text,
            translatedText,
            1,
            rating);

    // Looked up by msgToken and booking code. When the stored message equals the rebuilt one, the
    // method returns before saving or notifying, so a redelivered message causes no second
    // notification.
    GrabChatMessage noDupMsg =
        messageDao.findMessage(msg.getMsgToken(), msg.getBookingCode());

    if (msg.equals(noDupMsg)) {
      return;
    }

    messageDao.saveMessage(msg);

    // Uses the detail time read before any update in this call. For example, a detail time of
    // 1000, a current time of 5000 and an activeTimeFrame of 10000 give 4000 < 10000, so the
    // booking check is skipped.
    boolean shouldShowNotification;
    // Notify when the chat was active within the configured time frame or the booking check passes.
    if (grabChatDetail != null
        && timeSource.currentTimeMillis() - grabChatDetail.getTime() < config.activeTimeFrame) {

      shouldShowNotification = true;
    } else {
      shouldShowNotification = bookingSource.checkBooking(msg.getBookingCode());
      if (!shouldShowNotification) {
        logCallback.logMessageProcess(
            Log.DEBUG,
            logTag,
            msg.getChatId(),
            "Booking bookingCode=%s is not in transit",
            new Object[]{msg.getBookingCode()});
      }
    }

    if (shouldShowNotification) {
      // Refreshes only column c of the booking's row, so the detail's time moves forward whenever
      // a notification is allowed, even for messages with no source id.
      ContentValues values = new ContentValues(1);
      values.put("c", detailDao.timeSource.currentTimeMillis());
      boolean updateResult =
          detailDao.database.update("gcd", values, "a = ?", msg.getBookingCode()) == 1;
      logCallback.logMessageProcess(
          Log.DEBUG, logTag, msg.getChatId(), "Update active time result=%b", new Object[] {updateResult});

      // no notification for messages without a source id
      if (!StringUtils.isBlank(msg.getSourceId())) {
        // The unread list is read after the save above, so it can include this message; an empty
        // list queues nothing.
        List<GrabChatMessage> unreadMsgList =
            messageDao.listRecentUnread(msg.getChatId(), msg.getBookingCode());
        if (!unreadMsgList.isEmpty()) {
          notificationHandler.queueUnreadNotification(
              msg.getBookingCode(), msg.getChatId(), unreadMsgList);
        }
      }
    }
  }
}
