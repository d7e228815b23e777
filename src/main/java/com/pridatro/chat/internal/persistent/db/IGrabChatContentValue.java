/*
 * Converts a value into the ContentValues written to a table and back from the cursor's current
 * row; fromCursor may return null.
 */
package com.pridatro.chat.internal.persistent.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface IGrabChatContentValue<T> {
    @NonNull
    ContentValues toContentValues(@NonNull T t);

    @Nullable
    T fromCursor(@NonNull Cursor cursor);
}
