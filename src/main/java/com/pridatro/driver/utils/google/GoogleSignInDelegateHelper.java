/*
 * Creates a Google sign-in delegate for an activity from a fixed web client id. It picks
 * buildLegacy or build by the device manufacturer.
 */
package com.pridatro.driver.utils.google;

import android.app.Activity;
import android.os.Build;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.google.signin.GoogleSignInDelegate$Builder;

public class GoogleSignInDelegateHelper {

  public static GoogleSignInDelegate create(Activity activity) {
    // The literal comes first, so a null Build.MANUFACTURER gives false, not an exception.
    GoogleSignInDelegate$Builder builder = new GoogleSignInDelegate$Builder(activity,
        "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com");
    // Xiaomi devices get the alternative delegate.
    return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? builder.buildLegacy() : builder.build();
  }
}
