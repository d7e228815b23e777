/*
 * Opens the local chat database, has the message and detail table classes create or reset their
 * tables, and routes reads and writes through wrappers that log any exception and return an empty
 * list, false or 0 instead of throwing. Each insert, update, batch update or delete that changes
 * at least one row passes the table name to notifyTableChanged on the shared observer.
 * placeholders builds the IN clause for queries with a variable number of arguments.
 */
package com.pridatro.chat.internal.persistent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pridatro.chat.plugins.log.LogCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrabChatSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Exposed so other classes can reach the same observer that the write methods below notify.
     */
    public final GrabChatSQLiteObserver observer;
    private final LogCallback logCallback;

    public GrabChatSQLiteOpenHelper(@NonNull Context context, @NonNull LogCallback log) {
        this(context, log, new GrabChatSQLiteObserver());
    }

    private GrabChatSQLiteOpenHelper(@NonNull Context context, @NonNull LogCallback log,
                                     @NonNull GrabChatSQLiteObserver observer) {
        // Name and version 6 are fixed; when the stored version differs, SQLiteOpenHelper calls
        // onUpgrade or onDowngrade on first open.
        super(context, "grab.chat.db", null, 6);
        this.logCallback = log;
        this.observer = observer;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        logCallback.logSql(Log.INFO, "Creating name=%s version=%d",
                "grab.chat.db", 6);

        GrabChatMessageTable.onCreate(db);
        GrabChatDetailTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logCallback.logSql(Log.INFO, "Upgrading %s from version %s to %s, which will destroy all old data",
                "grab.chat.db", oldVersion, newVersion);

        GrabChatMessageTable.onUpgrade(db);
        GrabChatDetailTable.onUpgrade(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logCallback.logSql(Log.INFO, "Downgrading %s from version %s to %s, which will destroy all old data",
                "grab.chat.db", oldVersion, newVersion);

        // Downgrades take the same path as upgrades, so both directions rerun each table's
        // onUpgrade.
        GrabChatMessageTable.onUpgrade(db);
        GrabChatDetailTable.onUpgrade(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        logCallback.logSql(Log.INFO, "Opening db");
    }

    @Override
    public synchronized void close() {
        super.close();
        logCallback.logSql(Log.INFO, "Closing db");
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        logCallback.logSql(Log.INFO, "Configuring db");
    }

    @NonNull
    public final <T> List<T> query(@NonNull IGrabChatContentValue<T> contentValue,
                                   @NonNull String query,
                                   String... wheres) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(query, wheres);
            if (cursor == null) return Collections.emptyList();
            // An empty result gives an immutable empty list, while a non-empty one is a new
            // ArrayList, so callers must not rely on being able to add to the result.
            if (!cursor.moveToFirst()) return Collections.emptyList();

            List<T> valueList = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                valueList.add(contentValue.fromCursor(cursor));
                cursor.moveToNext();
            }
            return valueList;
        } catch (Exception exception) {
            // Any failure, including one thrown by fromCursor, is logged and turned into an empty
            // list, so callers cannot tell an error from no rows.
            logCallback.logError(exception);
            return Collections.emptyList();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    final boolean insert(@NonNull String table, @NonNull ContentValues contentValues) {
        try {
            // CONFLICT_REPLACE removes any row clashing on a unique key and inserts the new one;
            // insertWithOnConflict returns -1 when the row could not be inserted.
            boolean result = getWritableDatabase().insertWithOnConflict(table, null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE) != -1;
            if (result) observer.notifyTableChanged(table);
            return result;
        } catch (Exception exception) {
            logCallback.logError(exception);
            return false;
        }
    }

    public final int update(@NonNull String table, @NonNull ContentValues values,
                            @NonNull String whereClause, String... whereArgs) {
        try {
            int result = getWritableDatabase().updateWithOnConflict(table, values, whereClause, whereArgs,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (result > 0) observer.notifyTableChanged(table);
            return result;
        } catch (Exception exception) {
            logCallback.logError(exception);
            return 0;
        }
    }

    final int updateBatch(@NonNull String table,
                          @NonNull List<ContentValues> contentValues,
                          @NonNull String whereClause,
                          @NonNull List<String[]> whereArgs) {
        try {
            // All updates share one transaction, so either every row change commits or none does.
            getWritableDatabase().beginTransaction();
            int affectedRows = 0;
            for (int i = 0, size = contentValues.size(); i < size; i++) {
                // whereArgs.get(i) supplies the bindings for contentValues.get(i), so whereArgs
                // needs at least as many entries as contentValues or the loop throws and the batch
                // rolls back.
                affectedRows += getWritableDatabase().updateWithOnConflict(table, contentValues.get(i), whereClause,
                        whereArgs.get(i), SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Without this mark, endTransaction in finally rolls the whole batch back, which is
            // what happens when any update throws.
            getWritableDatabase().setTransactionSuccessful();

            if (affectedRows > 0) {
                observer.notifyTableChanged(table);
            }

            return affectedRows;
        } catch (Exception exception) {
            logCallback.logError(exception);
            return 0;
        } finally {
            getWritableDatabase().endTransaction();

        }
    }

    public final int delete(@NonNull String table,
                             @NonNull String where,
                             String... arguments) {
        try {
            int result = getWritableDatabase().delete(table, where, arguments);
            if (result > 0) observer.notifyTableChanged(table);
            return result;
        } catch (Exception exception) {
            logCallback.logError(exception);
            return 0;
        }
    }

    @Nullable
    public static String placeholders(int len) {
        // A count of zero or less gives null, so callers must handle a missing clause.
        if (len <= 0) {
            return null;
        }
        if (len == 1) {
            return "IN (?)";
        } else {
            // For len 3 the loop appends "?," twice and the closing "?)" adds the third marker,
            // giving IN (?,?,?).
            StringBuilder sb = new StringBuilder();
            sb.append("IN (");
            for (int i = 0; i < len - 1; i++) {
                sb.append("?,");
            }
            sb.append("?)");
            return sb.toString();
        }
    }
}
