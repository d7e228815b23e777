/*
 * Saves and loads chat details for a booking in table gcd, mapping rows through
 * GrabChatDetailTable$ContentValue; both database methods are marked to run on a worker thread.
 */
package com.pridatro.chat.internal.persistent.db;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.plugins.time.TimeSource;

import java.util.List;

public class GrabChatDetailDAO {

    public final IGrabChatContentValue<GrabChatDetail> contentValue;
    public final GrabChatSQLiteOpenHelper database;
    public final TimeSource timeSource;

    public GrabChatDetailDAO(@NonNull GrabChatSQLiteOpenHelper database,
                             @NonNull TimeSource timeSource,
                             @NonNull Gson gson) {
        this.database = database;
        this.timeSource = timeSource;
        // The Gson instance is passed to the row mapper, which uses it to store and read the
        // template list.
        this.contentValue = new GrabChatDetailTable$ContentValue(gson);
    }

    @WorkerThread
    public final boolean saveDetail(@NonNull GrabChatDetail detail) {
        // Inserts one row; the boolean result comes directly from GrabChatSQLiteOpenHelper.insert.
        return database.insert("gcd", contentValue.toContentValues(detail));
    }

    @WorkerThread
    @Nullable
    public final GrabChatDetail findDetail(@NonNull String bookingCode) {
        // Column a holds the booking code, as written by toContentValues; if several rows match,
        // only the first is returned, and null is returned when none match.
        String q = "SELECT * FROM gcd" + " WHERE ";
        q += "a = ?";

        List<GrabChatDetail> result = database.query(contentValue, q, bookingCode);

        return result.isEmpty() ? null : result.get(0);
    }
}
