/*
 * Maps a GrabChatDetail to a gcd row and back, column by column, with the template list stored as
 * a JSON string in column g through Gson.
 */
package com.pridatro.chat.internal.persistent.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.pridatro.chat.internal.gson.GsonListType;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.utils.StringUtils;

import java.util.Collections;
import java.util.List;

    class GrabChatDetailTable$ContentValue
        implements IGrabChatContentValue<GrabChatDetail> {

    private final Gson gson;

    GrabChatDetailTable$ContentValue(Gson gson) {
        this.gson = gson;
    }

    @NonNull
    @Override
    public final ContentValues toContentValues(@NonNull GrabChatDetail table) {
        ContentValues values = new ContentValues(5);

        // The booking code in column a is the key that findDetail queries on.
        values.put("a", table.getBookingCode());

        // Chat Id is only stored when it is not blank
        if (!StringUtils.isBlank(table.getChatId())) {
            values.put("b", table.getChatId());
        }

        values.put("c", table.getTime());
        // The completed flag is stored as 1 or 0; fromCursor treats only the value 1 as true.
        values.put("d", table.isCompleted() ? 1 : 0);
        values.put("e", table.getFeature());
        values.put("f", table.getLanguage());
        // Null templates are stored as an empty string; on read, Gson returns null for empty
        // input, which fromCursor turns into an empty list.
        values.put("g",
            table.getTemplates() == null ? "" : gson.toJson(table.getTemplates(), new GsonListType(Template.class)));

        return values;
    }

    @Nullable
    @Override
    public final GrabChatDetail fromCursor(@NonNull Cursor cursor) {
        final String bookingCode =
            CursorHelper.getString(cursor, "a");
        // Read as nullable, so a row whose column b is NULL gives a null chat id rather than an
        // empty string.
        final String chatId = CursorHelper.getNullableString(cursor, "b");
        // getLong and getInt use getColumnIndexOrThrow, so a missing column throws here instead of
        // giving a default value.
        final long time = CursorHelper.getLong(cursor, "c");
        final boolean completed =
            CursorHelper.getInt(cursor, "d") == 1;
        final int feature = CursorHelper.getInt(cursor, "e");
        final String language =
            CursorHelper.getString(cursor, "f");
        final List<Template> templates = gson.fromJson(CursorHelper.getString(cursor, "g"),
            new GsonListType(Template.class));

        // A null template list from Gson is replaced with an empty list, so create never receives
        // null templates.
        return GrabChatDetail.create(bookingCode, chatId, time, completed, feature,
            language, templates == null ? Collections.<Template>emptyList() : templates);
    }
}
