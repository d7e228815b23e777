/*
 * Holds the login screen's state and services and checks, when the view is created, that the
 * screen may run at all. The activity reads its package-visible fields directly: the service,
 * vibration, lifecycle binding, toast and progress dialog on each submit, and subscription to
 * replace an earlier request. onViewCreated closes the screen as cancelled when local payment is
 * off for the configured country or the stored phone number is empty or invalid; otherwise it
 * keeps the number and shows it in the phone text.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.login;

import android.app.Activity;
import android.content.Intent;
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
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.utils.config.Config;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MandiriLoginPresenter extends LifecycleInterractor {

    /**
     * The screen this presenter serves; handlers call setResult, finish and getString through it.
     */
    final MandiriLoginActivity activity;
    @VisibleForTesting
    String phoneNumber = "";

    @VisibleForTesting
    @Nullable
    Subscription subscription;
    private final MainSharedPrefs sharedPrefs;
    final PaysiService paysiService;
    final VibrateUtils vibrateUtils;
    final LifecycleTransformer lifecycleTransformer;
    final ScreenToast toast;
    final ScreenProgressDialog progressDialog;


    public MandiriLoginPresenter(@NonNull MandiriLoginActivity activity,
                                 @NonNull MainSharedPrefs sharedPrefs,
                                 @NonNull PaysiService paysiService,
                                 @NonNull VibrateUtils vibrateUtils,
                                 @NonNull LifecycleTransformer lifecycleTransformer,
                                 @NonNull ScreenToast toast,
                                 @NonNull ScreenProgressDialog progressDialog) {
        super(activity);
        this.activity = activity;
        this.sharedPrefs = sharedPrefs;
        this.paysiService = paysiService;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.toast = toast;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);
        // Checked first, so no phone number is read when the country has local payment disabled.
        if (!Config.getCountry().isLocalPaymentEnabled()) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        String phoneNumber = sharedPrefs.getPhoneNumber().getValue();
        // The empty check and the validity check both lead to the same cancelled finish.
        if (StringUtils.isEmpty(phoneNumber) || !PhoneUtils.isValidPhoneNumber(Config.getCountry().getDialingCode(), phoneNumber)) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }

        this.phoneNumber = phoneNumber;
        // For example, a dialing code of 44 and a national number of 7700 are shown as "+44 7700".
        String phoneNumberDisplayFormat = "+" + Config.getCountry().getDialingCode() + " " + PhoneUtils.getNationalNumber(Config.getCountry().getDialingCode(), phoneNumber);
        // The text is set only while the activity is alive and the field is bound; the number is
        // kept for submits either way.
        if (activity.isAlive() && activity.phoneNumberText != null) {
            activity.phoneNumberText.setText(phoneNumberDisplayFormat);
        }
    }

    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        // Submit responses are observed on this scheduler so their UI calls run on the Android
        // main thread.
        return AndroidSchedulers.mainThread();
    }

    @VisibleForTesting
    static Intent createResultIntent() {
        // Returns an empty Intent; the activity adds its extra before passing it to setResult.
        return new Intent();
    }
}
