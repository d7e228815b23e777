package com.pridatro.common.google.signin;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.plus.Plus;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host is always the activity, because fragment is never set here. Each build call creates a
 * new GoogleApiClient.
 */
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
        // An empty clientId fails here, before any client or options are built.
        Preconditions.checkArgument(!StringUtils.isEmpty(clientId), "Invalid clientId [" + clientId + "]");
        this.clientId = clientId;
        // Default scheduler handed to the delegate. The API client gets its own scheduler in the
        // build methods.
        this.scheduler = Schedulers.c();
    }

    public final GoogleSignInDelegate buildLegacy() {
        final GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        clientBuilder.a(Plus.c);
        final Scope scope = new Scope("email");
        // The check runs before the scope is added to clientBuilder.b.
        zzac.a(scope, "Scope must not be null");
        clientBuilder.b.add(scope);
        final RxGoogleApiClient rxClient = new RxGoogleApiClient(activity, GoogleApiAvailability.getInstance(), clientBuilder.b(), activity.getPackageManager(), AndroidSchedulers.a(), null);
        // The legacy delegate also gets the application, Plus.g and the clientId.
        return new GoogleSignInDelegateLegacyImpl(fragment != null ? fragment : activity, activity.getApplication(), rxClient, Plus.g, scheduler, clientId, timeout);
    }

    public final GoogleSignInDelegate build() {
        final GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        final GoogleSignInOptions.Builder signInOptionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.e);
        signInOptionsBuilder.a.add(GoogleSignInOptions.b);
        final GoogleSignInOptions.Builder tokenOptionsBuilder = signInOptionsBuilder.b();
        // Request an ID token for the server client id
        tokenOptionsBuilder.b = true;
        zzac.a(clientId);
        // Fails only when a different server client id is already set. The same id twice is
        // accepted.
        zzac.b(tokenOptionsBuilder.c == null || tokenOptionsBuilder.c.equals(clientId), "two different server client ids provided");
        tokenOptionsBuilder.c = clientId;
        final GoogleSignInOptions googleSignInOptions = tokenOptionsBuilder.c();
        clientBuilder.a(Auth.f, googleSignInOptions);
        final RxGoogleApiClient rxClient = new RxGoogleApiClient(activity, GoogleApiAvailability.getInstance(), clientBuilder.b(), activity.getPackageManager(), AndroidSchedulers.a(), null);
        // The clientId reaches this delegate only through googleSignInOptions.
        return new GoogleSignInDelegateImpl(fragment != null ? fragment : activity, rxClient, Auth.k, scheduler, timeout);
    }
}
