/*
 * Drives a legacy Google sign-in flow on top of an RxGoogleApiClient and reports the results as
 * RxJava 1 observables. observeClient connects the client. When the connection fails with a
 * resolvable ConnectionResultException, it launches the resolution from the weakly held Activity
 * or support Fragment and resubscribes if the user succeeds. signIn fetches the account email and
 * a server-audience token, with the same single-retry path for UserRecoverableAuthException. Both
 * recovery paths start their UI with request code 2887 and wait on resultSubject, so the host must
 * forward onActivityResult for the outcome to arrive; release drops the host reference and ends
 * any pending wait.
 */
package com.pridatro.common.google.signin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Account;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.google.apiclient.exceptions.ConnectionResultException;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Emitter.BackpressureMode;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

class GoogleSignInDelegateLegacyImpl implements GoogleSignInDelegate {

    /**
     * Holds the host as either an Activity or a support Fragment, weakly, so the delegate does not
     * keep it alive. Once the reference is cleared, every recovery path fails with the original
     * error instead of launching UI.
     */
    @VisibleForTesting
    final WeakReference<Object> activityRef;
    final Application application;
    final Account account;
    /**
     * Token scope built from the client ID; for example, clientID "abc" gives
     * "audience:server:client_id:abc", which signIn passes to GoogleAuthUtil.getToken.
     */
    @VisibleForTesting
    final String audience;

    private final RxGoogleApiClient apiClient;
    private final Scheduler scheduler;
    /**
     * Upper bound, in seconds, for the blocking revoke call in signOut.
     */
    private final int timeoutSeconds;

    /**
     * Carries the outcome of the resolution UI currently on screen. newResultObservable replaces
     * it for each launch and onActivityResult feeds it for code 2887; it is null before the first
     * launch and after release.
     */
    @Nullable
    @VisibleForTesting
    PublishSubject<Boolean> resultSubject;

    GoogleSignInDelegateLegacyImpl(@NonNull Object activity, @NonNull Application application,
                                   @NonNull RxGoogleApiClient apiClient,
                                   @NonNull Account account,
                                   @NonNull Scheduler scheduler,
                                   @NonNull String clientID,
                                   int timeoutSeconds) {

        // Unlike the other arguments, this one is not null-checked; a null activity simply makes
        // every recovery path fail with the original error.
        activityRef = new WeakReference<>(activity);
        this.application = Preconditions.checkNotNull(application, "Application should not be null");
        this.apiClient = Preconditions.checkNotNull(apiClient, "RxGoogleApiClient should not be null");
        this.account = Preconditions.checkNotNull(account, "Account should not be null");
        this.scheduler = Preconditions.checkNotNull(scheduler, "Scheduler should not be null");
        this.audience = String.format("audience:server:client_id:%s",
                Preconditions.checkNotNull(clientID, "ClientID should not be null"));
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Clears the host so no further UI is launched, and completes the pending subject so a waiting
     * take(1) ends without a value. Nulling the subject makes later 2887 results report as
     * unprocessed.
     */
    @Override
    public final void release() {
        activityRef.clear();
        if (resultSubject != null) {
            resultSubject.onCompleted();
            resultSubject = null;
        }
    }

    /**
     * Returns whether the request code belongs to this delegate. Code 2886 is claimed with no
     * further action. Code 2887 pushes true only for RESULT_OK, so RESULT_CANCELED, for example,
     * turns the waiting retry into the original error.
     */
    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean processed;

        switch (requestCode) {
            case 2886:
                processed = true;
                break;
            // result of a resolution started by this delegate
            case 2887:
                // With no pending wait (nothing launched yet, or already released), the result is
                // left for other handlers.
                if (resultSubject != null) {
                    resultSubject.onNext(resultCode == Activity.RESULT_OK);
                    processed = true;
                } else {
                    processed = false;
                }
                break;
            default:
                processed = false;
        }
        return processed;
    }


