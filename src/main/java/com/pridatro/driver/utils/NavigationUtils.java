/*
 * Builds a view Intent for a coordinate pair, aimed at a specific package when navigationApp is 1
 * to 4 and at any handler of a geo: URI otherwise. It starts that Intent, then launches
 * FloatingButtonService with the returnIntent as an extra. navigate and navigateTo fall back to a
 * chooser over the geo: Intent when no activity handles the targeted one. startNavigation always
 * uses the geo: Intent and starts it for a result.
 */
package com.pridatro.driver.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridatro.driver.app.services.FloatingButtonService;

import java.util.Locale;

/**
 * Opens turn-by-turn navigation to a point in the app chosen in the settings: 1 Google Maps,
 * 2 Waze, 3 Sygic, 4 HERE; any other value lets the user pick a maps app.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** Starts navigation; when the chosen app is missing, any maps app is offered instead. */
    public static void navigate(Activity activity, Intent returnIntent, double latitude, double longitude,
                                int navigationApp) {
        navigateTo(activity, returnIntent, latitude, longitude, navigationApp);
    }

    public static void navigateTo(Context context, Intent returnIntent, double latitude, double longitude,
                                  Integer navigationApp) {
        // A null navigationApp is treated as 0, which takes the default geo: case.
        Intent intent = createIntent(latitude, longitude, navigationApp == null ? 0 : navigationApp);
        // NEW_TASK lets a non-Activity Context, such as a service, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed activity handles the targeted Intent. The chooser also
            // gets NEW_TASK, since it is started from the same Context.
            Intent fallback = createIntent(latitude, longitude, 0);
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(fallback, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Runs once an activity has been started by either branch.
        showReturnButton(context, returnIntent);
    }

    /** Opens any maps app at the point, for a result under the request code. */
    public static void startNavigation(Activity activity, Intent returnIntent, double latitude, double longitude,
                                       int requestCode) {
        activity.startActivityForResult(createIntent(latitude, longitude, 0), requestCode);
        showReturnButton(activity, returnIntent);
    }

    /** The floating button over the maps app; a tap opens returnIntent. */
    static void showReturnButton(Context context, Intent returnIntent) {
        context.startService(new Intent(context, FloatingButtonService.class).putExtra("returnedIntent", returnIntent));
    }

    static Intent createIntent(double latitude, double longitude, int navigationApp) {
        // Locale.US keeps the decimal separator as '.', and %f gives six decimals, so 1.5 and 2.25
        // become "1.500000,2.250000".
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        switch (navigationApp) {
            case 1:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + point))
                        .setPackage("com.google.android.apps.maps");
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=" + point + "&navigate=yes"))
                        .setPackage("com.waze");
            case 3:
                // This scheme takes longitude before latitude, each separated by '|'.
                return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                        "com.sygic.aura://coordinate|%f|%f|drive", longitude, latitude)))
                        .setPackage("com.sygic.aura");
            case 4:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("here.directions://v1.0/mylocation/" + point))
                        .setPackage("com.here.app.maps");
            default:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
        }
    }
}
