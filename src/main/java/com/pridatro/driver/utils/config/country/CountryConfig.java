/*
 * Contract for one country's data, read through getters only, so each implementation is a set of
 * values the app looks up per country.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;

import java.math.BigDecimal;

/**
 * Per-country settings: codes, support contacts, office, payment and links.
 */
public interface CountryConfig {
    String getCountryName();

    String getCountryCode();

    String getAlternateCountryCode();

    String getCurrencyCode();

    int getDialingCode();

    String getSupportPhone();

    String getSupportPhoneAlt();

    String getSupportEmail();

    String getOfficeMapLocation();

    String getOfficeMapLocationAlt();

    String getOfficeAddress();

    String getOfficeAddressAlt();

    String getBankAccountPrimary();

    String getBankAccountSecondary();

    String getHomeUrl();

    String getCountryNumericCode();

    String getSignupUrl();

    int[] getPresetAmounts();

    BigDecimal getMinimumAmount();

    boolean isLocalPaymentEnabled();

    int getEmergencyListResId();

    int getEmergencyIconResId();

    /**
     * Must not return null, unlike the other String getters, which carry no such promise.
     */
    @NonNull
    String getEmergencyServiceName();

    String getHelpCenterUrl();

    String getTermsUrl();

    /**
     * The caller passes the advanced-converter switch in; which Converter each value yields is up
     * to the implementing country.
     */
    Converter getConverter(boolean enableAdvanceConverter);

    String getBlogUrl();
}
