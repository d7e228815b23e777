/*
 * Used with TopUpViewModelV2$8 in the FlatMapOnFirstWhen transformer in onViewCreated. Given an
 * option, it either shows the choose-account tooltip and re-emits that option, or works out a
 * default option and writes it into topUpOption.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;

import rx.Observable;
import rx.functions.Func1;

class TopUpViewModelV2$7 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$7(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        Integer option = (Integer) value;
        Observable observable;

        // Show the choose-account tooltip once, otherwise pick a default top-up option
        if (!Features.isFeatureEnabled(512) && this.outer.screen.shouldShowTooltip()) {
            // Sets flag 512, which the condition above checks, subscribing on the main thread. It
            // then shows the tooltip through TopUpViewModelV2$7$2 and re-emits the incoming
            // option.
            observable = this.outer.settingsSharedPrefs.setFeatureFlag(512).subscribeOn(TopUpViewModelV2.mainThreadScheduler()).doOnNext(new TopUpViewModelV2$7$2(this)).map(new TopUpViewModelV2$7$1(this, option));
        } else {
            TopUpViewModelV2 viewModel = this.outer;

            Observable complianceObservable = viewModel.configSharedPreferences.observeFeature(32)
                    .flatMapResult()
                    .take(1);

            Observable configObservable = Config.observeCountry()
                    .take(1);

            // Option-8 path: when the first flag-32 value and the country config both allow it,
            // TopUpViewModelV2$9 verifies the account and yields 8 only for a terminal reply.
            Observable mandiriPaysiConfig = Observable.zip(complianceObservable, configObservable, new TopUpViewModelV2$11(viewModel))
                    .filter(new TopUpViewModelV2$10(viewModel))
                    .switchMap(new TopUpViewModelV2$9(viewModel));

            Observable haveCodeScanEnabled = viewModel.configSharedPreferences.observeFeature(16).flatMapResult()
                    .takeFirst(new TopUpViewModelV2$13(viewModel))
                    .map(new TopUpViewModelV2$12(viewModel));

            CountryConfig sgCountryConfig = Config.findCountry("sg");
            String phoneNumber = viewModel.networkConnectivityManager.getSubscriberId();
            // True only with a non-empty subscriber ID, a known sg config matching the current
            // country, and an ID that matches its numeric code.
            boolean isSingapore = !StringUtils.isEmpty((CharSequence) phoneNumber) && sgCountryConfig != null &&
                    sgCountryConfig.getCountryCode().equals(Config.getCountry().getCountryCode()) &&
                    PhoneUtils.matchesCountryCode(viewModel.networkConnectivityManager.getSubscriberId(), sgCountryConfig.getCountryNumericCode());

            // Fallback order: 8 from the verify path; if that completes empty, 2 from flag 16; if
            // that is empty too, 4 when isSingapore, else 0. The value chosen is also passed to
            // topUpOption.
            observable = mandiriPaysiConfig.switchIfEmpty(haveCodeScanEnabled.defaultIfEmpty(Integer.valueOf(isSingapore ? 4 : 0)))
                    .doOnNext(viewModel.topUpOption);
        }

        return observable;
    }
}
