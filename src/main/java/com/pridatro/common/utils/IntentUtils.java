/*
 * Builds Android intents for calls, texts, mail, links, maps, the store and system settings, and
 * sends every one through the private start method. start adds the new-task flag when needed,
 * catches a missing or forbidden handler, logs it and reports failure as false. openStorePage is
 * the only caller that uses that result, to fall back to a web page. The many call and dial entry
 * points all end in the same createCallIntent and start pair. The helpers keep no state, so they
 * can be called in any order.
 */
package com.pridatro.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Patterns;

import timber.log.Timber;

/**
 * Starts the system screens and apps the driver app hands off to. A context that is not an
 * Activity starts them in a new task; a missing handler is logged, not thrown.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Intent for the phone number: ACTION_CALL when direct, else the dialer with the number filled in.
     */
    @NonNull
    public static Intent createCallIntent(@Nullable String phoneNumber, boolean direct) {
        // A null number becomes "", so the intent still carries a "tel:" uri, just with no number.
        // ACTION_CALL needs the CALL_PHONE permission, and without it startActivity throws
        // SecurityException, which start catches and logs.
        return new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber == null ? "" : phoneNumber, null));
    }

    @NonNull
    public static Intent createCallIntent(@Nullable String phoneNumber) {
        // This overload defaults to the dialer, so the user still has to confirm the call.
        return createCallIntent(phoneNumber, false);
    }

    public static void callPhone(@NonNull Context context, @Nullable String phoneNumber, boolean direct) {
        start(context, createCallIntent(phoneNumber, direct));
    }

    public static void callPhone(@NonNull Context context, @Nullable String phoneNumber) {
        callPhone(context, phoneNumber, false);
    }

    /**
     * callPhoneNumber, startCall and dial(context, number, direct) all pass their arguments
     * straight through to callPhone and add no behaviour of their own.
     */
    public static void callPhoneNumber(@NonNull Context context, @Nullable String phoneNumber, boolean direct) {
        callPhone(context, phoneNumber, direct);
    }

    public static void startCall(@NonNull Context context, @Nullable String phoneNumber, boolean direct) {
        callPhone(context, phoneNumber, direct);
    }

    public static void dial(@NonNull Context context, @Nullable String phoneNumber, boolean direct) {
        callPhone(context, phoneNumber, direct);
    }

    public static void dial(@NonNull Context context, @Nullable String phoneNumber) {
        callPhone(context, phoneNumber, false);
    }

    /**
     * This entry point always opens the dialer and never places the call directly.
     */
    public static void dialNumber(@NonNull Context context, @Nullable String phoneNumber) {
        callPhone(context, phoneNumber, false);
    }

    /**
     * Opens the messaging app on the number, with the body filled in when message is not null.
     */
    public static void sendSms(@NonNull Context context, @Nullable String phoneNumber, @Nullable String message) {
        // "smsto" targets the messaging apps, and a null number becomes an empty recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber == null ? "" : phoneNumber, null));
        if (message != null) {
            // "sms_body" is the extra key that messaging apps read to pre-fill the text, and it is
            // left out entirely for a null message.
            intent.putExtra("sms_body", message);
        }
        start(context, intent);
    }

    public static void sendEmail(@NonNull Context context, @Nullable String email) {
        // A null address opens a mail composer with no recipient.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email == null ? "" : email, null)));
    }

    public static void openBrowser(@NonNull Context context, @NonNull String url) {
        // Uri.parse does no validation, so a text without a scheme may find no handler. start then
        // logs that and returns false.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUrl(@NonNull Context context, @NonNull String url) {
        openBrowser(context, url);
    }

    /**
     * A phone number is dialled; anything else is opened as a link.
     */
    public static void launch(@NonNull Context context, @Nullable String contact) {
        // A null or empty contact does nothing at all.
        if (StringUtils.isEmpty(contact)) {
            return;
        }
        // Patterns.PHONE accepts digits with spaces, dashes, parentheses and a leading "+". For
        // example "+62 812-345" is dialled, while "hello" goes to openBrowser.
        if (Patterns.PHONE.matcher(contact).matches()) {
            dial(context, contact);
        } else {
            openBrowser(context, contact);
        }
    }

    /**
     * Searches the location text in the map app.
     */
    public static void openMap(@NonNull Context context, @Nullable String location) {
        // "geo:0,0?q=" searches by the query text instead of coordinates. Uri.encode escapes it,
        // so "Main St 5" is sent as "Main%20St%205".
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location == null ? "" : location))));
    }

    /**
     * The store app's page for the package, or the web page when no store app is installed.
     */
    public static void openStorePage(@NonNull Context context, @NonNull String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // start returns false when no installed app handles the "market:" scheme.
        if (!start(context, intent)) {
            // The fallback is the store's https page, opened by whichever browser handles it; if
            // none does, that failure is logged as well.
            openBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * This app's details page in the system settings, where permissions are granted.
     */
    public static void openSettings(@NonNull Context context) {
        // The "package" uri with this app's own package name selects its details page, not another
        // app's.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openLocationSettings(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openAirplaneModeSettings(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
    }

    public static void openDevOptions(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    public static void openNetworkSettings(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void openDateTimeSettings(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_DATE_SETTINGS));
    }

    /**
     * Notification sound picker with the current sound selected.
     */
    @NonNull
    public static Intent createRingtonePickerIntent(@Nullable String title, @Nullable String currentUri) {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title);
        // toUri with a null default gives null for an empty current value, so the picker opens
        // with nothing preselected.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, toUri(null, currentUri));
        return intent;
    }

    /**
     * The value as a Uri, else the default value, else null when both are empty.
     */
    @Nullable
    public static Uri toUri(@Nullable String defaultValue, @Nullable String value) {
        // A non-empty value always wins. For example toUri("a", "") parses "a", and toUri("",
        // null) returns null.
        if (!StringUtils.isEmpty(value)) {
            return Uri.parse(value);
        }
        return StringUtils.isEmpty(defaultValue) ? null : Uri.parse(defaultValue);
    }

    /**
     * True when the content behind the uri can be resolved.
     */
    public static boolean isAvailable(@NonNull Context context, @Nullable Uri uri) {
        try {
            // A null uri short-circuits before the resolver is called, and a null type means no
            // provider recognises the uri.
            return uri != null && context.getContentResolver().getType(uri) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns whether the activity started. It also changes the intent passed in by adding a flag
     * to it.
     */
    private static boolean start(@NonNull Context context, @NonNull Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from an application or service context without
            // FLAG_ACTIVITY_NEW_TASK makes Android throw, so only Activity contexts skip the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Timber.w(e, "No activity for %s", intent);
            return false;
        }
    }
}
