package com.pridatro.common.service.position;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.systemtime.SystemTime;

public class PositionUtils {

    /**
     * From Android M on this always returns false. Before that it reads the ALLOW_MOCK_LOCATION
     * secure setting, where "1" means allowed.
     */
    public static boolean isMockLocationEnabled(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return false;
        }

        return "1".equals(
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
    }

    /**
     * Picks the best usable location. Locations that are null, from the future or without accuracy are ignored.
     * The first pick must be younger than 15 seconds and within the acceptable accuracy. A later location
     * replaces the current pick only if it is not older and is either more accurate or more than 55 seconds newer.
     *
     * @param acceptableAccuracy the accuracy the first pick must not exceed
     * @param locations the locations to be checked
     * @return the best location, or null if none is usable
     */
    @Nullable
    static Location pickBestLocation(final float acceptableAccuracy, @NonNull Location... locations) {
        Location bestLocation = null;
        for (final Location location : locations) {
            if (location == null) {
                continue;
            }

            // Location.getTime is wall-clock time, so ages use currentTimeMillis rather than
            // elapsedRealtime. The time is read anew for each location.
            final long now = SystemTime.currentTimeMillis();
            final long locationAge = now - location.getTime();

            // Check whether location is usable
            if (locationAge < 0 || location.getAccuracy() == 0.0f) {
                continue;
            }

            if (bestLocation == null) {
                // Only accept a first location that is recent and accurate enough
                if (locationAge < 15000 && location.getAccuracy() <= acceptableAccuracy) {
                    bestLocation = location;
                }
                continue;
            }

            final long bestLocationAge = now - bestLocation.getTime();
            // Never replace the best location with an older one
            if (bestLocationAge < locationAge) {
                continue;
            }

            // Keep the best location unless the new one is much newer or more accurate
            if ((bestLocationAge - locationAge) <= 55000
                    && !(bestLocation.getAccuracy() > location.getAccuracy())) {
                continue;
            }

            bestLocation = location;
        }
        return bestLocation;
    }

    /**
     * Check whether we should use a new {@link Location}.
     * <ul>
     *     <li>It is accepted if there is no current position</li>
     *     <li>It is rejected if it has no accuracy or an accuracy of 0</li>
     *     <li>It is rejected if the current position has an accuracy, is younger than maxFixAge and the new
     *     position is both less accurate than absoluteMinAccuracy and not more accurate than the current one</li>
     *     <li>Otherwise it is accepted</li>
     * </ul>
     *
     * @param currentPosition the position which we need to check against
     * @param newPosition the current newPosition to be checked
     * @return true if the location is acceptable according to the logic, false otherwise
     */
    static boolean isUpdateAcceptable(@Nullable Location currentPosition,
                                      @NonNull Location newPosition,
                                      float absoluteMinAccuracy,
                                      long maxFixAge,
                                      long currentPositionFixTime) throws IllegalArgumentException {
        // Without a current position any new position is accepted, even one without accuracy.
        boolean isAcceptable = true;

        if (currentPosition != null) {
            if (!newPosition.hasAccuracy() || newPosition.getAccuracy() == 0.0f) {
                isAcceptable = false;
            } else {
                final long now = SystemTime.elapsedRealtime();
                // For example, take a current accuracy of 10, a fix 5 s old, maxFixAge 30000 and
                // absoluteMinAccuracy 20. A new accuracy of 25 is rejected, 15 is accepted as
                // within the absolute bound, and 8 is accepted as better.
                isAcceptable = !(currentPosition.hasAccuracy()
                        && currentPosition.getAccuracy() != 0.0f
                        && ((now - currentPositionFixTime) < maxFixAge)
                        && (!(newPosition.getAccuracy() <= absoluteMinAccuracy)
                        && !(newPosition.getAccuracy() < currentPosition.getAccuracy())));
            }
        }

        return isAcceptable;
    }

    /**
     * Send GPS reset commands
     *
     * @param locationManager {@link LocationManager}
     */
    static void sendGpsResetCommands(@NonNull LocationManager locationManager) {
        // Delete AGPS
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);

        // All commands go to the GPS provider only. The first passes no extras and the other two
        // share this empty Bundle.
        Bundle bundle = new Bundle();
        // Force injection of XTRA data
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
        // Force injection of time
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
    }
}
