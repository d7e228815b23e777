/*
 * Runs the SQL for message rows in table gcm: it inserts rows, looks them up by token or chat
 * sequence id, lists a chat's messages in order, and updates states or counts, mapping each row
 * through GrabChatMessageTable$ContentValue. Every read, update and delete filters on column k,
 * the booking code, and most of them also filter on column i, the chat id. Rows with a non-empty
 * source id in column h and rows with an empty one are updated by different methods.
 * registerObserver and unregisterObserver attach DatabaseCallbacks to the gcm table through the
 * helper's observer.
 */
package com.pridatro.chat.internal.persistent.db;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class GrabChatMessageDAO {

    public final IGrabChatContentValue<GrabChatMessage> contentValue;
    public final GrabChatSQLiteOpenHelper database;
    public final LogCallback logCallback;

    public GrabChatMessageDAO(@NonNull GrabChatSQLiteOpenHelper database,
                              @NonNull LogCallback logCallback) {
        this.database = database;
        this.logCallback = logCallback;
        this.contentValue = new GrabChatMessageTable$ContentValue();
    }

    @WorkerThread
    public final boolean saveMessage(@NonNull GrabChatMessage message) {
        final ContentValues values = contentValue.toContentValues(message);

        // Inserts one row; the boolean result comes directly from the helper's insert.
        return database.insert("gcm", values);
    }

    @WorkerThread
    @Nullable
    public final GrabChatMessage findMessage(@NonNull String messageId, @NonNull String bookingCode) {
        // Column c holds the value written from getMsgToken, and it is matched against messageId;
        // returns the first matching row, or null when none match.
        String q = "SELECT * FROM gcm" + " WHERE ";
        q += "c = ? ";
        q += "AND ";
        q += "k = ?";

        List<GrabChatMessage> result = database.query(
            contentValue, q, messageId, bookingCode);

        return result.isEmpty() ? null : result.get(0);
    }

    @WorkerThread
    @NonNull
    public final List<GrabChatMessage> listByChatId(@NonNull String chatId, @NonNull String bookingCode) {
        // Returns all messages of one chat in the booking, oldest first by the timestamp in column
        // d.
        String q = "SELECT * FROM gcm" + " WHERE ";
        q += "i = ? ";
        q += "AND ";
        q += "k = ? ";
        q += "ORDER BY ";
        q += "d ASC";

        return database.query(contentValue, q, chatId, bookingCode);
    }

    @WorkerThread
    @Nullable
    public final GrabChatMessage findBySeq(@NonNull String chatId, @NonNull String bookingCode, long chatSeqId) {
        // Column j holds the chat sequence id; the long is bound as its decimal string, so 42
        // becomes "42".
        String q = "SELECT * FROM gcm" + " WHERE ";
        q += "i = ? ";
        q += "AND ";
        q += "k = ? ";
        q += "AND ";
        q += "j = ? ";

        List<GrabChatMessage> result = database.query(
            contentValue, q, chatId, bookingCode, String.valueOf(chatSeqId));

        return result.isEmpty() ? null : result.get(0);
    }

    @WorkerThread
    @NonNull
    public final List<GrabChatMessage> listRecentUnread(@NonNull String chatId, @NonNull String bookingCode) {
        // Selects messages of the chat that have a non-empty source id in h and a state in column
        // m below the bound value 4, newest first.
        String q = "SELECT * FROM gcm" + " WHERE ";
        q += "i = ? ";
        q += "AND ";
        q += "h != '' ";
        q += "AND ";
        q += "k = ? ";
        q += "AND ";
        q += "m < ? ";
        q += "ORDER BY ";
        q += "d DESC";

        return database.query(contentValue, q, chatId, bookingCode, "4");
    }

    @WorkerThread
    public final int updateStatusByIds(@NonNull String chatId,
                                       @NonNull String bookingCode,
                                       @NonNull List<String> ids,
                                       int newState) {
        // Each id gets its own ContentValues and where-args pair at the same list index, so
        // updateBatch runs one update per id with the same condition; an empty id list gives empty
        // lists.
        String cond = "";
        cond += "i = ? ";
        cond += "AND ";
        cond += "h != '' ";
        cond += "AND ";
        cond += "k = ? ";
        cond += "AND ";
        cond += "c = ?";

        List<ContentValues> values = new ArrayList<>();
        List<String[]> whereArgs = new ArrayList<>();

        for (String id : ids) {
            whereArgs.add(new String[]{chatId, bookingCode, id});

            ContentValues value = new ContentValues(1);
            value.put("m", newState);

            values.add(value);
        }

        return database.updateBatch("gcm", values, cond, whereArgs);
    }

    @WorkerThread
    public final int updateStatusBySeqIds(@NonNull String chatId,
                                          @NonNull String bookingCode,
                                          @NonNull String seqIds,
                                          int newState) {
        // Accepts only digits, '-', '?', ',' and whitespace, and an empty string also matches; on
        // any other input it returns -1 without touching the database.
        if (!seqIdPattern.matcher(seqIds).matches()) {
            logCallback.logSql(Log.WARN,
                "%s chat seq ids does't match pattern", new Object[]{seqIds});
            return -1;
        }

        // For example, "5,7,9" gives three ids, so len is 3 and the ids fill whereArgs[2..4].
        String[] ids = seqIds.split(",");
        final int len = ids.length;

        // Do not allow batch updates beyond a large number (512)
        if (len <= 0 || len > 512) {
            logCallback.logSql(Log.WARN,
                "Invalid chatSeqId=%s length=%d", new Object[]{seqIds, len});
            return -1;
        }

        // Only rows with an empty source id and a positive chat sequence id are updated, and m !=
        // ? skips rows already in newState, so the returned count covers only rows whose state
        // changes.
        String cond = "i = ? ";
        cond += "AND ";
        cond += "k = ? ";
        cond += "AND ";
        cond += "h = '' ";
        cond += "AND ";
        cond += "j > 0 ";
        cond += "AND ";
        // placeholders(len) must add exactly len parameters, because whereArgs holds 3 + len
        // values: chat id, booking code, the ids and newState.
        cond += "j " + GrabChatSQLiteOpenHelper.placeholders(len);
        cond += "AND ";
        cond += "m != ?";

        // One ContentValues is shared by the whole single update statement, unlike the per-row
        // batches in the other update methods.
        ContentValues values = new ContentValues(1);
        values.put("m", newState);

        // Layout is [chatId, bookingCode, ids..., newState]. With three ids that gives six
        // arguments: ids at 2 to 4 and newState at 5.
        String[] whereArgs = new String[3 + len];
        whereArgs[0] = chatId;
        whereArgs[1] = bookingCode;
        // newState goes in the last slot; arraycopy then fills indexes 2 to len + 1, so it never
        // overwrites that slot.
        whereArgs[whereArgs.length - 1] = String.valueOf(newState);
        System.arraycopy(ids, 0, whereArgs, 2, len);

        return database.update("gcm", values, cond, whereArgs);
    }

    @WorkerThread
    public final int updateCountsByMessageIds(@NonNull String chatId,
                                              @NonNull String bookingCode,
                                              @NonNull HashMap<String, Integer> idCounts) {
        // An empty map returns -1 without touching the database, which callers can tell apart from
        // a result of 0 rows.
        if (idCounts.isEmpty()) { return -1; }

        String cond = "";
        cond += "i = ? ";
        cond += "AND ";
        cond += "k = ? ";
        cond += "AND ";
        // Only rows with an empty source id are changed; column g is the value written from
        // getRepeat.
        cond += "h = '' ";
        cond += "AND ";
        cond += "c = ?";

        List<ContentValues> values = new ArrayList<>();
        List<String[]> whereArgs = new ArrayList<>();

        Set<Map.Entry<String, Integer>> entries = idCounts.entrySet();
        for (Map.Entry<String, Integer> entry : entries) {
            whereArgs.add(new String[]{chatId, bookingCode, entry.getKey()});

            ContentValues value = new ContentValues(1);
            value.put("g", entry.getValue());

            values.add(value);
        }

        return database.updateBatch("gcm", values, cond, whereArgs);
    }

    @WorkerThread
    public final int deleteByChatId(@NonNull String bookingCode) {
        // Deletes every gcm row of the booking, for all chat ids, matched only on column k.
        String cond = "k = ? ";

        return database.delete("gcm", cond, bookingCode);
    }

    /**
     * Character class used by updateStatusBySeqIds to screen the comma-separated id string before
     * it is split.
     */
    private static final Pattern seqIdPattern = Pattern.compile("^[-?0-9,\\s]*$");

    public final void registerObserver(@NonNull DatabaseCallback callback) {
        // Callbacks are registered under the table name "gcm", which must match the name used when
        // table changes are reported.
        database.observer.registerCallback("gcm", callback);
    }

    public final void unregisterObserver(@NonNull DatabaseCallback callback) {
        database.observer.unregisterCallback("gcm", callback);
    }
}
