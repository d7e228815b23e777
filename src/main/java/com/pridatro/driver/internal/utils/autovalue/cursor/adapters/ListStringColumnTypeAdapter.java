/*
 * Stores a List<String> in one column as a JSON array and reads it back. One Moshi adapter is
 * built per class and shared by all instances, and fromCursor parses exactly the form that
 * toContentValues writes.
 */
package com.pridatro.driver.internal.utils.autovalue.cursor.adapters;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

/**
 * Keeps a list of strings in one TEXT column as JSON. A null value is a NULL column; a column that
 * does not parse reads as null.
 */
public class ListStringColumnTypeAdapter {

    /**
     * Built once at class load. The GrabMoshiAdapterFactory returns null for java.lang.String, so
     * plain strings fall to Moshi's own handling.
     */
    private static final JsonAdapter<List<String>> ADAPTER = new Moshi.Builder()
            .add(GrabMoshiAdapterFactory.create())
            .build()
            .adapter(Types.newParameterizedType(List.class, String.class));

    @Nullable
    public List<String> fromCursor(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // A missing column (index -1) and a NULL value both read as null, without calling
        // getString.
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        try {
            return ADAPTER.fromJson(cursor.getString(index));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void toContentValues(ContentValues values, String columnName, @Nullable List<String> value) {
        if (value == null) {
            values.putNull(columnName);
        } else {
            values.put(columnName, ADAPTER.toJson(value));
        }
    }
}
