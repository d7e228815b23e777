/* STAND-IN for play-services-basement's GoogleApiAvailability (Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for Play services' availability check, for the sign-in stand-in
 * (com.google.android.gms.auth.api.Auth): this device has Play services, so the check answers
 * SUCCESS and there is no error dialog to offer. The other APIs' clients (location; the nearby and
 * plus stand-ins) still find no service of theirs and fail to connect. The rest comes from
 * GoogleApiAvailabilityLight.
 */
public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return null;
    }
}
