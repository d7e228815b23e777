/*
 * Contract for a sign-in helper: observeClient() connects, and signIn() and signOut() take that
 * connected client. The host forwards activity results to onActivityResult(), transformer() turns
 * Play services errors into dialog-bearing ones, and release() detaches the host.
 */
package com.pridatro.common.google.signin;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

import rx.Observable;

public interface GoogleSignInDelegate {

    Observable<GoogleApiClient> observeClient();

    /**
     * @return true if the activity result is hijacked by this instance
     */
    boolean onActivityResult(final int requestCode, final int resultCode, final Intent messageParams);

    <T> Observable.Transformer<T, T> transformer();

    Observable<Boolean> signOut(@NonNull final GoogleApiClient client);

    Observable<SignInSuccessResult> signIn(@NonNull final GoogleApiClient client);

    void release();
}
