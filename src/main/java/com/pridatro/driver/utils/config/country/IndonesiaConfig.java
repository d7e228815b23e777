/*
 * Fixed settings for Indonesia behind CountryConfig, kept in the single INSTANCE that the private
 * constructor allows. Each getter returns a literal or a value built on that call, and the class
 * keeps no state. Config selects this object when countryCodeSetter gets a matching name or code.
 * Unlike Cambodia, it supplies a support phone, an office location, two HTML office addresses and
 * local payment.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class IndonesiaConfig implements CountryConfig {

    static final IndonesiaConfig INSTANCE = new IndonesiaConfig();

    private IndonesiaConfig() {}

    @Override
    public final String getCountryName() {
        return "INDONESIA";
    }

    @Override
    public final String getCountryCode() {
        return "id";
    }

    @Override
    public final String getAlternateCountryCode() {
        // Equal to the primary code, so only "id" and the name and currency select this config.
        return "id";
    }

    @Override
    public final String getCurrencyCode() {
        // countryCodeSetter matches this string too, ignoring case, so an input of "idn" selects
        // this config.
        return "IDN";
    }

    @Override
    public final int getDialingCode() {
        return 62;
    }

    @Override
    public final String getSupportPhone() {
        return "+620000000000";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.id@company.example";
    }

    @Override
    public final String getOfficeMapLocation() {
        // Holds a coordinate pair followed by a zoom query suffix, all in one string.
        return "0.000000,0.000000?z=19";
    }

    @Override
    public final String getOfficeMapLocationAlt() {
        return "";
    }

    @Override
    public final String getOfficeAddress() {
        // HTML with bold and line-break tags rather than plain text; the alternate address has the
        // same form.
        return "<b>Bike Office :</b><br/>1 Example Street, Example District<br/>Example City 00000";
    }

    @Override
    public final String getOfficeAddressAlt() {
        return "<b>Car - Taxi Office :</b><br/>Example Plaza<br/>2 Example Street, Example District, Example City 00000";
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
        return "https://www.company.example/id/";
    }

    @Override
    public final String getCountryNumericCode() {
        return "510";
    }

    @Override
    public final String getSignupUrl() {
        return "https://signup.company.example/?country_code=ID";
    }

    @Override
    public final boolean isLocalPaymentEnabled() {
        return true;
    }

    @Override
    public final int getEmergencyListResId() {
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
        return "https://helpdesk.company.example/hc/id";
    }

    @Override
    public final Converter getConverter(boolean enableAdvanceConverter) {
        // Ignores the flag and returns Converters.DEFAULT, so the enabled setting has no effect
        // while Indonesia is selected.
        return Converters.DEFAULT;
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so a caller may change it without affecting later calls.
        return new int[] {10000, 50000, 100000};
    }

    @Override
    public final BigDecimal getMinimumAmount() {
        // The shared constant BigDecimal.ZERO, which is immutable, so returning it each time is
        // harmless.
        return BigDecimal.ZERO;
    }

    @Override
    public final String getTermsUrl() {
        // Formats "id" into the path on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "id");
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/id/blog/driver/";
    }
}
