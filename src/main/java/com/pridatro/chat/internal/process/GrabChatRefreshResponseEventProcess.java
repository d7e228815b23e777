/*
 * Applies a server refresh response to stored messages. After checking the booking code and JSON
 * body, it requires non-empty requestChatSeqIds and status arrays of equal length, paired by
 * index. Ids with status 0 are collected into one comma-separated list and ids with status 1 into
 * another. Each list goes to GrabChatMessageDAO.updateStatusBySeqIds, with state 3 and 5
 * respectively, the delivered list first. The numbers of updated rows are only logged.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshResponseBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;

/**
 * Processes a refresh response: each requested chat seq id is updated to delivered or read
 * status according to the returned status.
 */

class GrabChatRefreshResponseEventProcess implements AProcessBase {

  @VisibleForTesting()
  static final String logTag = Arrays.toString(new int[] {1134});

  private final Gson gson;
  private final GrabChatMessageDAO messageDao;
  private final LogCallback logCallback;

  GrabChatRefreshResponseEventProcess(
      @NonNull Gson gson,
      @NonNull GrabChatMessageDAO messageDao,
      @NonNull LogCallback logCallback) {

    this.gson = gson;
    this.messageDao = messageDao;
    this.logCallback = logCallback;
  }

  @Override
  public final void process(int type, @NonNull GrabChatMessage msg) throws Exception {

    if (StringUtils.isBlank(msg.getBookingCode())) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Invalid bookingCode", new Object[] {});
      return;
    }

    if (StringUtils.isBlank(msg.getBody())) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Invalid body=%s", new Object[] {msg.getBody()});
      return;
    }
    GrabChatRefreshResponseBody body =
        gson.fromJson(msg.getBody(), GrabChatRefreshResponseBody.class);

    // Gson yields null for a body holding JSON null, and such a message is dropped here.
    if (body == null) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Invalid body=%s", new Object[] {msg.getBody()});
      return;
    }

    long[] seqIds = body.getRequestChatSeqIds();
    int[] status = body.getStatus();

    if (seqIds == null || seqIds.length <= 0) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Missing request ChatSeqId", new Object[] {});
      return;
    }

    if (status == null || status.length <= 0) {
      logCallback.logMessageProcess(Log.WARN, logTag, msg.getChatId(), "Missing status", new Object[] {});
      return;
    }

    int seqLen = seqIds.length;
    int statusLen = status.length;

    // Pairs are matched by index, so arrays of different lengths are rejected as a whole rather
    // than truncated.
    if (seqLen != statusLen) {
      logCallback.logMessageProcess(
          Log.WARN,
          logTag,
          msg.getChatId(),
          "RequestChatSeqId=%s & Status=%s length doesn't match",
          new Object[] {Arrays.toString(body.getRequestChatSeqIds()), Arrays.toString(body.getStatus())});
      return;
    }

    StringBuilder readBuilder = new StringBuilder();
    StringBuilder deliveredBuilder = new StringBuilder();
    // For seqIds [4, 5, 6] and status [0, 1, 2] the loop builds "4," and "5,"; the value 2 matches
    // no case, so id 6 is left out of both lists.
    for (int i = 0; i < seqLen; ++i) {

      switch (status[i]) {
        case 0:
          deliveredBuilder.append(seqIds[i]).append(",");
          break;
        case 1:
          readBuilder.append(seqIds[i]).append(",");
        default:
      }
    }

    int deliveredNum, readNum;
    // Each id is appended with a following comma, so both lists end in one when non-empty; they go
    // through deleteLastChar before being used in the updates.
    StringUtils.deleteLastChar(readBuilder);
    StringUtils.deleteLastChar(deliveredBuilder);
    // Status 0 ids are written with state 3, logged as delivered, and status 1 ids with state 5,
    // logged as read; each call returns the count logged below.
    deliveredNum =
        messageDao.updateStatusBySeqIds(
            msg.getChatId(),
            msg.getBookingCode(),
            deliveredBuilder.toString(),
            3);
    readNum =
        messageDao.updateStatusBySeqIds(
            msg.getChatId(),
            msg.getBookingCode(),
            readBuilder.toString(),
            5);

    logCallback.logMessageProcess(
        Log.DEBUG,
        logTag,
        msg.getChatId(),
        "Update %s message to delivered status",
        new Object[] {deliveredNum});
    logCallback.logMessageProcess(
        Log.DEBUG, logTag, msg.getChatId(), "Update %s message to read status", new Object[] {readNum});
  }
}
