package com.pridatro.common.google.signin;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

class GoogleSignInDelegateImpl implements GoogleSignInDelegate {
    private final RxGoogleApiClient rxClient;
    @VisibleForTesting
    final WeakReference<Object> host;
    final GoogleSignInApi signInApi;
    @Nullable
    @VisibleForTesting
    ReplaySubject<GoogleSignInResult> resultSubject;
    private final Scheduler scheduler;
    private final int timeout;

    GoogleSignInDelegateImpl(@NonNull final Object host, @NonNull final RxGoogleApiClient client, @NonNull final GoogleSignInApi signInApi,
                             @NonNull final Scheduler scheduler, final int timeout) {
        this.host = new WeakReference<>(host);
        this.rxClient = Preconditions.checkNotNull(client, "RxGoogleApiClient should not be null");
        this.signInApi = Preconditions.checkNotNull(signInApi, "GoogleSignInApi should not be null");
        this.scheduler = Preconditions.checkNotNull(scheduler, "Scheduler should not be null");
        this.timeout = timeout;
    }

    @Override
    public final Observable<GoogleApiClient> observeClient() {
        // Each subscription reuses the one RxGoogleApiClient, so a later subscription takes over
        // its emitter field.
        return Observable.create(rxClient, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public final void release() {
        // After this, signIn() errors with "Missing host".
        host.clear();
        if (resultSubject != null) {
            // Completing the subject ends a pending signIn() stream without an item.
            resultSubject.onCompleted();
            resultSubject = null;
        }
    }

    @Override
    public final boolean onActivityResult(final int requestCode, final int resultCode, final Intent messageParams) {
        boolean success = false;
        // Returns true only for 2887 with a pending sign-in and for 2886; every other code returns
        // false.
        switch (requestCode) {
            // sign-in request started by signIn()
            case 2887:
                // Without a pending signIn() the result is left for other handlers, and the method
                // returns false.
                if (resultSubject == null) {
                    break;
                }
                try {
                    final GoogleSignInResult signInResult = signInApi.getSignInResultFromIntent(messageParams);
                    resultSubject.onNext(signInResult);
                    resultSubject.onCompleted();
                } catch (final Exception e) {
                    // A failure while parsing the intent reaches the signIn() subscriber as its
                    // error.
                    resultSubject.onError(e);
                }
                success = true;
                break;
            // error dialog shown by the RxGoogleApiClient transformer
            case 2886:
                // The dialog result is consumed with no further action.
                success = true;
                break;
        }
        return success;
    }

    @Override
    public final <T> Observable.Transformer<T, T> transformer() {
        return rxClient.transformer();
    }

    @Override
    public final Observable<Boolean> signOut(@NonNull final GoogleApiClient client) {
        // await() blocks, so subscribeOn moves it to the scheduler. A timeout or any other error
        // maps to false, so the stream emits one Boolean and no error.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Status status = signInApi.signOut(client).await();
                return status.isSuccess();
            }
        }).timeout(timeout, TimeUnit.MILLISECONDS, scheduler).onErrorReturn(new Func1<Throwable, Boolean>() {
            @Override
            public Boolean call(final Throwable throwable) {
                return false;
            }
        }).subscribeOn(scheduler);
    }

    @Override
    public final Observable<SignInSuccessResult> signIn(@NonNull final GoogleApiClient client) {
        // defer delays the host lookup and the request start until subscription, not the signIn()
        // call.
        return Observable.defer(new Func0<Observable<GoogleSignInResult>>() {
            @Override
            public Observable<GoogleSignInResult> call() {
                Observable<GoogleSignInResult> rxSignIn;
                final Object host = GoogleSignInDelegateImpl.this.host.get();
                if (host == null) {
                    rxSignIn = Observable.error(new NullPointerException("Missing host"));
                } else {
                    if (resultSubject != null) {
                        // Any earlier sign-in stream still waiting completes empty instead of
                        // receiving this result.
                        resultSubject.onCompleted();
                    }
                    // Created before the request starts (this runs off the main thread) and keeps
                    // the result, so one that onActivityResult delivers at once is not lost.
                    resultSubject = ReplaySubject.createWithSize(1);
                    // take(1) ends the stream after the first result.
                    rxSignIn = resultSubject.take(1);
                    // A host that is neither Activity nor Fragment starts no request, so the
                    // stream waits until release() or a later signIn() completes the subject.
                    if (Activity.class.isInstance(host)) {
                        Activity.class.cast(host).startActivityForResult(signInApi.getSignInIntent(client), 2887);
                    } else if (Fragment.class.isInstance(host)) {
                        Fragment.class.cast(host).startActivityForResult(signInApi.getSignInIntent(client), 2887);
                    }
                }
                return rxSignIn;
            }
        }).switchMap(new Func1<GoogleSignInResult, Observable<SignInSuccessResult>>() {
            @Override
            public Observable<SignInSuccessResult> call(final GoogleSignInResult result) {
                return Observable.fromCallable(new Callable<SignInSuccessResult>() {
                    @Override
                    public SignInSuccessResult call() throws Exception {
                        // Each failed check errors the stream with its message. For example, a
                        // result whose status is not successful ends with "GoogleSignInResult
                        // failed".
                        Preconditions.checkArgument(result != null, "Invalid GoogleSignInResult");
                        Preconditions.checkArgument(result.getStatus().isSuccess(), "GoogleSignInResult failed");
                        Preconditions.checkArgument(result.getSignInAccount() != null, "GoogleSignInResult SignInAccount is null");
                        Preconditions.checkArgument(!StringUtils.isEmpty(result.getSignInAccount().getIdToken()), "GoogleSignInResult Empty Token");
                        Preconditions.checkArgument(!StringUtils.isEmpty(result.getSignInAccount().getEmail()), "GoogleSignInResult Empty Email");
                        // A null display name becomes "", so the third argument is never null.
                        final GoogleSignInAccount account = result.getSignInAccount();
                        return new SignInSuccessResult(account.getEmail(), account.getIdToken(), account.getDisplayName() == null ? "" : account.getDisplayName());
                    }
                });
            }
        });
    }
}
