/*
 * Notified of a locale change; carries no details of the new locale.
 */
package com.pridatro.chat.internal.locale;

public interface LocaleCallback {

    void onLocaleChanged();
}
