package com.pridatro.chat.internal.persistent.db;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Typed column reads on a cursor already positioned on a row. The string readers tolerate an
 * unknown column, while the int and long readers throw IllegalArgumentException through
 * getColumnIndexOrThrow.
 */
class CursorHelper {

    /**
     * Returns column value at the columnIndex, nullable in case column is null
     *
     * @param cursor     to read from
     * @param columnName of the column
     * @return null if the column doesn't exist or its value is null
     */
    @Nullable
    static String getNullableString(@NonNull Cursor cursor, @NonNull String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        // getColumnIndex returns -1 for an unknown name. That case is tested first so isNull is
        // never called with an invalid index.
        return (columnIndex == -1 || cursor.isNull(columnIndex)) ? null
                : cursor.getString(columnIndex);
    }

    /**
     * Return column value at the columnIndex
     *
     * @param cursor to read from
     * @return column value at the columnIndex, default to "" if the column doesn't exist
     * or its value is null
     */
    @NonNull
    static String getString(@NonNull Cursor cursor, @NonNull String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        // Unlike getNullableString, this never returns null, so a missing column, a NULL value and
        // a stored "" all read the same.
        return (columnIndex == -1 || cursor.isNull(columnIndex)) ? ""
                : cursor.getString(columnIndex);
    }

    /**
     * Return column value at the columnIndex, throws if columnName doesn't exists
     *
     * @param cursor     to read from
     * @param columnName to retrieve the value from
     * @return column value at the columnIndex
     */
    static int getInt(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Return column value at the columnIndex, throws if columnName doesn't exists
     *
     * @param cursor     to read from
     * @param columnName to retrieve the value from
     * @return column value at the columnIndex
     */
    static long getLong(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

}
