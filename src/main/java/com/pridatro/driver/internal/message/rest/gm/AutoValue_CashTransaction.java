/*
 * The concrete CashTransaction, which also moves rows between the database and memory.
 * createFromCursor reads the current cursor row by column name, and toContentValues writes the
 * same eleven columns, so both methods must keep identical column names for a stored row to read
 * back.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

final class AutoValue_CashTransaction extends $AutoValue_CashTransaction {

  AutoValue_CashTransaction(
      @Nullable String id,
      @Nullable String currency,
      @Nullable String driverID,
      @Nullable String description,
      @Nullable String context,
      @Nullable String txID,
      @Nullable String timestamp,
      @Nullable String type,
      @Nullable String debit,
      @Nullable String credit,
      @Nullable String balance) {
    super(id, currency, driverID, description, context, txID, timestamp, type, debit, credit, balance);
  }

  /**
   * Reads the row the cursor currently points at, so the cursor must be positioned first.
   * getColumnIndexOrThrow throws IllegalArgumentException if any of the eleven cashTx columns is
   * missing from the query.
   */
  static AutoValue_CashTransaction createFromCursor(Cursor cursor) {
    return new AutoValue_CashTransaction(
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxID")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxCurrency")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxDriverID")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxDescription")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxContext")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxTxID")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxTime")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxType")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxDebit")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxCredit")),
        cursor.getString(cursor.getColumnIndexOrThrow("cashTxBalance")));
  }

  /**
   * Fulfils ABriteDAO.Valuable, which CashTransaction implements.
   */
  @Override
  public final ContentValues toContentValues() {
    // Sized for the eleven columns put below. Note that the timestamp property is stored as
    // cashTxTime.
    ContentValues values = new ContentValues(11);
    values.put("cashTxID", id);
    values.put("cashTxCurrency", currency);
    values.put("cashTxDriverID", driverID);
    values.put("cashTxDescription", description);
    values.put("cashTxContext", context);
    values.put("cashTxTxID", txID);
    values.put("cashTxTime", timestamp);
    values.put("cashTxType", type);
    values.put("cashTxDebit", debit);
    values.put("cashTxCredit", credit);
    values.put("cashTxBalance", balance);
    return values;
  }
}
