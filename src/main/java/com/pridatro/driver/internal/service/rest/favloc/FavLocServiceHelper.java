/*
 * Supplies two RxJava transformers that FavLocServiceImpl attaches to its request chains to keep
 * the cached favourite-location data in FavLocSharedPrefs in step with server outcomes. One reacts
 * to failed requests, the other to successful general responses that carry a clear flag. Both use
 * the prefs store and connectivity manager given at construction.
 */
package com.pridatro.driver.internal.service.rest.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.rest.gm.GMAuthenticationException;

import rx.Observable;

public class FavLocServiceHelper {

    final FavLocSharedPrefs sharedPrefs;
    final NetworkConnectivityManager connectivityManager;

    public FavLocServiceHelper(@NonNull FavLocSharedPrefs sharedPrefs,
                               @NonNull NetworkConnectivityManager connectivityManager) {
        this.sharedPrefs = sharedPrefs;
        this.connectivityManager = connectivityManager;
    }

    // Clears the cached favourite-location data before passing the error on,
    // unless the device is offline and the error is not an authentication failure.
    final <T> Observable.Transformer<T, T> retryAfterAuthRefresh() {
        return o -> o
                .onErrorResumeNext(throwable -> {
                    // Case by case: an auth failure clears whether online or offline, any other
                    // error clears when online, and any other error offline passes straight
                    // through.
                    if (!(throwable instanceof GMAuthenticationException) && !connectivityManager.isConnected()) {
                        return Observable.error(throwable);
                    }
                    // Whatever clearFavLoc emits is dropped; the subscriber still receives the
                    // original throwable.
                    return sharedPrefs.clearFavLoc()
                            .switchMap(ignored -> Observable.error(throwable));
                });
    }

    // Clears the cached favourite-location data when the response asks for it.
    final Observable.Transformer<FavLocGeneralResponse, FavLocGeneralResponse> refreshIfNeeded() {
        // The response is emitted only when clearFavLoc emits, mapped back to the same response
        // object, so downstream sees it after the cache is cleared.
        return o -> o
                .switchMap(favLoc -> favLoc.shouldClearFavLoc() ?
                        sharedPrefs.clearFavLoc().map(ignored -> favLoc) :
                        Observable.just(favLoc));
    }
}
