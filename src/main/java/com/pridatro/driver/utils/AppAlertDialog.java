/*
 * Builds and shows the app's alert dialogs: plain and link-enabled messages, title-and-message
 * alerts with a caller listener, version-check prompts, and a deprecated navigation prompt. All
 * but the navigation prompt are built over the application context with a popup theme.
 * prepareDialog then attaches the ringtone-and-vibration show listener and the overlay window
 * parameters before show() is called. Button and link actions live in the numbered listener
 * classes, which read this object's package-visible fields for vibration, sounds, downloads and
 * settings. The navigation prompt instead uses an Activity context and skips prepareDialog.
 */
package com.pridatro.driver.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.DownloadUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class AppAlertDialog {
    // Overlay window, so the alert can be shown from the application context
    @VisibleForTesting
    static final WindowManager.LayoutParams WINDOW_LAYOUT_PARAMS = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
    /**
     * The application context is the source of the dialogs' context, strings, resources and
     * package name; listener classes read it directly.
     */
    public final Application application;
    private final CalendarUtils calendarUtils;
    /**
     * vibrateUtils, sounds, settingsSharedPrefs and downloadUtils are package-visible so that the
     * listener classes can use them.
     */
    final VibrateUtils vibrateUtils;
    final Sounds sounds;
    final SettingsSharedPrefs settingsSharedPrefs;
    final DownloadUtils downloadUtils;

    /**
     * Shows a single-message alert titled with the app name, with the current date and time on a
     * second line; an empty message shows nothing. With withLinks, the message is then treated as
     * HTML with clickable links.
     */
    @UiThread
    public final void showAlert(@NonNull String message, boolean withLinks) {
        if (!StringUtils.isEmpty(message)) {
            AlertDialog.Builder builder = createBuilder();
            builder.setTitle(this.application.getString(R.string.app_name) + "\n" + this.calendarUtils.formatCurrentDateTime());
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new AppAlertDialog$1(this));
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            prepareDialog(dialog);
            dialog.show();
            // showLinks runs only after show(), because it looks up the message TextView in the
            // dialog's view, and before show() that lookup can return null, which would leave the
            // links plain.
            if (withLinks) {
                showLinks(dialog, message);
            }
        }
    }

    /**
     * Shows the alert only when both title and message are non-empty. The OK button vibrates, then
     * calls onClickListener if it is not null.
     */
    @UiThread
    public final void showAlert(@NonNull String title, @Nullable String message, @Nullable DialogInterface.OnClickListener onClickListener) {
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(message)) {
            AlertDialog.Builder builder = createBuilder();
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new AppAlertDialog$2(this, onClickListener));
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            prepareDialog(dialog);
            dialog.show();
        }
    }

    /**
     * Reparses the message as HTML and swaps each URLSpan for a clickable span on the same range
     * with the same flags. Links then open in a custom tab and close the dialog instead of using
     * the default URL handling. If the dialog has no message TextView, nothing changes.
     */
    @VisibleForTesting
    private void showLinks(@NonNull Dialog dialog, String message) {
        if (!StringUtils.isEmpty(message)) {
            TextView textView = (TextView) dialog.findViewById(android.R.id.message);
            if (textView != null) {
                // LinkMovementMethod lets the TextView deliver taps to the clickable spans;
                // without it the links would not respond.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // From API 24 the two-argument fromHtml with legacy mode is used; below that, the
                // one-argument form is used.
                CharSequence html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
                // Replace each link with one that opens in a custom tab and dismisses the dialog
                for (URLSpan urlSpan : spannableStringBuilder.getSpans(0, html.length(), URLSpan.class)) {
                    int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
                    int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
                    int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
                    // The new span is placed on exactly the old span's start, end and flags, so
                    // link text and styling stay where the HTML put them.
                    spannableStringBuilder.setSpan(new AppAlertDialog$8(this, urlSpan, dialog), spanStart, spanEnd, spanFlags);
                    spannableStringBuilder.removeSpan(urlSpan);
                }
                textView.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Shows the prompt when the title or the message is non-empty, and sets only the non-empty
     * parts. It uses the Activity context and builder.show(), so the overlay window and the show
     * listener from prepareDialog are not applied. Cancel logs an event; Navigate logs an event
     * and starts navigation.
     */
    @Deprecated
    @UiThread
    public final void showNavigationDialog(@NonNull Intent intent, String title, String message, double latitude, double longitude, AnalyticsManager analyticsManager, int requestCode, @NonNull Activity activity) {
        if (!StringUtils.isEmpty(title) || !StringUtils.isEmpty(message)) {
            AlertDialog.Builder builder = createBuilder(activity);
            if (!StringUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!StringUtils.isEmpty(message)) {
                builder.setMessage(message);
            }
            builder.setNegativeButton(android.R.string.cancel, new AppAlertDialog$9(this, analyticsManager));
            builder.setPositiveButton(R.string.onjob_navigate, new AppAlertDialog$10(this, analyticsManager, activity, intent, latitude, longitude, requestCode));
            builder.show();
        }
    }

    /**
     * Asks the driver to update: with a download URL the upgrade is downloaded, otherwise the
     * store page opens. An app that is too old can't dismiss it.
     */
    @UiThread
    public final void showVersionCheck(boolean isAppTooOld, @Nullable String url, @Nullable String latestVersion,
                                       @NonNull String message) {
        // For example, isAppTooOld true with a null url gives only the store-page update button
        // and a dialog that cannot be cancelled. isAppTooOld false with a url gives the download
        // button plus update-later, and the dialog can be cancelled.
        AlertDialog.Builder builder = createBuilder();
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.update_now, StringUtils.isEmpty(url)
                ? new AppAlertDialog$5(this) : new AppAlertDialog$6(this, url, latestVersion));
        if (!isAppTooOld) {
            builder.setNegativeButton(R.string.update_later, new AppAlertDialog$3(this));
        }
        builder.setCancelable(!isAppTooOld);
        AlertDialog dialog = builder.create();
        prepareDialog(dialog);
        dialog.show();
    }

    /**
     * Each call returns a new builder over the application context, themed with the popup style.
     * Dialogs built from it rely on the overlay window parameters from prepareDialog, since there
     * is no Activity window behind them.
     */
    @NonNull
    @VisibleForTesting
    public final AlertDialog.Builder createBuilder() {
        return new AlertDialog.Builder(new ContextThemeWrapper(this.application, R.style.AppTheme_Light_Popup));
    }

    /**
     * Applies the same popup theme to a context the caller supplies; the navigation prompt passes
     * its Activity here.
     */
    @Deprecated
    @NonNull
    @VisibleForTesting
    public static AlertDialog.Builder createBuilder(@NonNull Context context) {
        return new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme_Light_Popup));
    }

    /**
     * Must run after create() and before show(), or the show listener will not fire for the first
     * showing. It replaces the window attributes with the shared parameters: full screen,
     * translucent, TYPE_APPLICATION_OVERLAY from API 26 and TYPE_SYSTEM_ALERT below. A dialog
     * without a window keeps its attributes.
     */
    public final void prepareDialog(@NonNull AlertDialog alertDialog) {
        alertDialog.setOnShowListener(new AppAlertDialog$13(this));
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setAttributes(WINDOW_LAYOUT_PARAMS);
        }
    }

    /**
     * Dependencies are stored as given; nothing is shown until one of the show methods is called.
     */
    public AppAlertDialog(@NonNull Application application, @NonNull CalendarUtils calendarUtils, @NonNull VibrateUtils vibrateUtils, @NonNull Sounds sounds, @NonNull SettingsSharedPrefs settingsSharedPrefs, @NonNull DownloadUtils downloadUtils) {
        this.application = application;
        this.calendarUtils = calendarUtils;
        this.vibrateUtils = vibrateUtils;
        this.sounds = sounds;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.downloadUtils = downloadUtils;
    }
}
