/*
 * View model for the contact-support screen. Each public action gives a medium vibration if
 * enabled, opens a phone, email, map or web target taken from the country configuration, and then
 * logs a labelled event under the CONTACT_US analytics state. getVersionInfo formats the installed
 * app version for display. onResume and onPause set and clear that analytics state as a pair.
 */
package com.pridatro.driver.app.ui.v5.activities.support.support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ChromeCustomTabsUtil;
import com.pridatro.driver.utils.config.country.CountryConfig;

public class SupportViewModel extends LifecycleInterractor {

    public final SupportScreen screen;
    public final CountryConfig countryConfig;
    public final VibrateUtils vibrateUtils;

    private final AnalyticsManager analytics;

    public SupportViewModel(@NonNull SupportScreen screen, @NonNull AnalyticsManager analytics,
                            @NonNull CountryConfig countryConfig, @NonNull VibrateUtils vibrateUtils) {
        super(screen);

        this.screen = screen;
        this.analytics = analytics;
        this.countryConfig = countryConfig;
        this.vibrateUtils = vibrateUtils;
    }

    /**
     * If the package lookup fails, the name and code stay empty, so the formatted string still
     * renders with blank slots instead of throwing.
     */
    public final String getVersionInfo() {
        String name = "";
        String code = "";
        try {
            // Flags of 0 ask for the basic PackageInfo, which already carries versionName and
            // versionCode.
            PackageInfo packageInfo = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0);
            name = packageInfo.versionName;
            // versionCode is an int and is turned into text, so both format arguments are strings;
            // a code of 512 is passed as "512".
            code = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return screen.getString(R.string.support_version, name, code);
    }

    /**
     * callPrimary and callSecondary differ only in which configured number they dial, and both log
     * the CALL label.
     */
    public final void callPrimary() {
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.callPhone(screen, countryConfig.getSupportPhone(), false);
        trackContact("CALL");
    }

    public final void callSecondary() {
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.callPhone(screen, countryConfig.getSupportPhoneAlt(), false);
        trackContact("CALL");
    }

    public final void emailSupport() {
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.sendEmail(screen, countryConfig.getSupportEmail());
        trackContact("EMAIL");
    }

    /**
     * Both map actions log MAP, whichever office location is opened.
     */
    public final void openPrimaryMap() {
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.openMap(screen, countryConfig.getOfficeMapLocation());
        trackContact("MAP");
    }

    public final void openSecondaryMap() {
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.openMap(screen, countryConfig.getOfficeMapLocationAlt());
        trackContact("MAP");
    }

    /**
     * Web pages open through ChromeCustomTabsUtil, not IntentUtils.
     */
    public final void openWebsite() {
        vibrateUtils.vibrateMediumIfEnabled();
        ChromeCustomTabsUtil.openUrl(screen, countryConfig.getHomeUrl());
        trackContact("WEBSITE");
    }

    public final void openTerms() {
        vibrateUtils.vibrateMediumIfEnabled();
        ChromeCustomTabsUtil.openUrl(screen, countryConfig.getTermsUrl());
        trackContact("TERMS");
    }

    @Override
    public final void onResume() {
        analytics.setState("CONTACT_US");
    }

    @Override
    public final void onPause() {
        analytics.clearState();
    }

    /**
     * Logs only non-empty labels; every caller here passes a fixed non-empty label, so the check
     * matters only for new callers.
     */
    @VisibleForTesting
    private void trackContact(String label) {
        if (!StringUtils.isEmpty((CharSequence) label)) {
            analytics.logStateEvent("CONTACT_US", label);
        }
    }
}
