/*
 * Creates the jobs table and rebuilds it from scratch on any version change. Column names here are
 * the ones RxJobsDAO queries: bookingCode for lookups and updates, bookingTime for ordering and
 * cutoffs, status for filters and jobType for a bit test.
 */
package com.pridatro.driver.internal.db.entities;

import android.database.sqlite.SQLiteDatabase;

public class JobTable {

    public static void createTable(SQLiteDatabase db) {

        final StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE ").append("jobs");
        sql.append(" (_id INTEGER, ");
        // UNIQUE backs the DAO's lookups and updates by booking code, which assume at most one row
        // per code.
        sql.append("bookingCode TEXT UNIQUE, ");
        sql.append("pickUpKeywords TEXT, ");
        sql.append("dropOffKeywords TEXT, ");
        sql.append("pickUpAddress TEXT, ");
        sql.append("dropOffAddress TEXT, ");
        // INTEGER, so the DAO's >=, <= and ORDER BY on bookingTime compare numerically.
        sql.append("bookingTime INTEGER, ");
        sql.append("remarks TEXT, ");
        sql.append("promotion TEXT, ");
        sql.append("pickUpLatLng TEXT, ");
        sql.append("dropOffLatLng TEXT, ");
        sql.append("surfaceTime INTEGER, ");
        sql.append("closeTime INTEGER, ");
        sql.append("confirmTime INTEGER, ");
        sql.append("createdTime INTEGER, ");
        sql.append("source TEXT, ");
        sql.append("name TEXT, ");
        sql.append("phone TEXT, ");
        // The DAO filters this column against fixed status numbers bound as text.
        sql.append("status INTEGER,");
        sql.append("commission TEXT, ");
        // Read by getLatestJob as a bit field through "jobType & 1".
        sql.append("jobType INTEGER, ");
        sql.append("fixedFare REAL, ");
        sql.append("nsnsFare REAL, ");
        sql.append("tips INTEGER, ");
        sql.append("estFare TEXT, ");
        sql.append("estDist TEXT, ");
        sql.append("taxiType TEXT, ");
        sql.append("additionBookingFee TEXT, ");
        sql.append("surgeMultiple TEXT, ");
        sql.append("surge TEXT, ");
        sql.append("opCount INTEGER, ");
        sql.append("cancelReason INTEGER, ");
        sql.append("deliveryData TEXT, ");
        sql.append("additionalDropoffs TEXT, ");
        sql.append("taxiTypeId INTEGER, ");
        sql.append("seatsRequested INTEGER, ");
        sql.append("hiddenFieldFlag INTEGER, ");
        // The job's flags and settings, kept for jobs read back from the store
        sql.append("flags INTEGER, restrictedJob INTEGER, limitedJob INTEGER, taxiTypeAsk INTEGER, label TEXT, ");
        sql.append("contactName TEXT, contactNameEnabled INTEGER, completionWindowEnabled INTEGER)");

        db.execSQL(sql.toString());
    }

    /**
     * The version arguments are unused. Any column added to createTable appears only after this
     * drop and recreate, and all stored jobs are discarded.
     */
    public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop old table
        db.execSQL("DROP TABLE IF EXISTS " + "jobs");

        // Create new table
        createTable(db);
    }
}
