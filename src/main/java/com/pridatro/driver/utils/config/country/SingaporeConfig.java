/*
 * Fixed settings for Singapore behind CountryConfig, kept in the single INSTANCE that the private
 * constructor allows. Each getter returns a literal or a value built on that call, and the class
 * keeps no state. Config selects it when countryCodeSetter gets a matching name or code. It has a
 * support phone, an office location and an HTML address, but no bank accounts or emergency
 * resources.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class SingaporeConfig implements CountryConfig {

    static final SingaporeConfig INSTANCE = new SingaporeConfig();

    private SingaporeConfig() {}

    @Override
    public final String getCountryName() {
        return "SINGAPORE";
    }

    @Override
    public final String getCountryCode() {
        return "sg";
    }

    @Override
    public final String getAlternateCountryCode() {
        // Same as the primary code, so it adds no extra match in countryCodeSetter.
        return "sg";
    }

    @Override
    public final String getCurrencyCode() {
        // countryCodeSetter also accepts this string, ignoring case.
        return "SGP";
    }

    @Override
    public final int getDialingCode() {
        return 65;
    }

    @Override
    public final String getSupportPhone() {
        return "+6560000000";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.sg@company.example";
    }

    @Override
    public final String getOfficeMapLocation() {
        return "0.000000,0.000000?z=19";
    }

    @Override
    public final String getOfficeMapLocationAlt() {
        return "";
    }

    @Override
    public final String getOfficeAddress() {
        // The address lines are separated by HTML line-break tags.
        return "1 Example Lane<br/>#01-01 Example Building<br/>Singapore 000000";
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
        return "https://www.company.example/sg/";
    }

    @Override
    public final String getCountryNumericCode() {
        return "525";
    }

    @Override
    public final String getSignupUrl() {
        return "https://signup.company.example/?country_code=SG";
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so a caller may change it without affecting later calls.
        return new int[] {10, 30, 50};
    }

    @Override
    public final BigDecimal getMinimumAmount() {
        return BigDecimal.ZERO;
    }

    @Override
    public final boolean isLocalPaymentEnabled() {
        return false;
    }

    @Override
    public final int getEmergencyListResId() {
        // Zero is never a valid Android resource id, so no emergency list is given; the icon id
        // below is the same.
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
        return "https://helpdesk.company.example/hc/en-sg";
    }

    @Override
    public final String getTermsUrl() {
        // Formats "sg" into the path on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "sg");
    }

    @Override
    public final Converter getConverter(boolean enableAdvanceConverter) {
        // Ignores the flag and returns Converters.DEFAULT, so Config.getConverter gives the same
        // result whichever flag is set.
        return Converters.DEFAULT;
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/sg/blog/driver/";
    }
}
