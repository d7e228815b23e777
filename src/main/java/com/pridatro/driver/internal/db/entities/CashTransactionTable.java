/*
 * Creates the cashTransactionHistory table, and rebuilds it when the database version changes. The
 * DAO reads this table filtered and sorted by cashTxTime.
 */
package com.pridatro.driver.internal.db.entities;

import android.database.sqlite.SQLiteDatabase;

public class CashTransactionTable {

    public static void createTable(SQLiteDatabase db) {
        final StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE ").append("cashTransactionHistory");
        sql.append(" (_id INTEGER, ");
        // UNIQUE makes a second row with the same cashTxID violate the constraint. How that
        // resolves depends on the insert's conflict handling.
        sql.append("cashTxID TEXT UNIQUE, ");
        sql.append("cashTxCurrency TEXT, ");
        sql.append("cashTxDriverID TEXT, ");
        sql.append("cashTxDescription TEXT, ");
        sql.append("cashTxContext TEXT, ");
        sql.append("cashTxTxID TEXT, ");
        // Stored as INTEGER so the DAO's "> ?" filter and its ordering compare numbers rather than
        // text.
        sql.append("cashTxTime INTEGER, ");
        sql.append("cashTxType TEXT, ");
        sql.append("cashTxDebit TEXT, ");
        sql.append("cashTxCredit TEXT, ");
        sql.append("cashTxBalance TEXT)");

        db.execSQL(sql.toString());
    }

    /**
     * Neither version argument is read. Every call drops all rows and creates the table again from
     * createTable's current schema.
     */
    public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop old table data
        db.execSQL("DROP TABLE IF EXISTS " + "cashTransactionHistory");

        // Create new table
        createTable(db);
    }
}
