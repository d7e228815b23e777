/*
 * Defines the favourite-location operations the rest of the app calls, in terms of coordinates,
 * locale, country and location objects rather than URLs. By extending EnvSharedPrefs$EnvCallback,
 * an implementation also receives onEnvUpdated with a new base URL, so the addresses it builds can
 * change while the service lives.
 */
package com.pridatro.driver.internal.service.rest.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGetTagsResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocQuotaResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocRetrieveSavedListResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSearchPoiResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs$EnvCallback;

import rx.Observable;

public interface FavLocService extends EnvSharedPrefs$EnvCallback {

    Observable<FavLocQuotaResponse> getQuota();

    /**
     * Latitude and longitude come in separately; FavLocServiceImpl joins them into the single
     * reference string the endpoint expects.
     */
    Observable<FavLocSearchPoiResponse> searchPoi(double currentLatitude,
                                                  double currentLongitude,
                                                  @NonNull String searchTerm);

    Observable<FavLocRetrieveSavedListResponse> retrieveSavedPoiList(double currentLatitude,
                                                                     double currentLongitude,
                                                                     @NonNull String currentLocale,
                                                                     @NonNull String countryCode,
                                                                     @NonNull int[] taxiTypeIDs);

    Observable<FavLocGeneralResponse> saveFavLoc(@NonNull FavLocation favLocation);

    Observable<FavLocGetTagsResponse> getTags(@NonNull String currentLocale,
                                              @NonNull String countryCode,
                                              @NonNull int[] taxiTypeIDs);

    /**
     * Disabling needs no location, while enabling sends the location to switch on with; in
     * FavLocServiceImpl both map to the same status endpoint.
     */
    Observable<FavLocGeneralResponse> disableFavLoc();

    Observable<FavLocGeneralResponse> enableFavLoc(@NonNull FavLocation favLocation);

    Observable<FavLocGeneralResponse> deleteFavLoc(@NonNull String favLocId);
}
