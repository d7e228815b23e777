/*
 * Caches the default Locale in its toString form and notifies registered LocaleCallbacks when
 * refresh finds a different value. Callbacks live in a concurrent set, so add and remove may run
 * on any thread.
 */
package com.pridatro.chat.internal.locale;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LocaleProviderImpl implements LocaleProvider {

    @VisibleForTesting
    String currentLocale = Locale.getDefault().toString();

    private final Set<LocaleCallback> callbacks = Collections.newSetFromMap(new ConcurrentHashMap<LocaleCallback, Boolean>());

    @Override
    public final void addCallback(@NonNull LocaleCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void removeCallback(@NonNull LocaleCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    @NonNull
    public final String getLocale() {
        return currentLocale;
    }

    @Override
    public final void refresh() {
        String refreshed = Locale.getDefault().toString();
        // Equal strings mean no change, so callbacks fire only on a real switch, e.g. en_US to
        // th_TH.
        if (!currentLocale.equals(refreshed)) {
            currentLocale = refreshed;

            // Iterates a copy, so a callback may add or remove callbacks while being notified.
            for (LocaleCallback callback : new HashSet<>(callbacks)) {
                callback.onLocaleChanged();
            }
        }
    }
}
