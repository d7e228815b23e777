/*
 * Maps a VIEW intent whose data URI uses the custom scheme checked below to a follow-up screen
 * intent; only the notifications host is recognised, opening the inbox list, and anything else
 * yields null.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;

@Deprecated
public class LegacyDeepLinkHandler {

    /**
     * Returns null unless the action is ACTION_VIEW and the data URI is present and in that
     * scheme; the legacy splash path then falls back to sign-in.
     */
    static Intent resolveDeepLink(@NonNull Intent intent, @NonNull Context context) {
        Uri uri = intent.getData();
        Intent deepLinkIntent = null;

        if (uri != null && Intent.ACTION_VIEW.equals(intent.getAction()) && "grabdriver".equals(uri.getScheme())) {
            switch (uri.getHost()) {
                case "notifications":
                    return InboxListScreen.createIntent(context);
                default:
            }
        }
        return deepLinkIntent;
    }
}
