/*
 * Builds benefit and city JSON URLs from a mutable base URL. Each request runs through whichever
 * API instance the injected observable supplies.
 */
package com.pridatro.driver.internal.service.rest.benefits;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.City;

import java.util.List;

import rx.Observable;

public class PartnerBenefitsServiceImpl implements PartnerBenefitsService {
    private final Observable<PartnerBenefitsAPI> apiObservable;
    private String baseUrl;

    public PartnerBenefitsServiceImpl(@NonNull Observable<PartnerBenefitsAPI> apiObservable, @NonNull String baseUrl) {
        this.apiObservable = apiObservable;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Observable<List<Benefit>> getBenefitList(@NonNull String partnerId, @NonNull String city) {
        // Example: base "b/", partner "p1" and city "sg" give "b/p1/sg/rewards.json". The URL is
        // fixed at call time, so a later onEnvUpdated does not change an observable already
        // returned.
        String url = baseUrl + partnerId + "/" + city + "/rewards.json";
        // switchMap drops any in-flight request when the API observable emits a new instance.
        return apiObservable.switchMap(api -> api.getBenefitList(url));
    }

    @Override
    public final Observable<List<City>> getCityList() {
        String url = baseUrl + "locations.json";
        return apiObservable.switchMap(api -> api.getCityList(url));
    }

    @Override
    public final void onEnvUpdated(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
