/*
 * Turns each chat request into a GrabChatMessage and hands it to Protocol.send with a fixed
 * numeric code, returning whatever send returns. Request bodies are serialized to JSON with the
 * injected Gson. Every message built here gets a fresh UUID token from
 * MessageTokenFactory.generate, the TimeSource's current time, protocolVersion and -1 in the
 * chatSeqId slot. sendMessage sends an existing message as it is. resendMessage first rebuilds it
 * with a new count, and both use code 1210.
 */
package com.pridatro.chat.internal.messenger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.protocol.Protocol;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatCtrlStatusBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatInitRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatPullMsgBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRatingRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshResponseBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatTextBody;
import com.pridatro.chat.internal.protocol.payload.body.template.GrabChatTemplateRequestBody;
import com.pridatro.chat.plugins.time.TimeSource;

import java.util.List;

public class MessengerImpl implements Messenger {

    private final Gson gson;
    private final Protocol protocol;
    private final TimeSource timeSource;
    /**
     * Set to 0 in the constructor and passed as the fifth argument of each message built here;
     * resendMessage puts the original's getFrom() value in that slot instead.
     */
    private final int protocolVersion;
    private final MessageTokenFactory tokenFactory;
    private final LocaleProvider localeProvider;

    /**
     * The collaborators are stored as given; none is null-checked here.
     */
    public MessengerImpl(@NonNull final Gson gson,
                         @NonNull final Protocol protocol,
                         @NonNull final TimeSource timeSource,
                         @NonNull final MessageTokenFactory tokenFactory,
                         @NonNull final LocaleProvider localeProvider) {
        this.gson = gson;
        this.protocol = protocol;
        this.timeSource = timeSource;
        protocolVersion = 0;
        this.tokenFactory = tokenFactory;
        this.localeProvider = localeProvider;
    }

    @Override
    public final GrabChatMessage buildTextMessage(@NonNull final String chatId,
                                          @NonNull final String bookingCode,
                                          @Nullable final String templateId,
                                          @NonNull final String text) {
        // The body is serialized to JSON and also passed unpacked as text, translated text and
        // rating, so the message carries both forms; the template id goes in the body only.
        final GrabChatTextBody txtPayload = GrabChatTextBody.create(templateId, text);
        final String jsonPayload = gson.toJson(txtPayload);
        // Same leading fields as buildMessage, with 1 in the second slot. The 17-argument form
        // adds the body's text and translated text, a 1 in the slot resendMessage reads back
        // through getType, and the body's rating.
        return GrabChatMessage.of(3,
                                     1,
                                     MessageTokenFactory.generate(),
                                     timeSource.currentTimeMillis(),
                                     protocolVersion,
                                     65537,
                                     0,
                                     null,
                                     chatId,
                                     -1L,
                                     bookingCode,
                                     jsonPayload,
                                     1,
                                     txtPayload.getText(),
                                     txtPayload.getTranslatedText(),
                                     1,
                                     txtPayload.getRating());
    }

    // Builds a message with a fresh token and the current time around the given JSON payload.
    @VisibleForTesting
    private GrabChatMessage buildMessage(final int msgType,
                                  @Nullable final String chatId,
                                  @NonNull final String bookingCode,
                                  @Nullable final String payload) {
        // The 13-argument form passes no text, translated text, type or rating; the literals 3,
        // 65537, 0, null, -1L and 1 match those in buildTextMessage.
        return GrabChatMessage.of(3,
                                     msgType,
                                     MessageTokenFactory.generate(),
                                     timeSource.currentTimeMillis(),
                                     protocolVersion,
                                     65537,
                                     0,
                                     null,
                                     chatId,
                                     -1L,
                                     bookingCode,
                                     payload,
                                     1);
    }

    @Override
    public final boolean sendInitRequest(@NonNull final String bookingCode) {
        // The body carries the locale LocaleProvider has cached, which changes only after its
        // refresh runs.
        final GrabChatInitRequestBody payload = GrabChatInitRequestBody.create(localeProvider.getLocale());
        final String json = gson.toJson(payload);
        // Passes null for the chatId parameter of buildMessage.
        final GrabChatMessage msg = buildMessage(0, null, bookingCode, json);
        // Returns Protocol.send's result directly; nothing here retries or queues a failed send.
        return protocol.send(1110, msg);
    }

    @Override
    public final boolean sendSessionRequest(@NonNull final String chatId, @NonNull final String bookingCode) {
        // The payload is null, so only the chat id and booking code identify this request.
        final GrabChatMessage req = buildMessage(0, chatId, bookingCode, null);
        return protocol.send(1130, req);
    }

