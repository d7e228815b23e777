/*
 * Implements FavLocService by building each request's full URL from a base URL and sending it
 * through whichever FavLocApi the apiObservable supplies. Every call is wrapped in switchMap, so a
 * new FavLocApi emission drops the request in flight and repeats it on the new instance. Responses
 * pass through the token storage's auth-error transformer and, for most calls, the helper's
 * cache-clearing transformers; quota values from the quota and status endpoints are written to
 * FavLocSharedPrefs. The URL fields are read when a request is built, so onEnvUpdated affects
 * later requests, not ones already sent.
 */
package com.pridatro.driver.internal.service.rest.favloc;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGetTagsResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocQuotaResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocRetrieveSavedListResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSaveLocRequest;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSearchPoiResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSwitchStatusRequest;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;

import java.util.Locale;

import rx.Observable;

public class FavLocServiceImpl implements FavLocService {

    /**
     * Each emission is a FavLocApi used for the requests started after it.
     */
    final Observable<FavLocApi> apiObservable;
    final AppTokenStorage tokenStorage;
    final FavLocServiceHelper serviceHelper;
    final FavLocSharedPrefs sharedPrefs;

    /**
     * These URL fields are package-visible for tests and written only by buildUrls, from the
     * constructor or onEnvUpdated.
     */
    @VisibleForTesting
    String quotaUrl;
    @VisibleForTesting
    String poiSearchUrl;
    @VisibleForTesting
    String favLocUrl;
    @VisibleForTesting
    String favLocByIdUrl;
    @VisibleForTesting
    String statusUrl;
    @VisibleForTesting
    String tagsUrl;

    public FavLocServiceImpl(@NonNull Observable<FavLocApi> apiObservable,
                             @NonNull AppTokenStorage tokenStorage,
                             @NonNull FavLocServiceHelper serviceHelper,
                             @NonNull FavLocSharedPrefs sharedPrefs,
                             @NonNull String baseUrl) {
        this.apiObservable = apiObservable;
        this.tokenStorage = tokenStorage;
        this.serviceHelper = serviceHelper;
        this.sharedPrefs = sharedPrefs;
        // Built before any request can run, since each request method reads these fields.
        buildUrls(baseUrl);
    }

