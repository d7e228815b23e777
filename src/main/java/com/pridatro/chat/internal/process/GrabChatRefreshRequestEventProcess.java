/*
 * Answers a server refresh request. It parses the requested chat sequence ids from the JSON body,
 * looks up the matching stored rows of table gcm for the chat (and the booking code, when present)
 * in one parameterised query, and maps each requested id to a status value. The status array, in
 * request order, is returned through Messenger.sendRefreshResponse. When the body, id list or
 * query result is empty, or the list size falls outside 1 to 512, the request is logged and no
 * response is sent.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatSQLiteOpenHelper;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshRequestBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Answers a refresh request with the status of the requested chat sequence ids stored locally.
 */

class GrabChatRefreshRequestEventProcess implements AProcessBase {

  @VisibleForTesting()
  static final String logTag = Arrays.toString(new int[] {1133});

  private final Messenger messenger;
  private final GrabChatMessageDAO messageDao;
  private final LogCallback logCallback;
  private final Gson gson;

  GrabChatRefreshRequestEventProcess(
      @NonNull Messenger messenger,
      @NonNull GrabChatMessageDAO messageDao,
      @NonNull LogCallback logCallback,
      @NonNull Gson gson) {

    this.messenger = messenger;
    this.messageDao = messageDao;
    this.logCallback = logCallback;
    this.gson = gson;
  }

  @Override
  public final void process(int type, @NonNull GrabChatMessage msg) throws Exception {

    if (StringUtils.isBlank(msg.getBody())) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Empty chat seq id? Why send to us?", new Object[] {});
      return;
    }

    GrabChatRefreshRequestBody body =
        gson.fromJson(msg.getBody(), GrabChatRefreshRequestBody.class);

    // A body with no id array is dropped here, but an empty array passes and is rejected by the
    // length check below.
    if (body == null || body.getChatSeqIds() == null) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Missing request ChatSeqId", new Object[] {});
      return;
    }

    String bookingCode = msg.getBookingCode();
    String chatId = msg.getChatId();
    long[] chatSeqIds = body.getChatSeqIds();
    int length = chatSeqIds.length;
    int[] status;
    // Only 1 to 512 ids are queried; for example, 600 ids or an empty array go to the logSql
    // warning and leave status null.
    if (length > 0 && length <= 512) {
      boolean hasBookingCode = !StringUtils.isBlank(bookingCode);
      // Builds the WHERE clause on columns i, optionally k, a non-empty h, and j against a
      // placeholder fragment for length values. With a booking code the base reads "SELECT * FROM
      // gcm WHERE i = ? AND k = ? AND h != '' AND j " followed by that fragment.
      String sql = "SELECT * FROM gcm" + " WHERE " + "i = ? " + "AND ";
      if (hasBookingCode) {
        sql = sql + "k = ? " + "AND ";
      }
      sql = sql + "h != '' " + "AND " + "j " + GrabChatSQLiteOpenHelper.placeholders(length);
      String[] args = new String[(hasBookingCode ? 2 : 1) + length];
      args[0] = chatId;
      if (hasBookingCode) {
        args[1] = bookingCode;
      }
      // fill the remaining slots with the requested chat seq ids
      int seqIndex = 0;
      // Fills the slots still null after the fixed arguments are set. With a booking code and ids
      // [7, 9], args becomes [chatId, bookingCode, "7", "9"], matching the placeholder order in
      // sql.
      for (int i = 0; i < args.length; i++) {
        if (args[i] == null) {
          args[i] = String.valueOf(chatSeqIds[seqIndex]);
          seqIndex++;
        }
      }
      List<GrabChatMessage> messages =
          messageDao.database.query(messageDao.contentValue, sql, args);
      // Status has one entry per requested id, in request order; an id with no stored row is 0.
      int size = messages.size();
      // No matching rows gives a null status and no response at all, rather than an all-zero
      // array.
      if (size <= 0) {
        status = null;
      } else {
        // Every entry starts at 0, and each returned row sets every index whose requested id
        // equals its chat seq id, so repeated ids all get the same value. For ids [7, 9] and a
        // single row with seq 7 in state 5, status is [1, 0].
        status = new int[length];
        for (GrabChatMessage message : messages) {
          for (int index = 0; index < length; index++) {
            if (chatSeqIds[index] == message.getChatSeqId()) {
              // 1 marks a stored message in state 4 or 5
              status[index] = message.getState() != 4 && message.getState() != 5 ? 0 : 1;
            }
          }
        }
      }
    } else {
      messageDao.logCallback.logSql(
          Log.WARN,
          "Invalid chatSeqId=%s length=%d",
          new Object[] {Arrays.toString(chatSeqIds), length});
      status = null;
    }

    if (status == null || status.length <= 0) {
      logCallback.logMessageProcess(
          Log.DEBUG, logTag, msg.getChatId(), "Status does not exist in database", new Object[] {});
      return;
    }

    // Sends the original id array together with status; their indexes line up one to one.
    boolean result =
        messenger.sendRefreshResponse(
            msg.getBookingCode(), msg.getChatId(), body.getChatSeqIds(), status);
    logCallback.logMessageProcess(
        Log.DEBUG,
        logTag,
        msg.getChatId(),
        "%s to response server requested refresh for %s with %s",
        new Object[] {
          result ? "Success" : "Fail",
          Arrays.toString(body.getChatSeqIds()),
          Arrays.toString(status)
        });
  }
}