    /**
     * Passes straight through to the client's own transformer.
     */
    @Override
    public final <T> Observable.Transformer<T, T> transformer() {
        return apiClient.transformer();
    }

    /**
     * Observe the client, it will retry to connect the client if possible
     */
    @Override
    public final Observable<GoogleApiClient> observeClient() {
        // Each subscription runs apiClient as an emitter source with buffered backpressure.
        // retryWhen resubscribes, and so reconnects, once the handler below emits a value; an
        // error from the handler ends the stream.
        return Observable
                .create(apiClient, BackpressureMode.BUFFER)
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    // The handler object is created once per observeClient call, so this counter
                    // is shared by every subscription to the returned observable and allows at
                    // most one resolution attempt in total.
                    int retryCount = 0;

                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        // switchMap means a newer error abandons any earlier wait for a resolution
                        // result.
                        return observable.switchMap(new Func1<Throwable, Observable<?>>() {
                            private Observable<?> recoverFromError(@NonNull final Throwable cause) {
                                final Observable<?> ret;
                                // Errors other than connection failures pass through unchanged.
                                if (!ConnectionResultException.class.isInstance(cause)) {
                                    ret = Observable.error(cause);
                                } else {
                                    final ConnectionResultException e = (ConnectionResultException) cause;
                                    final ConnectionResult result = e.getConnectionResult();
                                    // A resolution is attempted only if it has an intent sender
                                    // and only on the first failure. A second connection failure,
                                    // or one with no resolution, ends as a bare
                                    // IllegalStateException that drops the original cause.
                                    if (result.hasResolution() && result.getResolution() != null && result.getResolution().getIntentSender() != null &&
                                            retryCount <= 0) {
                                        // Counted before the launch, so a failed launch or a
                                        // missing host still uses up the single attempt.
                                        retryCount++;
                                        final Object activity = activityRef.get();

                                        if (activity == null) {
                                            ret = Observable.error(cause);
                                        } else {
                                            try {
                                                if (Activity.class.isInstance(activity)) {
                                                    final Activity hostActivity = (Activity) activity;
                                                    if (result.hasResolution()) {
                                                        hostActivity.startIntentSenderForResult(
                                                                result.getResolution().getIntentSender(),
                                                                2887,
                                                                null,
                                                                0, 0, 0);
                                                    }
                                                } else if (Fragment.class.isInstance(activity)) {
                                                    final Fragment f = (Fragment) activity;
                                                    f.startIntentSenderForResult(
                                                            result.getResolution().getIntentSender(),
                                                            2887,
                                                            null,
                                                            0, 0, 0, null);
                                                }
                                            } catch (Exception sendError) {
                                                // A failure to start the intent sender surfaces as
                                                // the connection error, not as the launch exception.
                                                return Observable.error(cause);
                                            }
                                            // Subscribed after the launch. On RESULT_OK it emits
                                            // 1, which makes retryWhen reconnect; any other result
                                            // code rethrows the connection error.
                                            ret = newResultObservable().switchMap(new Func1<Boolean, Observable<?>>() {
                                                @Override
                                                public Observable<?> call(Boolean succeed) {
                                                    if (succeed) {
                                                        return Observable.just(1);
                                                    }
                                                    return Observable.error(cause);
                                                }
                                            });
                                        }
                                    } else {
                                        ret = Observable.error(new IllegalStateException());
                                    }
                                }
                                return ret;
                            }

                            @Override
                            public Observable<?> call(Throwable throwable) {
                                return recoverFromError(throwable);
                            }
                        });
                    }
                });
    }

    /**
     * Completes any earlier subject so an older waiter finishes empty, then installs a fresh one.
     * take(1) lets only the first forwarded result count, so one launch maps to one outcome. It
     * must run before the activity result arrives, or onActivityResult finds no subject.
     */
    @VisibleForTesting
    final Observable<Boolean> newResultObservable() {
        if (resultSubject != null) {
            resultSubject.onCompleted();
        }
        resultSubject = PublishSubject.create();
        return resultSubject.take(1);
    }

    /**
     * Clears the default account, then revokes access on the scheduler. Emits true only if the
     * revoke succeeds; a timeout after timeoutSeconds or any thrown error yields false, so
     * subscribers never receive onError.
     */
    @Override
    public final Observable<Boolean> signOut(@NonNull final GoogleApiClient client) {
        return Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        account.clearDefaultAccount(client);
                        // await() blocks the calling thread, which is why the work is subscribed
                        // on the scheduler and bounded by the timeout.
                        return account.revokeAccessAndDisconnect(client).await().isSuccess();
                    }
                })
                .timeout(timeoutSeconds, TimeUnit.SECONDS, scheduler)
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        return false;
                    }
                })
                .subscribeOn(scheduler);
    }

    /**
     * Runs the blocking account and token lookups on the scheduler and emits one
     * SignInSuccessResult with an empty display name.
     */
    @Override
    public final Observable<SignInSuccessResult> signIn(@NonNull final GoogleApiClient client) {
        return Observable
                .fromCallable(new Callable<SignInSuccessResult>() {
                    @Override
                    public SignInSuccessResult call() throws Exception {
                        final String email = account.getAccountName(client);
                        // An empty account name fails here, before any token is requested.
                        Preconditions.checkArgument(!StringUtils.isEmpty(email), "Invalid email");
                        // Blocking call for a token scoped to audience. It can throw
                        // UserRecoverableAuthException when the user must first approve access,
                        // which the retry handler below handles.
                        final String token = GoogleAuthUtil
                                .getToken(application, email, audience);
                        Preconditions.checkArgument(!StringUtils.isEmpty(token), "Invalid ID token");
                        return new SignInSuccessResult(email, token, "");
                    }
                }).subscribeOn(scheduler).retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    // As in observeClient, this counter is shared across subscriptions and allows
                    // a single consent attempt; later errors of any kind pass through.
                    int retryCount = 0;

                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.switchMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(final Throwable throwable) {
                                final Observable<?> ret;
                                // Errors other than recoverable auth errors, and any error after
                                // the first attempt, pass through unchanged.
                                if (!UserRecoverableAuthException.class.isInstance(throwable) ||
                                        retryCount > 0) {
                                    ret = Observable.error(throwable);
                                } else {
                                    final UserRecoverableAuthException e = (UserRecoverableAuthException) throwable;
                                    final Intent i = e.getIntent();
                                    // With no consent intent there is nothing to show, so the
                                    // error passes through without using up the attempt.
                                    if (i == null) {
                                        ret = Observable.error(throwable);
                                    } else {
                                        retryCount++;
                                        final Object activity = activityRef.get();
                                        if (activity == null) {
                                            ret = Observable.error(throwable);
                                        } else {
                                            // Consent UI uses the same request code 2887, so
                                            // onActivityResult feeds the same subject as
                                            // connection resolutions.
                                            if (Activity.class.isInstance(activity)) {
                                                ((Activity) activity).startActivityForResult(i, 2887);
                                            } else if (Fragment.class.isInstance(activity)) {
                                                ((Fragment) activity).startActivityForResult(i, 2887);
                                            }

                                            // true resubscribes to the callable, which asks for
                                            // the token again; any other result rethrows the auth
                                            // error.
                                            ret = newResultObservable()
                                                    .switchMap(new Func1<Boolean, Observable<?>>() {
                                                        @Override
                                                        public Observable<?> call(Boolean succeed) {
                                                            if (succeed) {
                                                                return Observable.just(1);
                                                            }
                                                            return Observable.error(throwable);
                                                        }
                                                    });
                                        }
                                    }
                                }

                                return ret;
                            }
                        });
                    }
                });
    }
}
