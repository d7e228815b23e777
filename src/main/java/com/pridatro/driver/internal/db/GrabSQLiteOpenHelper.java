/*
 * Owns the on-device SQLite file holding three tables: cash transactions, transactions and jobs.
 * SQLiteOpenHelper calls onCreate when the file is new and onUpgrade or onDowngrade when the
 * stored version differs from the constructor's. Each path delegates to the three table classes in
 * a fixed order.
 */
package com.pridatro.driver.internal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridatro.driver.internal.db.entities.CashTransactionTable;
import com.pridatro.driver.internal.db.entities.JobTable;
import com.pridatro.driver.internal.db.entities.TransactionTable;

public class GrabSQLiteOpenHelper extends SQLiteOpenHelper {

    public GrabSQLiteOpenHelper(Context context) {
        // Schema version 13 (the jobs table gained the job's flags and settings columns). Raising
        // it makes SQLiteOpenHelper call onUpgrade, and lowering it calls onDowngrade.
        super(context, "grab.driver.db", null, 13);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each createTable issues a plain CREATE TABLE with no IF NOT EXISTS, so this relies on
        // the helper calling onCreate only for a fresh database.
        CashTransactionTable.createTable(db);
        TransactionTable.createTable(db);
        JobTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each upgradeTable ignores the version numbers and drops and recreates its table, so
        // every version change empties all three tables.
        CashTransactionTable.upgradeTable(db, oldVersion, newVersion);
        TransactionTable.upgradeTable(db, oldVersion, newVersion);
        JobTable.upgradeTable(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade goes through the same drop-and-recreate path as an upgrade, so stored rows
        // are also lost when moving to a lower version.
        CashTransactionTable.upgradeTable(db, oldVersion, newVersion);
        TransactionTable.upgradeTable(db, oldVersion, newVersion);
        JobTable.upgradeTable(db, oldVersion, newVersion);
    }
}
