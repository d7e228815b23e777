/*
 * Contract for registering an app token for a country, emitting a Boolean result. Env updates
 * arrive through the inherited callback.
 */
package com.pridatro.driver.internal.service.rest.commonoauth;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.data.EnvSharedPrefs$EnvCallback;

import rx.Observable;

public interface OAuthService extends EnvSharedPrefs$EnvCallback {

    Observable<Boolean> registerToken(@NonNull String countryId, @NonNull String appToken, @NonNull String tokenProvider);
}
