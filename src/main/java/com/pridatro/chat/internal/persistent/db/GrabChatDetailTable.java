/*
 * Creates and replaces the chat detail table; an upgrade drops it with all its rows and recreates
 * it empty, so detail data never survives a schema version change.
 */
package com.pridatro.chat.internal.persistent.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table "gcd" of chat details, one row per booking. Columns: a bookingCode, b chatId, c time,
 * d completed, e feature, f language, g templates as JSON.
 */
final class GrabChatDetailTable {

    private GrabChatDetailTable() {
    }

    static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE gcd ("
                + "a TEXT PRIMARY KEY, b TEXT, c INTEGER, d INTEGER, e INTEGER, f TEXT, g TEXT)");
    }

    static void onUpgrade(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS gcd");
        onCreate(db);
    }
}
