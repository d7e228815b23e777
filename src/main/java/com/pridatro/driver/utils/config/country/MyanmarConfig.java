/*
 * Fixed settings for Myanmar behind CountryConfig, kept in the single INSTANCE that the private
 * constructor allows. Each getter returns a literal or a value built on that call, and the class
 * keeps no state. It differs from the other country configs in two ways: its alternate code
 * differs from its primary code, and its converter depends on the flag that Config passes in.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class MyanmarConfig implements CountryConfig {

    static final MyanmarConfig INSTANCE = new MyanmarConfig();

    private MyanmarConfig() {}

    @Override
    public final String getCountryName() {
        return "MYANMAR";
    }

    @Override
    public final String getCountryCode() {
        return "mm";
    }

    @Override
    public final String getAlternateCountryCode() {
        // Differs from the primary code, so countryCodeSetter selects this config for "zg" as well
        // as "mm", while Config.findCountry matches only "mm".
        return "zg";
    }

    @Override
    public final String getCurrencyCode() {
        // Also matched by countryCodeSetter, ignoring case.
        return "MMR";
    }

    @Override
    public final int getDialingCode() {
        return 95;
    }

    @Override
    public final String getSupportPhone() {
        return "+9510000000";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.mm@company.example";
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
        return "https://www.company.example/mm/driver/";
    }

    @Override
    public final String getTermsUrl() {
        // Formats "mm" into the path on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "mm");
    }

    @Override
    public final String getCountryNumericCode() {
        return "414";
    }

    @Override
    public final String getSignupUrl() {
        return "https://www.company.example/mm/driver/";
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so a caller may edit it freely.
        return new int[] {15000, 30000, 50000};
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
        // Zero is never a valid Android resource id, so no emergency resource is given here.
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
        return "";
    }

    @Override
    public final Converter getConverter(boolean enableAdvanceConverter) {
        // The converter follows the flag: true gives Converters.ENABLED and false gives
        // Converters.DISABLED. Config.getConverter passes enabledState, which starts true, so
        // ENABLED is returned until enabledSetter stores false.
        return enableAdvanceConverter
                ? Converters.ENABLED
                : Converters.DISABLED;
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/mm/blog/driver/";
    }
}
