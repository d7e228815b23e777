/*
 * Maps a transaction between an Android database row and an immutable object. createFromCursor
 * reads six columns by name into the constructor, and toContentValues writes the same six keys
 * back. The two methods must change together whenever a field is added or renamed.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

final class AutoValue_Transaction extends $AutoValue_Transaction {

  AutoValue_Transaction(
      @Nullable String refNo,
      long datetime,
      @Nullable String type,
      double amount,
      double endingBalance,
      @Nullable String method) {
    super(refNo, datetime, type, amount, endingBalance, method);
  }

  /**
   * Each column is looked up by name rather than by position, so column order in the query does
   * not matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  static AutoValue_Transaction createFromCursor(Cursor cursor) {
    return new AutoValue_Transaction(
        cursor.getString(cursor.getColumnIndexOrThrow("txRefNo")),
        cursor.getLong(cursor.getColumnIndexOrThrow("txDatetime")),
        cursor.getString(cursor.getColumnIndexOrThrow("txType")),
        cursor.getDouble(cursor.getColumnIndexOrThrow("txAmount")),
        cursor.getDouble(cursor.getColumnIndexOrThrow("txEndingBalance")),
        cursor.getString(cursor.getColumnIndexOrThrow("txMethod")));
  }

  @Override
  public final ContentValues toContentValues() {
    // The capacity of 6 matches the six fields. The keys must stay identical to those read in
    // createFromCursor so that a written row can be read back.
    ContentValues values = new ContentValues(6);
    values.put("txRefNo", refNo);
    values.put("txDatetime", datetime);
    values.put("txType", type);
    values.put("txAmount", amount);
    values.put("txEndingBalance", endingBalance);
    values.put("txMethod", method);
    return values;
  }
}
