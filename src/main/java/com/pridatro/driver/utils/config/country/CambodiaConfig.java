/*
 * Fixed settings for Cambodia behind the CountryConfig interface, kept in the single INSTANCE that
 * the private constructor allows. Each getter returns a literal or a value built anew on that
 * call, and the class keeps no state. Config reads these values once the country is selected
 * through countryCodeSetter. Most contact, office and bank getters return an empty string.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class CambodiaConfig implements CountryConfig {

    static final CambodiaConfig INSTANCE = new CambodiaConfig();

    private CambodiaConfig() {}

    @Override
    public final String getCountryName() {
        return "CAMBODIA";
    }

    @Override
    public final String getCountryCode() {
        return "kh";
    }

    @Override
    public final String getAlternateCountryCode() {
        // Same as the primary code, so countryCodeSetter gains no extra match from it.
        return "kh";
    }

    @Override
    public final String getCurrencyCode() {
        // countryCodeSetter also matches this string, ignoring case.
        return "KHR";
    }

    @Override
    public final int getDialingCode() {
        return 855;
    }

    @Override
    public final String getSupportPhone() {
        return "";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.kh@company.example";
    }

    @Override
    public final String getOfficeMapLocation() {
        return "";
    }

    @Override
    public final String getOfficeMapLocationAlt() {
        return "";
    }

    @Override
    public final String getOfficeAddress() {
        return "";
    }

    @Override
    public final String getOfficeAddressAlt() {
        return "";
    }

    @Override
    public final String getBankAccountPrimary() {
        return "";
    }

    @Override
    public final String getBankAccountSecondary() {
        return "";
    }

    @Override
    public final String getHomeUrl() {
        return "https://www.company.example/kh/driver/";
    }

    @Override
    public final String getTermsUrl() {
        // Formats "kh" into the path segment, building a new string on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "kh");
    }

    @Override
    public final String getCountryNumericCode() {
        return "456";
    }

    @Override
    public final String getSignupUrl() {
        return "https://www.company.example/kh/driver/";
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so a caller that edits it does not change what later callers
        // get.
        return new int[] {200000, 300000, 500000};
    }

    @Override
    public final BigDecimal getMinimumAmount() {
        // A new BigDecimal is parsed from the string on each call, so the value is exact and holds
        // no rounding.
        return new BigDecimal("8000");
    }

    @Override
    public final boolean isLocalPaymentEnabled() {
        return false;
    }

    @Override
    public final int getEmergencyListResId() {
        // Zero is never a valid Android resource id, so no emergency list resource is given; the
        // icon id below is the same.
        return 0;
    }

    @Override
    public final int getEmergencyIconResId() {
        return 0;
    }

    @NonNull
    @Override
    public final String getEmergencyServiceName() {
        return "";
    }

    @Override
    public final String getHelpCenterUrl() {
        return "https://helpdesk.company.example/hc/kh";
    }

    @Override
    public final Converter getConverter(boolean enabled) {
        // Ignores the flag and returns Converters.DEFAULT, so Config.getConverter gives the same
        // converter whatever enabledSetter last stored.
        return Converters.DEFAULT;
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/kh/blog/driver/";
    }
}
