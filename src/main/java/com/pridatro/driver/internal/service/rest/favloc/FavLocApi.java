/*
 * Declares the Retrofit endpoints for the driver's favourite-location feature: quota, place
 * search, saved list, save, delete, on/off status and tags. Every method takes the full request
 * URL through @Url, so the caller picks the address per call and a base-URL change needs no new
 * Retrofit instance. Each call returns an RxJava 1 Observable that sends its request when
 * subscribed and emits the parsed response.
 */
package com.pridatro.driver.internal.service.rest.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGetTagsResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocQuotaResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocRetrieveSavedListResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSaveLocRequest;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSearchPoiResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocSwitchStatusRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface FavLocApi {
    @GET
    Observable<FavLocQuotaResponse> getQuota(@Url @NonNull String quotaUrl);

    @GET
    Observable<FavLocSearchPoiResponse> searchPoi(@Url @NonNull String poiSearchUrl,
                                                  @Query("reference") @NonNull String coordinate,
                                                  @Query("keyword") @NonNull String searchTerm);

    @GET
    Observable<FavLocRetrieveSavedListResponse> retrieveSavedPoiList(@Url @NonNull String favLocUrl,
                                                                     @Query("lat") double currentLatitude,
                                                                     @Query("lng") double currentLongitude,
                                                                     @Query("locale") String currentLocale,
                                                                     @Query("countryCode") String countryCode,
                                                                     @Query("taxiTypeIDs") int[] taxiTypeIDs);

    @POST
    Observable<FavLocGeneralResponse> saveFavLoc(@Url @NonNull String favLocUrl,
                                                 @Body @NonNull FavLocSaveLocRequest body);

    @DELETE
    Observable<FavLocGeneralResponse> deleteFavLoc(@Url @NonNull String favLocByIdUrl);

    @POST
    Observable<FavLocGeneralResponse> switchFavLocStatus(@Url @NonNull String statusUrl,
                                                         @Body @NonNull FavLocSwitchStatusRequest body);

    @GET
    Observable<FavLocGeneralResponse> getCurrentFavLocStatus(@Url @NonNull String statusUrl);

    @GET
    Observable<FavLocGetTagsResponse> getTags(@Url @NonNull String tagsUrl,
                                              @Query("locale") String currentLocale,
                                              @Query("countryCode") String countryCode,
                                              @Query("taxiTypeIDs") int[] taxiTypeIDs);
}
