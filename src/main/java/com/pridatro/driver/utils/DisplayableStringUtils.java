/*
 * Parses strings that may hold HTML into Spanned text in legacy mode, and picks or joins plain
 * strings for labels. The HTML helpers all go through fromHtml, which treats null as empty.
 */
package com.pridatro.driver.utils;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.pridatro.common.utils.StringUtils;

/**
 * Turns server and resource text, which may hold HTML, into what views show.
 */
public final class DisplayableStringUtils {

    private DisplayableStringUtils() {
    }

    public static Spanned fromHtml(String html) {
        // Null becomes "", so callers always get an empty Spanned for a null input.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence toDisplayableString(String html) {
        return fromHtml(html);
    }

    public static CharSequence toDisplayable(String html) {
        return fromHtml(html);
    }

    public static void setDisplayableText(TextView view, String html) {
        view.setText(fromHtml(html));
    }

    /** The keywords when given, else the address. */
    public static String toDisplayable(String keywords, String address) {
        // Example: keywords null or "" with address "A" gives "A", and with a null address gives
        // "". Any non-empty keywords are returned as they are.
        return StringUtils.isEmpty(keywords) ? (address == null ? "" : address) : keywords;
    }

    /** Name and address joined by ", ", leaving out an empty part. */
    public static String combine(String name, String address) {
        if (StringUtils.isEmpty(name)) {
            return address == null ? "" : address;
        }
        return StringUtils.isEmpty(address) ? name : name + ", " + address;
    }

    /** "version (platform)", falling back to the build's version name and code. */
    public static String buildVersionString(String appVersion, String appPlatform, String versionName,
                                            String versionCode) {
        // Example: appVersion "" with versionName "V" and versionCode "C" gives "V (C)". An
        // appPlatform "P" then makes "V (C) P", joined by a single space.
        String version = StringUtils.isEmpty(appVersion) ? versionName + " (" + versionCode + ")" : appVersion;
        return StringUtils.isEmpty(appPlatform) ? version : version + " " + appPlatform;
    }
}
