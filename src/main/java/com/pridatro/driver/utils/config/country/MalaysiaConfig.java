/*
 * Fixed settings for Malaysia behind CountryConfig, kept in the single INSTANCE that the private
 * constructor allows. Each getter returns a literal, a resource id or a value built on that call,
 * and the class keeps no state. Unlike most configs here, it returns real emergency list and icon
 * resources and two bank account strings. The office address is HTML.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class MalaysiaConfig implements CountryConfig {

    static final MalaysiaConfig INSTANCE = new MalaysiaConfig();

    private MalaysiaConfig() {}

    @Override
    public final String getCountryName() {
        return "MALAYSIA";
    }

    @Override
    public final String getCountryCode() {
        return "my";
    }

    @Override
    public final String getAlternateCountryCode() {
        // Same as the primary code, so it adds no extra match in countryCodeSetter.
        return "my";
    }

    @Override
    public final String getCurrencyCode() {
        // countryCodeSetter also accepts this string, ignoring case.
        return "MYS";
    }

    @Override
    public final int getDialingCode() {
        return 60;
    }

    @Override
    public final String getSupportPhone() {
        return "1300000000";
    }

    @Override
    public final String getSupportPhoneAlt() {
        return "";
    }

    @Override
    public final String getSupportEmail() {
        return "support.my@company.example";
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
        return "Example Company Sdn Bhd<br/>1 Example Street<br/>00000 Example City<br/>Example State, Malaysia";
    }

    @Override
    public final String getOfficeAddressAlt() {
        return "";
    }

    @Override
    public final String getBankAccountPrimary() {
        return "Maybank: 0000-0000-0000";
    }

    @Override
    public final String getBankAccountSecondary() {
        return "CIMB: 0000-0000000-000";
    }

    @Override
    public final String getHomeUrl() {
        return "https://www.company.example/my/";
    }

    @Override
    public final String getCountryNumericCode() {
        return "502";
    }

    @Override
    public final String getSignupUrl() {
        return "https://www.company.example/my/en/driver/";
    }

    @Override
    public final int[] getPresetAmounts() {
        // A new array on each call, so edits by one caller do not leak into later calls.
        return new int[] {10, 20, 50};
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
        // A raw resource from the app's R class, where the configs that return zero supply none.
        return R.raw.emergency_list_ms;
    }

    @Override
    public final int getEmergencyIconResId() {
        // A drawable resource id, paired with the list above.
        return R.drawable.bg_emergency_ms;
    }

    @NonNull
    @Override
    public final String getEmergencyServiceName() {
        // Non-null, unlike the empty names of the configs that have no emergency resources.
        return "PDRM";
    }

    @Override
    public final String getHelpCenterUrl() {
        return "https://helpdesk.company.example/hc/ms";
    }

    @Override
    public final String getTermsUrl() {
        // Formats "my" into the path on every call.
        return String.format("https://www.company.example/%s/terms/driver/", "my");
    }

    @Override
    public final Converter getConverter(boolean enableAdvanceConverter) {
        // Ignores the flag and returns Converters.DEFAULT, so enabledSetter changes nothing while
        // Malaysia is selected.
        return Converters.DEFAULT;
    }

    @Override
    public final String getBlogUrl() {
        return "https://www.company.example/my/blog/driver/";
    }
}
