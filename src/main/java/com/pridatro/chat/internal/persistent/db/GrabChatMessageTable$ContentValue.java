/*
 * Converts GrabChatMessage objects to gcm rows and back. On save, the nullable strings for columns
 * c, h, i, k and l are stored as empty strings when null. fromCursor reads those columns as
 * nullable strings, so they come back as empty strings rather than null. Only the source id is
 * turned back into null when it is blank.
 */
package com.pridatro.chat.internal.persistent.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.utils.StringUtils;

    class GrabChatMessageTable$ContentValue
        implements IGrabChatContentValue<GrabChatMessage> {

    @NonNull
    @Override
    public final ContentValues toContentValues(@NonNull GrabChatMessage message) {
        ContentValues values = new ContentValues(16);

        values.put("b", message.getVersion());
        values.put("a", message.getCap());
        values.put("c", message.getMsgToken() == null ?
            "" : message.getMsgToken());
        values.put("d", message.getTimestamp());
        values.put("e", message.getFrom());
        values.put("f", message.getSeqId());
        values.put("g", message.getRepeat());
        // An empty source id is what the DAO's h = '' and h != '' conditions test, so this default
        // decides which update methods can reach a message.
        values.put("h", message.getSourceId() == null ?
            "" : message.getSourceId());
        values.put("i", message.getChatId() == null
            ? "" : message.getChatId());
        // The chat sequence id in column j is what findBySeq and updateStatusBySeqIds match on.
        values.put("j", message.getChatSeqId());
        values.put("k", message.getBookingCode() == null ?
            "" : message.getBookingCode());
        values.put("l", message.getBody() == null ?
            "" : message.getBody());
        // The state in column m is rewritten by updateStatusByIds and updateStatusBySeqIds and
        // filtered by listRecentUnread.
        values.put("m", message.getState());
        values.put("n", message.getText());
        values.put("o", message.getTranslatedText());
        values.put("p", message.getType());
        values.put("q", message.getRating());

        return values;
    }

    @Nullable
    @Override
    public final GrabChatMessage fromCursor(@NonNull Cursor cursor) {
        // The numeric columns go through getColumnIndexOrThrow, so a cursor that lacks any of them
        // throws IllegalArgumentException instead of returning a default.
        int version = CursorHelper.getInt(cursor, "b");
        int cap = CursorHelper.getInt(cursor, "a");
        String msgToken = CursorHelper.getNullableString(
            cursor, "c");
        long timestamp = CursorHelper.getLong(cursor, "d");
        int from = CursorHelper.getInt(cursor, "e");
        int seqId = CursorHelper.getInt(cursor, "f");
        int repeat = CursorHelper.getInt(cursor, "g");
        String sourceId = CursorHelper.getNullableString(
            cursor, "h");
        String chatId = CursorHelper.getNullableString(
            cursor, "i");
        long chatSeqId = CursorHelper.getLong(cursor, "j");
        String bookingCode = CursorHelper.getNullableString(
            cursor, "k");
        String body = CursorHelper.getNullableString(
            cursor, "l");
        int state = CursorHelper.getInt(cursor, "m");
        String text = CursorHelper.getNullableString(
            cursor, "n");
        String translatedText = CursorHelper.getNullableString(
            cursor, "o");
        int type = CursorHelper.getInt(cursor, "p");
        int rating = CursorHelper.getInt(cursor, "q");

        // isBlank maps the empty source id that toContentValues stored back to null, while chatId,
        // bookingCode and body keep any stored empty strings.
        return GrabChatMessage.of(
            version,
            cap,
            msgToken,
            timestamp,
            from,
            seqId,
            repeat,
            StringUtils.isBlank(sourceId) ? null : sourceId,
            chatId,
            chatSeqId,
            bookingCode,
            body,
            state,
            text,
            translatedText,
            type,
            rating
        );
    }
}
