/*
 * Creates the transactionHistory table, and drops and recreates it on any version change.
 * RxTransactionHistoryDAO reads it filtered and ordered by txDatetime.
 */
package com.pridatro.driver.internal.db.entities;

import android.database.sqlite.SQLiteDatabase;

public class TransactionTable {

    public static void createTable(SQLiteDatabase db) {
        final StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE ").append("transactionHistory");
        sql.append(" (_id INTEGER, ");
        // Each txRefNo may appear only once, under the UNIQUE constraint.
        sql.append("txRefNo TEXT UNIQUE, ");
        // Numeric so the DAO's "> ?" filter and descending sort work on time values.
        sql.append("txDatetime INTEGER, ");
        sql.append("txType TEXT, ");
        sql.append("txAmount REAL, ");
        sql.append("txEndingBalance REAL, ");
        sql.append("txMethod TEXT)");

        db.execSQL(sql.toString());
    }

    /**
     * Both version arguments are ignored, so each call removes every row.
     */
    public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop old data
        db.execSQL("DROP TABLE IF EXISTS " + "transactionHistory");

        // Create new table
        createTable(db);
    }
}
