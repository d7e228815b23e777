/*
 * Keeps two process-wide settings in static observable fields, the selected country and an enabled
 * flag. The setters are handed out as Action1 objects so that a stream of country codes or flags
 * can drive them. Readers either poll with getCountry or subscribe with observeCountry.
 * getConverter combines both settings by asking the selected country for the converter that
 * matches the flag.
 */
package com.pridatro.driver.utils.config;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableField;
import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.config.country.CountryConfigs;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.Observable;
import rx.functions.Action1;

public class Config {

    /**
     * Starts true; only enabledSetter changes it.
     */
    @VisibleForTesting
    static final RxObservableBoolean enabledState = new RxObservableBoolean(true);

    @VisibleForTesting
    static final RxObservableField<CountryConfig> selectedCountry = new RxObservableField<>(CountryConfigs.DEFAULT_COUNTRY);

    @AnyThread
    @NonNull
    public static Action1<String> countryCodeSetter() {
        // Each call builds a new action, and every one of them writes the same static
        // selectedCountry.
        return new LazySafeAction1<String>() {

            @Override
            public final void safeCall(String countryCode) throws Exception {
                if (!StringUtils.isEmpty((CharSequence) countryCode)) {
                    for (CountryConfig country : CountryConfigs.ALL_COUNTRIES) {
                        // The first config in ALL_COUNTRIES whose name, code, alternate code or
                        // currency code equals the input, ignoring case, wins. An empty or
                        // unmatched input leaves the selection unchanged. Example: "MMR" matches
                        // the Myanmar config by its currency code.
                        if (countryCode.equalsIgnoreCase(country.getCountryName())
                                || countryCode.equalsIgnoreCase(country.getCountryCode())
                                || countryCode.equalsIgnoreCase(country.getAlternateCountryCode())
                                || countryCode.equalsIgnoreCase(country.getCurrencyCode())
                                ) {
                            selectedCountry.set(country);
                            break;
                        }
                    }
                }
            }

        };
    }

    @AnyThread
    @NonNull
    public static Action1<Boolean> enabledSetter() {
        return new LazySafeAction1<Boolean>() {

            @Override
            public final void safeCall(Boolean enabled) throws Exception {
                enabledState.set(enabled);
            }

        };
    }

    public static Observable<CountryConfig> observeCountry() {
        return selectedCountry.asObservable();
    }

    @NonNull
    public static CountryConfig getCountry() {
        return selectedCountry.get();
    }

    @Nullable
    public static CountryConfig findCountry(@NonNull String countryCode) {
        // Compares only getCountryCode, so an alternate or currency code that countryCodeSetter
        // accepts returns null here.
        for (CountryConfig country : CountryConfigs.ALL_COUNTRIES) {
            if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                return country;
            }
        }
        return null;
    }

    @NonNull
    public static Converter getConverter() {
        // Example: with Myanmar selected, a true flag gives Converters.ENABLED and a false flag
        // gives Converters.DISABLED. The other country configs return Converters.DEFAULT either
        // way.
        return getCountry().getConverter(enabledState.get());
    }

    /** The codec of the message strings: the current converter. */
    @NonNull
    public static Converter getStringCodec() {
        return getConverter();
    }
}
