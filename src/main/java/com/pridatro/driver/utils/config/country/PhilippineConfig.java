/*
 * Fixed settings for the Philippines behind CountryConfig, exposed through the static INSTANCE.
 * Each getter returns a literal, a resource id or a value built on that call, and the class keeps
 * no state. Config selects it when countryCodeSetter gets a matching name or code. Only the
 * emergency list has a resource, since the icon id is zero.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class PhilippineConfig implements CountryConfig {

    static final PhilippineConfig INSTANCE = new PhilippineConfig();

    @Override
    public final String getCountryName() {
        // countryCodeSetter compares input against this exact name, ignoring case, so "philippine"
        // selects this config.
        return "PHILIPPINE";
    }

    @Override
    public final String getCountryCode() {
        return "ph";
    }

    @Override
    public final String getAlternateCountryCode() {
        return "ph";
    }

    @Override
    public final String getCurrencyCode() {
        // Also matched by countryCodeSetter, ignoring case.
        return "PHL";
    }

    @Override
    public final int getDialingCode() {
        return 63;
    }

    @Override
    public final String getSupportPhone() {
        return "+6320000000";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.mnl@company.example";
    }

    @Override
    public final String getOfficeMapLocation() {
        return "0.000000, 0.000000?z=19";
    }

    @Override
    public final String getOfficeMapLocationAlt() {
        return "";
    }

    @Override
    public final String getOfficeAddress() {
        // Plain text with no HTML tags, unlike the Indonesian and Malaysian addresses.
        return "12F Example Building, 1 Example Ave., Example City";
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
        return "https://www.company.example/ph/";
    }

    @Override
    public final String getCountryNumericCode() {
        return "515";
    }

    @Override
    public final String getSignupUrl() {
        return "https://www.company.example/ph/en/driver/";
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so edits by one caller do not reach the next.
        return new int[] {50, 100, 300};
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
        // A raw resource from the app's R class.
        return R.raw.emergency_list_ph;
    }

    @Override
    public final int getEmergencyIconResId() {
        // Zero is never a valid Android resource id, so no icon resource accompanies the list
        // above.
        return 0;
    }

    @NonNull
    @Override
    public final String getEmergencyServiceName() {
        // Non-null label shown with the emergency list.
        return "Emergency";
    }

    @Override
    public final String getHelpCenterUrl() {
        return "https://helpdesk.company.example/hc/fil";
    }

    @Override
    public final String getTermsUrl() {
        // Formats "ph" into the path on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "ph");
    }

    @Override
    public final Converter getConverter(boolean enableAdvanceConverter) {
        // Ignores the flag and returns Converters.DEFAULT, so enabledSetter has no effect while
        // this country is selected.
        return Converters.DEFAULT;
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/ph/blog/driver/";
    }
}
