/*
 * Activity that loads the country's terms URL into a WebView and wires the accept button to
 * TermsPresenter. On a click it vibrates and stores the acceptance. Then, on the main thread, it
 * either restarts at SplashScreen and finishes itself, or shows a failure toast and stays open.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.terms;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the country's terms. Accepting stores the acceptance and goes back through the splash,
 * which then picks the next screen.
 */
public class TermsScreen extends ScreenActivity {

    /**
     * Injected through TermsScreen_MembersInjector. All three fields must be set before the accept
     * button is pressed.
     */
    TermsPresenter presenter;
    ScreenToast toast;
    VibrateUtils vibrator;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, TermsScreen.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms;
    }

    @Override
    public final void onContentViewCreated(@NonNull View view, @Nullable Bundle extras,
                                           @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onContentViewCreated(view, extras, savedInstanceState, binding);
        WebView webView = findViewById(R.id.terms_web_view);
        // Reads Config.getCountry() each time the content view is created. The WebView is looked
        // up locally and is not kept in a field.
        webView.loadUrl(Config.getCountry().getTermsUrl());
        findViewById(R.id.terms_accept).setOnClickListener(v -> onAcceptClick());
    }

    final void onAcceptClick() {
        vibrator.vibrateMediumIfEnabled();
        presenter.acceptTerms()
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new Loggable<Boolean>())
                .subscribe(stored -> {
                    // On true, the splash is started first and this screen is then finished, so
                    // back from the splash does not return to the terms. On false, the screen
                    // stays open for another try.
                    if (stored) {
                        startActivity(SplashScreen.createIntent(this));
                        finish();
                    } else {
                        toast.show(getString(R.string.terms_accept_failed), Toast.LENGTH_SHORT);
                    }
                });
    }
}
