/*
 * Retrofit declaration of two GET calls, for partner benefits and for cities, each taking its
 * complete request URL from the caller.
 */
package com.pridatro.driver.internal.service.rest.benefits;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.City;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface PartnerBenefitsAPI {
    @GET
    Observable<List<Benefit>> getBenefitList(@NonNull @Url String benefitsUrl);

    @GET
    Observable<List<City>> getCityList(@NonNull @Url String citiesUrl);
}
