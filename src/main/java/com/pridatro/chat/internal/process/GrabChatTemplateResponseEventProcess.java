/*
 * Stores the message templates sent by the server into the booking's chat detail. The JSON body is
 * parsed with Gson and the existing GrabChatDetail is read by booking code. Only when both exist
 * and the chat is not completed is a new detail saved, built from the current time, false, the
 * existing feature and language, and the received templates. A null body is logged, while a
 * missing or completed detail is skipped without a log.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.template.GrabChatTemplateResponseBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;

/**
 * Handling Template response message from server
 */

class GrabChatTemplateResponseEventProcess implements AProcessBase {

  @VisibleForTesting()
  static final String logTag = Arrays.toString(new int[] {1145});

  private final LogCallback logCallback;
  private final GrabChatDetailDAO detailDao;
  private final TimeSource timeSource;
  private final Gson gson;

  GrabChatTemplateResponseEventProcess(
      @NonNull LogCallback logCallback,
      @NonNull GrabChatDetailDAO detailDao,
      @NonNull TimeSource timeSource,
      @NonNull Gson gson) {

    this.logCallback = logCallback;
    this.detailDao = detailDao;
    this.timeSource = timeSource;
    this.gson = gson;
  }

  @Override
  public final void process(int type, @NonNull GrabChatMessage msg) throws Exception {

    if (StringUtils.isBlank(msg.getBookingCode())) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Invalid bookingCode", new Object[] {});
      return;
    }

    // The body is parsed before the detail lookup, so a malformed body throws from process without
    // touching the database.
    GrabChatTemplateResponseBody body =
        gson.fromJson(msg.getBody(), GrabChatTemplateResponseBody.class);

    // The detail is read even when the body turns out to be null.
    GrabChatDetail existingDetail = detailDao.findDetail(msg.getBookingCode());
    if (body == null) {
      logCallback.logMessageProcess(
          Log.WARN, logTag, msg.getChatId(), "Invalid body %s", new Object[] {msg.getBody()});
    } else if (existingDetail != null && !existingDetail.isCompleted()) {

      // Builds a replacement rather than editing existingDetail: the booking code and chatId come
      // from the message, not from the stored detail, and the time comes from timeSource.
      GrabChatDetail detail =
          GrabChatDetail.create(
              msg.getBookingCode(),
              msg.getChatId(),
              timeSource.currentTimeMillis(),
              false,
              existingDetail.getFeature(),
              existingDetail.getLanguage(),
              body.getTemplates());

      // The saveDetail result is only logged; a failed save neither stops nor retries anything.
      boolean result = detailDao.saveDetail(detail);
      logCallback.logMessageProcess(
          Log.DEBUG,
          logTag,
          msg.getChatId(),
          "%s to update chat detail template %s",
          new Object[] {result ? "Success" : "Fail", detail.toString()});
    }
  }
}
