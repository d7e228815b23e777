/*
 * Opens a URL in a custom tab with the app's toolbar color and the page title shown; an empty URL
 * is ignored. If launching the tab throws, Timber logs the error and the URL goes to
 * IntentUtils.openBrowser instead.
 */
package com.pridatro.driver.utils;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.StringUtils;

import timber.log.Timber;

public class ChromeCustomTabsUtil {
    public static void openUrl(@NonNull Context context, @Nullable String url) {
        if (!StringUtils.isEmpty(url)) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.v5_mine_shaft));
            builder.setShowTitle(true);
            // A new intent is built on each call, so no custom tab setup is shared between calls.
            CustomTabsIntent customTabsIntent = builder.build();
            try {
                // Any exception from the launch, including when no app can handle the intent,
                // sends the URL to the browser fallback.
                customTabsIntent.launchUrl(context, Uri.parse(url));
            } catch (Exception e) {
                Timber.e(e);
                // Fall back to another app when custom tabs can't open the link
                IntentUtils.openBrowser(context, url);
            }
        }
    }
}
