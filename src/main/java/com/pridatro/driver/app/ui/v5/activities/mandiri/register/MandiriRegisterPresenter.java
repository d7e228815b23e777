/*
 * Presenter tied to the activity's lifecycle through LifecycleInterractor. When the view is
 * created, it checks the stored phone number against the country's dialing code. If the check
 * fails it closes the screen as cancelled; otherwise it caches the number for the request and
 * shows it. register validates the PIN, then the name and email, hides the keyboard, and sends one
 * request at a time under a progress dialog. The response status decides between a failure toast
 * and finishing with RESULT_OK. Errors also only show the toast, leaving the form open for another
 * try.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.register;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends the registration of a Mandiri account for the stored phone number (national number with a
 * leading zero, as login and OTP send it).
 */
public class MandiriRegisterPresenter extends LifecycleInterractor {
    final MandiriRegisterActivity activity;
    final PaysiService paysiService;
    final AppTokenStorage appTokenStorage;
    final MainSharedPrefs sharedPrefs;
    final VibrateUtils vibrateUtils;
    final LifecycleTransformer lifecycleTransformer;
    final ScreenProgressDialog progressDialog;
    final ScreenToast toast;
    final InputMethodHelper inputMethodHelper;
    /**
     * Set only in onViewCreated after the phone check passes. register sends it as is, so it is
     * null if the check failed or has not run.
     */
    String phoneNumber;
    /**
     * The pending registration. It is replaced on each submit after the previous one is cancelled.
     */
    @Nullable Subscription subscription;

    public MandiriRegisterPresenter(@NonNull MandiriRegisterActivity activity, @NonNull PaysiService paysiService,
                                    @NonNull AppTokenStorage appTokenStorage, @NonNull MainSharedPrefs sharedPrefs,
                                    @NonNull VibrateUtils vibrateUtils, @NonNull LifecycleTransformer lifecycleTransformer,
                                    @NonNull ScreenProgressDialog progressDialog, @NonNull ScreenToast toast,
                                    @NonNull InputMethodHelper inputMethodHelper) {
        super(activity);
        this.activity = activity;
        this.paysiService = paysiService;
        this.appTokenStorage = appTokenStorage;
        this.sharedPrefs = sharedPrefs;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = progressDialog;
        this.toast = toast;
        this.inputMethodHelper = inputMethodHelper;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);
        String phone = sharedPrefs.getPhoneNumber().getValue();
        int dialingCode = Config.getCountry().getDialingCode();
        // Like login: without a valid stored number the screen closes as cancelled.
        if (StringUtils.isEmpty(phone) || !PhoneUtils.isValidPhoneNumber(dialingCode, phone)) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        // Example: with dialing code 62 and a stored number whose national part is 8123456789,
        // phoneNumber becomes 08123456789 and the label reads +62 8123456789.
        phoneNumber = "0" + PhoneUtils.getNationalNumber(dialingCode, phone);
        // A null phoneNumberText only skips the label. phoneNumber is set either way.
        if (activity.phoneNumberText != null) {
            activity.phoneNumberText.setText("+" + dialingCode + " " + PhoneUtils.getNationalNumber(dialingCode, phone));
        }
    }

    /**
     * pin is null while the PIN is incomplete. An empty name or email, or no PIN, only shows a toast.
     */
    final void register(@Nullable String name, @Nullable String email, @Nullable String pin) {
        vibrateUtils.vibrateShortIfEnabled();
        // The PIN is checked first, so an incomplete PIN with empty fields shows only the PIN
        // toast.
        if (pin == null) {
            toast.show(activity.getString(R.string.mandiri_pin_error), Toast.LENGTH_SHORT);
            return;
        }
        // Whitespace-only values count as empty. The trimmed values are the ones sent.
        if (name == null || email == null || StringUtils.isEmpty(name.trim()) || StringUtils.isEmpty(email.trim())) {
            toast.show(activity.getString(R.string.mandiri_register_fill_all), Toast.LENGTH_SHORT);
            return;
        }
        inputMethodHelper.hideKeyboard(activity);
        // Cancels a request still in flight, so only the latest submit's response is handled.
        RxUtils.unsubscribeAll(subscription);
        // Order of steps: the lifecycle binding, then the progress dialog, then the switch to the
        // main thread for the callbacks.
        subscription = paysiService.registerAccount(phoneNumber, pin, name.trim(), email.trim())
                .compose(lifecycleTransformer.bindToLifecycle())
                .compose(progressDialog.withProgress(activity.getString(R.string.mandiri_login_loader)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeSubscriber<MandiriRegisterResponse>() {
                    @Override
                    public void onSafeNext(MandiriRegisterResponse response) throws Exception {
                        // A failed status keeps the screen open with a toast. Any other status
                        // counts as success and returns RESULT_OK to the caller.
                        if (PaysiStates.isFailed(response.getStatus())) {
                            toast.show(activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                        } else {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onSafeCompleted() throws Exception {
                    }

                    @Override
                    public void onSafeError(Throwable throwable) throws Exception {
                        // Errors show the same toast as a failed status. No result is set and the
                        // screen stays open.
                        toast.show(activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                    }
                });
    }
}
