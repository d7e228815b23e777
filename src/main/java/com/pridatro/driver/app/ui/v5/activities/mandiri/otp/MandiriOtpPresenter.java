/*
 * Reads the extras passed to the OTP screen, validates them and keeps the values the activity
 * needs for its submit. The national number goes into displayPhoneNumber and the carried code into
 * otpCode. MandiriOtpActivity reads these together with the service, vibration, lifecycle, toast
 * and progress fields and the subscription, which it replaces on each submit. The number is
 * checked against the country config found for "id", not the current country.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.otp;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MandiriOtpPresenter extends LifecycleInterractor {
    final MandiriOtpActivity activity;
    @VisibleForTesting
    String displayPhoneNumber = "";
    @VisibleForTesting
    String otpCode = "";

    /**
     * Null before the first submit; replaced on each submit after the previous one is
     * unsubscribed.
     */
    Subscription subscription;
    final PaysiService paysiService;
    final VibrateUtils vibrateUtils;
    final LifecycleTransformer lifecycleTransformer;
    final ScreenToast toast;
    final ScreenProgressDialog progressDialog;

    public MandiriOtpPresenter(@NonNull MandiriOtpActivity activity,
                               @NonNull PaysiService paysiService,
                               @NonNull VibrateUtils vibrateUtils,
                               @NonNull LifecycleTransformer lifecycleTransformer,
                               @NonNull ScreenToast toast,
                               @NonNull ScreenProgressDialog progressDialog) {
        super(activity);
        this.activity = activity;
        this.paysiService = paysiService;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.toast = toast;
        this.progressDialog = progressDialog;
    }

    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        // Responses are delivered on the Android main thread so the subscriber may toast and
        // finish.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // Each missing input closes the screen as cancelled: no extras, an empty "Console"
        // code, no "id" country config, or an empty or invalid "Pane" number.
        if (extras == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            // Missing keys default to "", so an absent extra is treated like an empty one.
            String otpCode = extras.getString("Console", "");
            if (StringUtils.isEmpty(otpCode)) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            } else {
                String phoneNumber = extras.getString("Pane", "");
                // Looked up by the fixed key "id", independent of Config.getCountry().
                CountryConfig config = Config.findCountry("id");
                if (config == null) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                } else if (!StringUtils.isEmpty(phoneNumber) && PhoneUtils.isValidPhoneNumber(config.getDialingCode(), phoneNumber)) {
                    // Values are stored only when every check passes, so a cancelled screen keeps
                    // the empty defaults.
                    this.displayPhoneNumber = PhoneUtils.getNationalNumber(config.getDialingCode(), phoneNumber);
                    this.otpCode = otpCode;
                    // With a dialing code of 44 and a national number of 7700 the text reads "+44
                    // 7700".
                    activity.phoneNumberText.setText("+" + config.getDialingCode() + " " + displayPhoneNumber);
                } else {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }
        }
    }
}
