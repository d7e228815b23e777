/*
 * A single callback with no arguments, so it names no changed rows.
 */
package com.pridatro.chat.internal.persistent.db;

/**
 * Told by GrabChatSQLiteObserver when a table it registered for was written.
 */
public interface DatabaseCallback {

    void onDatabaseChanged();
}
