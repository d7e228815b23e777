package com.pridatro.chat.internal.locale;

import android.support.annotation.NonNull;

/**
 * Caches the device locale string and tells registered callbacks when a refresh finds a different
 * value.
 */
public interface LocaleProvider {

    /**
     *  Adds a callback to manager.
     *
     *  @param callback callback as per {@link LocaleCallback}.
     */
    void addCallback(@NonNull LocaleCallback callback);

    /**
     *  Removes a callback from manager.
     *
     *  @param callback callback as per {@link LocaleCallback}
     */
    void removeCallback(@NonNull LocaleCallback callback);

    /**
     *  Gets current device locale string.
     *
     *  @return locale string.
     */
    @NonNull
    String getLocale();

    /**
     *  Refreshes locale cached on manager.
     */
    void refresh();
}
