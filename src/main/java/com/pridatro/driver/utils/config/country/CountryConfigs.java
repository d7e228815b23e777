/*
 * Lists every CountryConfig instance in a fixed order and names the default.
 */
package com.pridatro.driver.utils.config.country;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The countries the app serves; Singapore until another is selected.
 */
public final class CountryConfigs {

    public static final CountryConfig DEFAULT_COUNTRY = SingaporeConfig.INSTANCE;

    /**
     * Wrapped as unmodifiable, so add or remove throws UnsupportedOperationException.
     * DEFAULT_COUNTRY is the same instance as the first element.
     */
    public static final List<CountryConfig> ALL_COUNTRIES = Collections.unmodifiableList(Arrays.<CountryConfig>asList(
            SingaporeConfig.INSTANCE,
            MalaysiaConfig.INSTANCE,
            IndonesiaConfig.INSTANCE,
            PhilippineConfig.INSTANCE,
            ThailandConfig.INSTANCE,
            VietnamConfig.INSTANCE,
            MyanmarConfig.INSTANCE,
            CambodiaConfig.INSTANCE));

    private CountryConfigs() {
    }
}
