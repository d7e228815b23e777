/*
 * Lifecycle-bound helper that decides whether the user is authenticated and, if not, signs in with
 * Google and registers the resulting ID token with the OAuth service. The client-id flag from
 * AppTokenStorage drives the flow: getAuthState exposes it directly and checkAuth starts from it.
 * Failures along the sign-in path become GMAuthenticationException, so handleAuthException can
 * show either the Play services dialog or the auth-failed dialog. Activity results are forwarded
 * to the Google sign-in delegate, which is released on destroy.
 */
package com.pridatro.driver.app.services.oauth2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.common.api.GoogleApiClient;
import com.pridatro.common.google.apiclient.exceptions.GooglePlayServiceException;
import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.google.signin.SignInSuccessResult;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.gm.GMAuthenticationException;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AuthCheckerDelegateImpl extends LifecycleInterractor implements IAuthCheckerDelegate {

    final OAuthService oAuthService;
    final GoogleSignInDelegate googleSignInDelegate;

    /**
     * Held weakly so this delegate does not keep the attached Context alive; set on attach and
     * cleared on destroy.
     */
    @Nullable
    @VisibleForTesting
    WeakReference<Context> contextRef;
    private final AppTokenStorage tokenStorage;
    private final ScreenAlertDialog alertDialog;

    public AuthCheckerDelegateImpl(@NonNull LifecycleDaggerAppCompatActivity activity,
                                   @NonNull OAuthService oAuthService,
                                   @NonNull AppTokenStorage tokenStorage,
                                   @NonNull GoogleSignInDelegate googleSignInDelegate,
                                   @NonNull ScreenAlertDialog alertDialog) {
        super(activity);
        this.oAuthService = oAuthService;
        this.tokenStorage = tokenStorage;
        this.googleSignInDelegate = googleSignInDelegate;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returns the sign-in delegate's answer unchanged.
        return googleSignInDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        googleSignInDelegate.release();
        if (contextRef != null) {
            contextRef.clear();
        }
        super.onDestroy();
    }

    @UiThread
    @Override
    public final boolean handleAuthException(@NonNull Throwable t) {
        // Only a GooglePlayServiceException that carries a dialog is handled here; otherwise
        // control falls through to the check below.
        if (GooglePlayServiceException.class.isInstance(t)) {
            GooglePlayServiceException dialogException = (GooglePlayServiceException) t;
            if (dialogException.getDialog() != null) {
                dialogException.getDialog().show();
                return true;
            }
        }

        // Short-circuits so the auth-failed dialog is requested only for a
        // GMAuthenticationException, and true comes back only when showAuthFailedDialog returns
        // true.
        return GMAuthenticationException.class.isInstance(t) && alertDialog.showAuthFailedDialog();
    }

    /**
     * Emits true once the token storage reports a client id or once a fresh sign-in has been
     * registered; because switchMap is used, a new emission from the storage cancels any sign-in
     * still in progress.
     */
    @Override
    public final Observable<Boolean> checkAuth(boolean handleErrors) {
        // Without a stored token: sign out, sign in again and register the result with the OAuth service.
        Observable<Boolean> observable = tokenStorage.hasCurrentClientId()
                .switchMap(hasToken -> {
                    if (hasToken) {
                        return Observable.just(true);
                    } else {
                        // Sign-out runs before sign-in on the same client; client lookup failure,
                        // sign-in failure and a false registerToken result all become
                        // GMAuthenticationException, and any error in this chain signs out once
                        // more before the original error is re-emitted.
                        return googleSignInDelegate.observeClient()
                                .onErrorResumeNext(e -> Observable.<GoogleApiClient>error(new GMAuthenticationException()))
                                .switchMap(client -> googleSignInDelegate.signOut(client)
                                        .switchMap(out -> googleSignInDelegate.signIn(client)
                                                .onErrorResumeNext(e -> Observable.<SignInSuccessResult>error(new GMAuthenticationException())).switchMap(
                                                        result -> oAuthService.registerToken(result.getEmail(), result.getIdToken(), "google_oauth2_v3")
                                                                .switchMap(success -> success ? Observable.just(true) : Observable.<Boolean>error(new GMAuthenticationException()))))
                                        .onErrorResumeNext(e -> googleSignInDelegate.signOut(client).switchMap(o -> Observable.<Boolean>error(e))));
                    }
                })
                .compose(googleSignInDelegate.<Boolean>transformer());

        // With handleErrors the error is observed on the main thread, as handleAuthException
        // requires, and shown to the user, but doOnError still passes it on to the subscriber.
        if (handleErrors) {
            return observable
                    .compose(new Observable.Transformer<Boolean, Boolean>() {
                        @Override
                        public Observable<Boolean> call(Observable<Boolean> source) {
                            return source.observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(new LazySafeAction1<Throwable>() {
                                        @Override
                                        public final void safeCall(Throwable throwable) throws Exception {
                                            handleAuthException(throwable);
                                        }
                                    });
                        }
                    });
        }

        return observable;
    }

    @Override
    public final BehaviorObservable<Boolean, Boolean> getAuthState() {
        // Same source checkAuth begins from, so subscribers see the stored-token flag without
        // starting a sign-in.
        return tokenStorage.hasCurrentClientId();
    }
}
