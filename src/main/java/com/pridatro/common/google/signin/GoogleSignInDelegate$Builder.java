/*
 * Collects the host Activity, the server clientId, a timeout and a work scheduler, then builds one
 * of two sign-in delegates. buildLegacy() configures a client with the Plus API and the "email"
 * scope. build() configures the Auth sign-in API, requesting email, profile and an ID token for
 * the clientId. Both wrap the client in an RxGoogleApiClient that builds error dialogs on the main
 * thread with no pre-cancellation hook. fragment is set to null in the constructor, so the host
 * passed on is the activity.
 */
package com.pridatro.common.google.signin;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.Plus;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoogleSignInDelegate$Builder {
    private final Activity activity;
    private final Fragment fragment;
    private int timeout;
    private final String clientId;
    private Scheduler scheduler;

    public GoogleSignInDelegate$Builder(@NonNull final Activity activity, @NonNull final String clientId) {
        // milliseconds
        this.timeout = 25000;
        this.activity = Preconditions.checkNotNull(activity, "Activity should not be null");
        this.fragment = null;
        // Rejects an empty clientId, which the ID-token request and the legacy delegate rely on;
        // the message includes the rejected value.
        Preconditions.checkArgument(!StringUtils.isEmpty(clientId), "Invalid clientId [" + clientId + "]");
        this.clientId = clientId;
        // The io scheduler runs the delegate's blocking work and its timeout. It is separate from
        // the main-thread scheduler given to RxGoogleApiClient.
        this.scheduler = Schedulers.io();
    }

    public final GoogleSignInDelegate buildLegacy() {
        final GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        clientBuilder.addApi(Plus.API);
        clientBuilder.addScope(new Scope("email"));
        final RxGoogleApiClient rxClient = new RxGoogleApiClient(activity, GoogleApiAvailability.getInstance(), clientBuilder.build(), activity.getPackageManager(), AndroidSchedulers.mainThread(), null);
        // The legacy delegate also gets the application, Plus.AccountApi and the clientId.
        return new GoogleSignInDelegateLegacyImpl(fragment != null ? fragment : activity, activity.getApplication(), rxClient, Plus.AccountApi, scheduler, clientId, timeout);
    }

    public final GoogleSignInDelegate build() {
        final GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        final GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                // Request an ID token for the server client id
                .requestIdToken(clientId)
                .build();
        // The options are tied to the sign-in API, so signIn() produces an account with an ID
        // token and an email, which GoogleSignInDelegateImpl checks for.
        clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions);
        final RxGoogleApiClient rxClient = new RxGoogleApiClient(activity, GoogleApiAvailability.getInstance(), clientBuilder.build(), activity.getPackageManager(), AndroidSchedulers.mainThread(), null);
        return new GoogleSignInDelegateImpl(fragment != null ? fragment : activity, rxClient, Auth.GoogleSignInApi, scheduler, timeout);
    }
}
