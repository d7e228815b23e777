/*
 * Wraps a GoogleApiClient connection in an RxJava Observable whose subscribe action is this
 * object's call(): it stores the emitter, registers itself for connection callbacks, checks Play
 * services availability and only then connects. onConnected emits the client, while suspension or
 * failure ends the stream with an error. Unsubscribing runs cancel(), which clears the emitter,
 * unregisters the callbacks and disconnects. The emitter field is the shared state: callbacks do
 * nothing while it is null, and a new subscription overwrites it. transformer() turns errors that
 * carry a Play services status code into a GooglePlayServiceException holding a resolution dialog,
 * but only when the context is an Activity.
 */
package com.pridatro.common.google.apiclient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pridatro.common.google.apiclient.exceptions.ConnectionResultException;
import com.pridatro.common.google.apiclient.exceptions.GoogleApiClientException;
import com.pridatro.common.google.apiclient.exceptions.GooglePlayServiceException;
import com.pridatro.common.utils.Preconditions;

import java.lang.ref.WeakReference;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;

public class RxGoogleApiClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, Action1, Cancellable {
    private final GoogleApiClient client;
    /**
     * Optional hook that runs just before disconnect. It is held weakly, so it is skipped once its
     * referent is collected or when null was passed.
     */
    private final WeakReference<PreCancellation> cancellation;
    @VisibleForTesting
    Emitter<GoogleApiClient> emitter;
    final Context context;
    final GoogleApiAvailability availability;
    final PackageManager packageManager;
    /**
     * Thread on which transformer() builds the error dialog. The builder passes the Android main
     * thread.
     */
    final Scheduler scheduler;

    public RxGoogleApiClient(@NonNull final Context context, @NonNull final GoogleApiAvailability availability,
                             @NonNull final GoogleApiClient client, @NonNull final PackageManager packageManager,
                             @NonNull final Scheduler scheduler, @Nullable final PreCancellation cancellation) {
        this.context = Preconditions.checkNotNull(context, "Context should not be null");
        this.availability = Preconditions.checkNotNull(availability, "GoogleApiAvailability should not be null");
        this.client = Preconditions.checkNotNull(client, "GoogleApiClient should not be null");
        this.packageManager = Preconditions.checkNotNull(packageManager, "PackageManager should not be null");
        this.scheduler = Preconditions.checkNotNull(scheduler, "UiScheduler should not be null");
        this.cancellation = new WeakReference<>(cancellation);
    }

    /**
     * Each subscription runs call() on this same instance. BUFFER holds emitted clients until
     * downstream requests them.
     */
    public final Observable<GoogleApiClient> observeClient() {
        return Observable.create(this, Emitter.BackpressureMode.BUFFER);
    }

