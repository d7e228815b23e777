/*
 * Creates and replaces the message table; an upgrade drops every stored message and recreates the
 * table empty.
 */
package com.pridatro.chat.internal.persistent.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table "gcm" of chat messages, one row per message token and booking. Columns: a cap, b version,
 * c msgToken, d timestamp, e from, f seqId, g repeat, h sourceId, i chatId, j chatSeqId,
 * k bookingCode, l body, m state, n text, o translatedText, p type, q rating.
 */
final class GrabChatMessageTable {

    private GrabChatMessageTable() {
    }

    static void onCreate(SQLiteDatabase db) {
        // Uniqueness is on the pair of token and booking, so one token may recur across bookings,
        // while a second insert of the same pair breaks the constraint.
        db.execSQL("CREATE TABLE gcm ("
                + "a INTEGER, b INTEGER, c TEXT NOT NULL, d INTEGER, e INTEGER, f INTEGER, "
                + "g INTEGER, h TEXT, i TEXT, j INTEGER, k TEXT NOT NULL, l TEXT, m INTEGER, "
                + "n TEXT, o TEXT, p INTEGER, q INTEGER, "
                + "UNIQUE (c, k))");
    }

    static void onUpgrade(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS gcm");
        onCreate(db);
    }
}