    @Override
    public final Observable<FavLocQuotaResponse> getQuota() {
        // RxUtils.justAfter receives the response together with the saveStatus and saveQuota
        // observables built from it, so the stored status and quota follow each fetched quota.
        // authErrorTransformer runs before the helper's transformer, so the helper's
        // GMAuthenticationException check sees errors as they leave the token storage's
        // transformer.
        return apiObservable
                .switchMap(api -> api.getQuota(quotaUrl)
                        .switchMap(quota -> RxUtils.justAfter(
                                quota,
                                sharedPrefs.saveStatus(quota.getStatus()),
                                sharedPrefs.saveQuota(quota.getQuota())))
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh()));
    }

    @Override
    public final Observable<FavLocSearchPoiResponse> searchPoi(double currentLatitude,
                                                               double currentLongitude,
                                                               @NonNull String searchTerm) {
        // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale, and %f gives
        // six decimals: 1.3521 and 103.8198 become "1.352100,103.819800".
        return apiObservable
                .switchMap(api -> api.searchPoi(
                        poiSearchUrl,
                        String.format(Locale.ENGLISH, "%f,%f", currentLatitude, currentLongitude),
                        searchTerm)
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh()));
    }

    @Override
    public final Observable<FavLocRetrieveSavedListResponse> retrieveSavedPoiList(double currentLatitude,
                                                                                  double currentLongitude,
                                                                                  @NonNull String currentLocale,
                                                                                  @NonNull String countryCode,
                                                                                  @NonNull int[] taxiTypeIDs) {
        // Arguments go to the API unchanged; unlike searchPoi, the coordinates stay as two numeric
        // query parameters.
        return apiObservable
                .switchMap(api -> api.retrieveSavedPoiList(
                        favLocUrl,
                        currentLatitude,
                        currentLongitude,
                        currentLocale,
                        countryCode,
                        taxiTypeIDs)
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh()));
    }

    @Override
    public final Observable<FavLocGeneralResponse> saveFavLoc(@NonNull FavLocation favLocation) {
        // refreshIfNeeded comes after the error handling, so it only sees successful responses and
        // clears the cache when the reply asks for it.
        return apiObservable
                .switchMap(api -> api.saveFavLoc(
                        favLocUrl,
                        FavLocSaveLocRequest.from(favLocation))
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh())
                        .compose(serviceHelper.refreshIfNeeded()));
    }

    @Override
    public final Observable<FavLocGeneralResponse> deleteFavLoc(@NonNull String favLocId) {
        // String.replace swaps the literal "{id}" marker, so id "42" yields base +
        // "api/driver/v1/preference/favorite-locations/42/".
        return apiObservable
                .switchMap(api -> api.deleteFavLoc(favLocByIdUrl.replace("{id}", favLocId))
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh())
                        .compose(serviceHelper.refreshIfNeeded()));
    }

    @Override
    public final Observable<FavLocGeneralResponse> enableFavLoc(@NonNull FavLocation favLocation) {
        // The location goes in the request body; a response without status is emitted unchanged
        // with nothing stored.
        return apiObservable
                .switchMap(api -> api.switchFavLocStatus(
                        statusUrl,
                        FavLocSwitchStatusRequest.create(true, favLocation)
                        )
                        .switchMap(result -> !result.hasStatus() ?
                                Observable.just(result) :
                                // the switch's status is its outcome (1 done), not the uses
                                // spent that the quota's status stores: only the quota is kept
                                RxUtils.justAfter(
                                        result,
                                        sharedPrefs.saveQuota(result.getQuota()))
                        )
                        .compose(tokenStorage.authErrorTransformer())
                );
    }

    @Override
    public final Observable<FavLocGeneralResponse> disableFavLoc() {
        // The local cache is cleared first and the status request starts only once clearFavLoc
        // emits, so the cache is empty even if the request later fails; a further value from
        // clearFavLoc would cancel and restart the request.
        return sharedPrefs
                .clearFavLoc()
                .switchMap(favLoc -> apiObservable
                        .switchMap(api -> api.switchFavLocStatus(
                                statusUrl,
                                FavLocSwitchStatusRequest.create(false, null)
                                )
                                .switchMap(result -> !result.hasStatus() ?
                                        Observable.just(result) :
                                        // as in enableFavLoc, the switch's outcome is not stored
                                        RxUtils.justAfter(
                                                result,
                                                sharedPrefs.saveQuota(result.getQuota()))
                                )
                                .compose(tokenStorage.authErrorTransformer())
                        )
                );
    }

    @Override
    public final Observable<FavLocGetTagsResponse> getTags(@NonNull String currentLocale,
                                                           @NonNull String countryCode,
                                                           @NonNull int[] taxiTypeIDs) {
        return apiObservable
                .switchMap(api -> api.getTags(
                        tagsUrl,
                        currentLocale,
                        countryCode,
                        taxiTypeIDs)
                        .compose(tokenStorage.authErrorTransformer())
                        .compose(serviceHelper.retryAfterAuthRefresh()));
    }

    @Override
    public final void onEnvUpdated(@NonNull String baseUrl) {
        // An empty base URL is ignored, leaving the previously built URLs in place.
        if (!StringUtils.isEmpty(baseUrl)) {
            buildUrls(baseUrl);
        }
    }

    private void buildUrls(@NonNull String baseUrl) {
        // The base is joined by plain concatenation, so it needs its own trailing slash: base "B/"
        // gives "B/api/driver/v1/preference/quota/".
        quotaUrl = baseUrl + "api/driver/v1/preference/quota/";
        poiSearchUrl = baseUrl + "api/driver/v1/preference/poi/search/";
        favLocUrl = baseUrl + "api/driver/v1/preference/favorite-locations/";
        // The {id} placeholder is filled per call in deleteFavLoc.
        favLocByIdUrl = baseUrl + "api/driver/v1/preference/favorite-locations/{id}/";
        statusUrl = baseUrl + "api/driver/v1/preference/status/";
        tagsUrl = baseUrl + "api/driver/v1/preference/tags/";
    }
}
