/*
 * Contract for loading the city list and a partner's benefits in one city. As an env callback, it
 * also receives base URL changes through onEnvUpdated.
 */
package com.pridatro.driver.internal.service.rest.benefits;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.City;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs$EnvCallback;

import java.util.List;

import rx.Observable;

public interface PartnerBenefitsService extends EnvSharedPrefs$EnvCallback {

    Observable<List<City>> getCityList();

    Observable<List<Benefit>> getBenefitList(@NonNull String partnerId, @NonNull String city);
}
