/*
 * Activity whose onViewCreated sets up the WebView with JavaScript, the link client and the
 * driverApp bridge, then loads the first page. At the same time it subscribes to the presenter's
 * ticket JSON and stores the result in ticket. The page pulls that value through getTicket. Back
 * first walks the WebView history before leaving the screen.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.utils.config.Config;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Support ticket screen: shows a page of the country's help centre and composes the ticket the
 * page sends (the booking concerned, or the driver's current jobs, and the driver's details) as
 * JSON that the page reads through getTicket().
 */
public class ZendeskScreen extends ScreenActivity {
    static final String EXTRA_PATH = "path";
    static final String EXTRA_BOOKING = "booking";

    /**
     * Set by the injector before onViewCreated and onBackPressed use them.
     */
    ZendeskPresenter presenter;
    VibrateUtils vibrateUtils;
    LifecycleTransformer lifecycleTransformer;

    WebView webView;
    /**
     * Null until composeTicket emits, and null again if it fails. The page receives this value as
     * it is.
     */
    String ticket;

    /**
     * Opens the page without a booking.
     */
    public static Intent createIntent(Context context, String path) {
        return newIntent(context, path, null);
    }

    public static Intent newIntent(Context context, String path, @Nullable GetDailyHistoryEvent$BookingDetail booking) {
        // A null booking is still put as an extra and is read back as null.
        return new Intent(context, ZendeskScreen.class).putExtra(EXTRA_PATH, path).putExtra(EXTRA_BOOKING, booking);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zendesk;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        webView = (WebView) view.findViewById(R.id.zendesk_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ZendeskScreen$1(this));
        // Exposes this screen to the page's JavaScript under the name driverApp. Only methods
        // marked JavascriptInterface, here getTicket, are reachable from the page.
        webView.addJavascriptInterface(this, "driverApp");
        // The page starts loading before the ticket is ready, so an early getTicket call returns
        // null.
        loadFirstPage();
        GetDailyHistoryEvent$BookingDetail booking = extras == null ? null : (GetDailyHistoryEvent$BookingDetail) extras.getParcelable(EXTRA_BOOKING);
        // Bound to the screen's lifecycle so the subscription ends with the screen. The result is
        // written on the main thread.
        presenter.composeTicket(booking)
                .compose(lifecycleTransformer.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> ticket = json, error -> ticket = null);
    }

    void loadFirstPage() {
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // Appends the optional path to the country's help-centre base URL; a null path loads the
        // base itself. The link client calls this again when the first-page marker is followed.
        webView.loadUrl(Config.getCountry().getHelpCenterUrl() + (path == null ? "" : path));
    }

    @JavascriptInterface
    public String getTicket() {
        return ticket;
    }

    String getAppVersion() {
        try {
            // Returns the installed app's version name, or an empty string when the package lookup
            // fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        vibrateUtils.vibrateMediumIfEnabled();
        // Vibrates on every back press, then steps back through the page history. Only when no
        // history is left does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
