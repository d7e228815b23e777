/*
 * Contract for an authentication helper: forward activity results, handle auth errors on the UI
 * thread, run an auth check that may show its own errors, and expose the current auth state as a
 * BehaviorObservable.
 */
package com.pridatro.driver.app.services.oauth2;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.Observable;

public interface IAuthCheckerDelegate {
    boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    @UiThread
    boolean handleAuthException(@NonNull Throwable t);

    Observable<Boolean> checkAuth(boolean handleErrors);

    BehaviorObservable<Boolean, Boolean> getAuthState();
}
