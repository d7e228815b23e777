package com.pridatro.common.permissions;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

/**
 * This class is used to help get info about permissions so as to
 * handle and request permissions
 */
public class PermissionHelper {

    /**
     * Check if the {@code permissions } are granted
     *
     * @param application The application to check with
     * @param permissions The permissions to be checked
     * @return True if all permissions are granted, False otherwise
     */
    public static boolean hasPermission(@NonNull Application application,
                                        @NonNull final String... permissions) {
        // Starts false, so an empty permissions array reports not granted. Each granted entry sets
        // it true, and the first denial stops the loop with false.
        boolean granted = false;

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(application, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
            granted = true;
        }
        return granted;
    }

    /**
     * @param application The application to check with
     * @return True if the application is allowed to draw over other apps
     */
    public static boolean canDrawOverlays(@NonNull final Application application) {
        // Before API 23 the overlay permission is granted at install and Settings.canDrawOverlays
        // does not exist, so the version check must short-circuit first.
        return
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(application);

    }
}
