/*
 * Calls the provider's refresh for every broadcast it receives, without checking the intent's
 * action; refresh itself decides whether callbacks fire.
 */
package com.pridatro.chat.internal.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocaleChangeReceiver extends BroadcastReceiver {
    private final LocaleProvider provider;

    public LocaleChangeReceiver(LocaleProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        provider.refresh();
    }
}