    @Override
    public final boolean sendRefreshRequest(@NonNull final String bookingCode,
                                      @NonNull final String chatId,
                                      @NonNull final long[] seqIds) {
        // The array goes to the body factory as given; an empty array is not checked and still
        // produces a request.
        final GrabChatRefreshRequestBody payload = GrabChatRefreshRequestBody.create(seqIds);
        final String jsonPayload = gson.toJson(payload);
        final GrabChatMessage req = buildMessage(0, chatId, bookingCode, jsonPayload);
        return protocol.send(1133, req);
    }

    @Override
    public final boolean sendRefreshResponse(@NonNull final String bookingCode,
                                        @NonNull final String chatId,
                                        @NonNull final long[] seqIds,
                                        @NonNull final int[] status) {
        // Both arrays reach create unchecked here, including when their lengths differ.
        final GrabChatRefreshResponseBody payload = GrabChatRefreshResponseBody.create(seqIds, status);
        final String jsonPayload = gson.toJson(payload);
        final GrabChatMessage req = buildMessage(0, chatId, bookingCode, jsonPayload);
        return protocol.send(1134, req);
    }

    @Override
    public final boolean pullMessages(@NonNull final String bookingCode,
                                @NonNull final String chatId,
                                @NonNull final List<Long> ids) {
        final GrabChatPullMsgBody pullPayload = GrabChatPullMsgBody.create(ids);
        final String jsonPayload = gson.toJson(pullPayload);
        // Pull requests put 1 in the second slot, as ratings and text messages do; the init,
        // session, refresh, status and template requests pass 0.
        final GrabChatMessage req = buildMessage(1, chatId, bookingCode, jsonPayload);
        return protocol.send(1132, req);
    }

    @Override
    public final boolean sendMessage(@NonNull final GrabChatMessage msg) {
        // Sends the caller's message object unchanged; resendMessage uses the same code after
        // copying in a new count.
        return protocol.send(1210, msg);
    }

    @Override
    public final boolean resendMessage(@NonNull final GrabChatMessage msg, int count) {
        // Rebuilds the message field by field and keeps its token and timestamp, so the copy
        // differs only in the seventh argument; e.g. a message built with 0 there and resent with
        // count 2 carries 2.
        final GrabChatMessage req = GrabChatMessage.of(msg.getVersion(),
                                                          msg.getCap(),
                                                          msg.getMsgToken(),
                                                          msg.getTimestamp(),
                                                          msg.getFrom(),
                                                          msg.getSeqId(),
                                                          count,
                                                          msg.getSourceId(),
                                                          msg.getChatId(),
                                                          msg.getChatSeqId(),
                                                          msg.getBookingCode(),
                                                          msg.getBody(),
                                                          msg.getState(),
                                                          msg.getText(),
                                                          msg.getTranslatedText(),
                                                          msg.getType(),
                                                          msg.getRating());
        return protocol.send(1210, req);
    }

    @Override
    public final boolean sendCtrlStatus(@NonNull final String chatId,
                                  @NonNull final String bookingCode,
                                  @Nullable final String msgToken,
                                  int seqId,
                                  int repeat) {
        // The same as sendCtrlStatusUpdate apart from the code passed to protocol.send. The
        // nullable msgToken goes into the body as given.
        final GrabChatCtrlStatusBody payload = GrabChatCtrlStatusBody.create(msgToken, seqId, repeat);
        final String jsonPayload = gson.toJson(payload);
        final GrabChatMessage msg = buildMessage(0, chatId, bookingCode, jsonPayload);
        return protocol.send(1101, msg);
    }

    @Override
    public final boolean sendCtrlStatusUpdate(@NonNull final String chatId,
                                        @NonNull final String bookingCode,
                                        @Nullable final String msgToken,
                                        final int seqId,
                                        final int repeat) {
        final GrabChatCtrlStatusBody payload = GrabChatCtrlStatusBody.create(msgToken, seqId, repeat);
        final String jsonPayload = gson.toJson(payload);
        final GrabChatMessage msg = buildMessage(0, chatId, bookingCode, jsonPayload);
        return protocol.send(1102, msg);
    }

    @Override
    public final boolean sendRating(@NonNull final String chatId,
                              @NonNull final String bookingCode,
                              final long chatSeqId,
                              int rate) {
        // chatSeqId and rate go into the JSON body; the message's own chatSeqId slot still gets -1
        // from buildMessage.
        final String jsonPayload = gson.toJson(GrabChatRatingRequestBody.create(chatSeqId, rate));
        final GrabChatMessage req = buildMessage(1, chatId, bookingCode, jsonPayload);
        return protocol.send(1135, req);
    }

    @Override
    public final boolean sendTemplateRequest(@NonNull final String chatId, @NonNull final String bookingCode) {
        // The request carries whatever JSON createEmpty's object serializes to, not the null
        // payload sendSessionRequest uses.
        final String template = gson.toJson(GrabChatTemplateRequestBody.createEmpty());
        final GrabChatMessage req = buildMessage(0, chatId, bookingCode, template);
        return protocol.send(1144, req);
    }
}
