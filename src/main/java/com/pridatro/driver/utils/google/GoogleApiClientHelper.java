/*
 * Builds a GoogleApiClient for an activity with only the Nearby Messages API added. It then wraps
 * the client in RxGoogleApiClient, together with Play services availability, the package manager,
 * the main-thread scheduler and the caller's cancellation hook.
 */
package com.pridatro.driver.utils.google;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.Nearby;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.utils.Preconditions;

import rx.android.schedulers.AndroidSchedulers;

public class GoogleApiClientHelper {

  public static RxGoogleApiClient create(Activity activity,
      PackageManager packageManager,
      RxGoogleApiClient.PreCancellation cancellation) {

    // A null activity fails here with the given message, before any client is built.
    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(
        Preconditions.checkNotNull(activity, "Activity should not be null"));
    builder.addApi(Nearby.MESSAGES_API);
    // Callbacks from the wrapper are delivered on the Android main thread.
    return new RxGoogleApiClient(activity,
        GoogleApiAvailability.getInstance(),
        builder.build(),
        packageManager,
        AndroidSchedulers.mainThread(),
        cancellation);
  }
}