    public final <T> Observable.Transformer<T, T> transformer() {
        return new Observable.Transformer<T, T>() {

            @Override
            public Observable<T> call(final Observable<T> observable) {
                return observable.onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(final Throwable throwable) {
                        Observable<T> delayObservable;
                        // -1 means "no status code". Only GooglePlayServicesNotAvailableException
                        // and GoogleApiClientException supply one; any other throwable passes
                        // through unchanged.
                        int helpCode = -1;
                        if (throwable instanceof GooglePlayServicesNotAvailableException) {
                            helpCode = GooglePlayServicesNotAvailableException.class.cast(throwable).errorCode;
                        }
                        if (throwable instanceof GoogleApiClientException) {
                            helpCode = GoogleApiClientException.class.cast(throwable).getStatusCode();
                        }
                        // A dialog needs an Activity. With any other context the error is rethrown
                        // as is, even when it carries a code.
                        if (helpCode != -1 && Activity.class.isInstance(context)) {
                            final Activity activity = Activity.class.cast(context);
                            delayObservable = Observable.just(helpCode)
                                    // Adjust the error code to the state of the installed Google Play services package
                                    .map(new Func1<Integer, Integer>() {
                                        @Override
                                        public Integer call(final Integer integer) {
                                            return mapErrorCode(integer);
                                        }

                                        private Integer mapErrorCode(final Integer integer) {
                                            Integer errorCode = integer;
                                            try {
                                                // If the lookup throws, for example because the
                                                // package is not found, the catch keeps the incoming
                                                // code. An installed, enabled package also leaves
                                                // the code unchanged.
                                                final ApplicationInfo gmsCoreInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                                                // Need to show "Install GMSCore" Dialog if the package is not installed.
                                                if (gmsCoreInfo == null) {
                                                    // Example: an incoming SERVICE_INVALID stays
                                                    // SERVICE_INVALID, and any other code, such as
                                                    // NETWORK_ERROR, becomes SERVICE_MISSING.
                                                    errorCode = (integer != ConnectionResult.SERVICE_INVALID) ?
                                                            ConnectionResult.SERVICE_MISSING :
                                                            ConnectionResult.SERVICE_INVALID;
                                                    // Show "enable GMSCore" Dialog if it's disabled
                                                } else if (!gmsCoreInfo.enabled) {
                                                    // A disabled package maps to SERVICE_DISABLED
                                                    // whatever the incoming code was.
                                                    errorCode = ConnectionResult.SERVICE_DISABLED;
                                                }
                                            } catch (final Exception e) {
                                                // Do nothing
                                            }
                                            return errorCode;
                                        }
                                    })
                                    .observeOn(scheduler)
                                    .switchMap(new Func1<Integer, Observable<T>>() {
                                        @Override
                                        public Observable<T> call(final Integer errorCode) {
                                            // 2886 is the request code of the error dialog
                                            final Dialog dialog = availability.getErrorDialog(activity, errorCode.intValue(), 2886, null);
                                            // The stream ends in an error either way.
                                            // getErrorDialog gives null for codes the user cannot
                                            // resolve, and then the original throwable is kept.
                                            // Otherwise the dialog travels inside the exception
                                            // for the subscriber to show.
                                            return (dialog == null) ?
                                                    Observable.<T>error(throwable) :
                                                    Observable.<T>error(new GooglePlayServiceException(dialog, throwable));
                                        }
                                    });
                        } else {
                            delayObservable = Observable.error(throwable);
                        }
                        return delayObservable;
                    }
                });
            }
        };
    }

    /**
     * The cancellation is set before the listener calls so that cancel() can undo them.
     * Availability is checked before client.connect(), and on any failure the method returns before
     * client.connect() runs.
     */
    @Override
    public void call(final Object emitter) {
        // The raw Action1 receives the Emitter that Observable.create hands in, so this cast
        // matches what observeClient() subscribes.
        this.emitter = (Emitter) emitter;
        // Unsubscribing now calls cancel(), which undoes the registrations below.
        this.emitter.setCancellation(this);
        client.registerConnectionCallbacks(this);
        client.registerConnectionFailedListener(this);
        try {
            // Any result other than SUCCESS becomes the exception's errorCode, which transformer()
            // later reads to pick a dialog.
            final int errorCode = availability.isGooglePlayServicesAvailable(context);
            final boolean available = errorCode == ConnectionResult.SUCCESS;
            if (!available) {
                this.emitter.onError(new GooglePlayServicesNotAvailableException(errorCode));
                return;
            }
        } catch (final Exception e) {
            this.emitter.onError(e);
            return;
        }
        client.connect();
    }

    @Override
    public final void cancel() throws Exception {
        // Cleared before disconnecting, so callbacks fired by disconnect() see null and emit
        // nothing.
        emitter = null;
        client.unregisterConnectionCallbacks(this);
        client.unregisterConnectionFailedListener(this);
        // The hook and client.disconnect() run only while the client is connecting or connected.
        // Otherwise only the listener calls are undone.
        if (client.isConnecting() || client.isConnected()) {
            // The hook receives the still-connected client before disconnect() runs.
            if (this.cancellation.get() != null) {
                this.cancellation.get().onPreCancel(client);
            }
            client.disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable final Bundle bundle) {
        // A null emitter means cancel() has run, so the event is ignored.
        if (emitter != null) {
            // A value is emitted only if the client is connected at callback time. Nothing here
            // completes the stream.
            final boolean success = client.isConnected();
            if (success) {
                emitter.onNext(client);
            }
        }
    }

    @Override
    public void onConnectionSuspended(final int i) {
        if (emitter != null) {
            // A suspension ends the stream with an error holding the ConnectionResult code of its
            // cause i (a CAUSE_ constant, no ConnectionResult code itself): NETWORK_ERROR for a lost
            // network, else INTERNAL_ERROR (the service went away), and that code's error string.
            final int errorCode = i == CAUSE_NETWORK_LOST ? ConnectionResult.NETWORK_ERROR : ConnectionResult.INTERNAL_ERROR;
            emitter.onError(new GoogleApiClientException(errorCode, availability.getErrorString(errorCode)));
        }
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        if (emitter != null) {
            // ConnectionResultException is not one of the two types transformer() reads a code
            // from, so it passes through unchanged.
            emitter.onError(new ConnectionResultException(connectionResult));
        }
    }

    /**
     * Callback run by cancel() while the client is connecting or connected, right before
     * disconnect(). The builder passes null.
     */
    public interface PreCancellation {

        void onPreCancel(@NonNull GoogleApiClient client);
    }
}
