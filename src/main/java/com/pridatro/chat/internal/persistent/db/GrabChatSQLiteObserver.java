/*
 * Keeps DatabaseCallbacks for each table name and calls each of them when notifyTableChanged is
 * run for that table. Each callback set is backed by a WeakHashMap, so a callback with no other
 * strong reference can drop out without being unregistered. When the last callback for a table is
 * unregistered, that table's entry is removed.
 */
package com.pridatro.chat.internal.persistent.db;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class GrabChatSQLiteObserver {

    @NonNull
    private final ConcurrentHashMap<String, Set<DatabaseCallback>>
        callbacksByTable = new ConcurrentHashMap<>();

    GrabChatSQLiteObserver() {
    }

    public final void registerCallback(@NonNull String tableName, @NonNull DatabaseCallback callback) {
        Set<DatabaseCallback> callbacks;

        if (callbacksByTable.containsKey(tableName)) {
            callbacks = callbacksByTable.get(tableName);
        } else {
            // A set view over a WeakHashMap, so belonging to the set does not keep a callback
            // alive.
            callbacks = Collections.newSetFromMap(
                new WeakHashMap<DatabaseCallback, Boolean>()
            );
        }

        callbacks.add(callback);
        // The put runs even when the set came from the map, and in that case it stores the same
        // set again.
        callbacksByTable.put(tableName, callbacks);
    }

    public final void unregisterCallback(@NonNull String tableName, @NonNull DatabaseCallback callback) {
        if (callbacksByTable.containsKey(tableName)) {
            Set<DatabaseCallback> callbacks = callbacksByTable.get(tableName);

            callbacks.remove(callback);

            // Purge entry for empty set
            if (callbacks.isEmpty()) {
                callbacksByTable.remove(tableName);
            }
        }
    }

    /**
     * Package-private, so only code in this package can trigger notifications; a table with no
     * callbacks is a no-op.
     */
    final void notifyTableChanged(@NonNull String tableName) {
        if (callbacksByTable.containsKey(tableName)) {
            Set<DatabaseCallback> callbacks = callbacksByTable.get(tableName);

            for (DatabaseCallback callback : callbacks) {
                callback.onDatabaseChanged();
            }
        }
    }
}
