/*
 * Builds the cash-out methods the chooser offers and returns the driver's pick to the caller. On
 * binding creation it reads the settings event and the select-only flag from the extras, then
 * pushes them and a formatted phone number into the binding. It then derives options from the
 * event, two config switches and the country config. selectPaymentMethod logs the choice, puts it
 * in a result Intent and finishes the screen. onResume and onPause set and clear the analytics
 * state that this log names.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.country.CountryConfig;

import java.util.ArrayList;
import java.util.Locale;

public class CashOutChooseAccountViewModel extends LifecycleInterractor {
    /**
     * Extra names used on launch Intents (option, settings, select-only) or on result Intents
     * (option, account); CashOutChooseAccountScreen and CashOutScreenV2 use the same constants.
     */
    public static final String EXTRA_CASH_OUT_OPTION = "CashOutChooseAccountViewModel.AIXTOEOTN_PR";
    public static final String EXTRA_CASH_SETTINGS = "CashOutChooseAccountViewModel.NT_SXASGAC_TERHTIES";
    public static final String EXTRA_ACCOUNT_RESULT = "CashOutChooseAccountViewModel.TETXLEWLARA_";
    public static final String EXTRA_SELECT_ONLY = "CashOutChooseAccountViewModel.RRIMEAINIA_V_FITDXREDE";

    public final RxObservableBoolean hasOptions;
    public final RxObservableInt iconRes;
    public final RxObservableString subtitle;
    /**
     * Option codes on offer; null until onBindingCreated succeeds, and replaced as a whole list
     * rather than appended to by this class.
     */
    public ArrayList<Integer> options;

    public final ScreenActivity activity;
    @VisibleForTesting
    boolean selectOnly;
    @Nullable
    @VisibleForTesting
    CashSettingsEvent settingsEvent;

    public final ImageDownloader imageDownloader;

    private final ConfigSharedPreferences configPrefs;
    private final AnalyticsManager analytics;
    public final VibrateUtils vibrateUtils;
    private final MainSharedPrefs mainPrefs;
    private final ScreenToast toast;
    private final CountryConfig countryConfig;

    public CashOutChooseAccountViewModel(@NonNull ScreenActivity activity,
                                         @NonNull ConfigSharedPreferences configPrefs,
                                         @NonNull AnalyticsManager analytics,
                                         @NonNull VibrateUtils vibrateUtils,
                                         @NonNull MainSharedPrefs mainPrefs,
                                         @NonNull ScreenToast toast,
                                         @NonNull ImageDownloader imageDownloader,
                                         @NonNull CountryConfig countryConfig) {
        super(activity);
        this.activity = activity;
        this.configPrefs = configPrefs;
        this.analytics = analytics;
        this.vibrateUtils = vibrateUtils;
        this.mainPrefs = mainPrefs;
        this.toast = toast;
        this.imageDownloader = imageDownloader;
        this.countryConfig = countryConfig;

        hasOptions = new RxObservableBoolean();
        // Starts as the bank top-up icon, and nothing in this class changes it.
        iconRes = new RxObservableInt(R.drawable.ic_wallet_top_up_with_bank);
        subtitle = new RxObservableString();
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        // The event is assigned inside the condition. If extras or the event is missing, the
        // generic error toast is shown, the screen closes, and options stays null.
        if (extras != null && (settingsEvent = extras.getParcelable(EXTRA_CASH_SETTINGS)) != null) {
            selectOnly = extras.getBoolean(EXTRA_SELECT_ONLY, false);
            if (binding != null) {
                binding.setVariable(32, settingsEvent);
                binding.setVariable(6, shouldShowOption());
                binding.setVariable(45, selectOnly);
                binding.setVariable(23, extras.getInt(EXTRA_CASH_OUT_OPTION));
                // Yields the dialing code and the stored phone number as PhoneUtils formats it;
                // for example, dialing code 65 gives "+65 " followed by that formatted number.
                binding.setVariable(25, String.format(Locale.getDefault(),
                        "+%d %s", countryConfig.getDialingCode(),
                        PhoneUtils.formatPhoneNumber(countryConfig.getDialingCode(), mainPrefs.getPhoneNumber().getValue())));
            }
            // A null bank icon value becomes an empty subtitle.
            subtitle.set(settingsEvent.getBankIcon() == null ? "" : settingsEvent.getBankIcon());

            ArrayList<Integer> tempOptions = new ArrayList<>();

            boolean cashOutEnabled = isCashOutEnabled();
            boolean showOption = shouldShowOption();
            // Offering account linking needs both config feature 32 and the country's local
            // payment support.
            boolean gcLinkAccount = configPrefs.observeFeature(32).getValue()
                    && countryConfig.isLocalPaymentEnabled();

            // shouldShowOption is true whenever cash-out is disabled, so this reduces to cash-out
            // enabled with an empty account number on the event.
            if (!showOption && cashOutEnabled) {
                tempOptions.add(1);
            }

            // Skipped in select-only mode. For example, with selectOnly false and both link
            // switches on, the list is [4] or [1, 4].
            if (!selectOnly && gcLinkAccount) {
                tempOptions.add(4);
            }

            options = tempOptions;

            // An empty list sets hasOptions to false.
            hasOptions.set(options.size() > 0);
        } else {
            toast.show(activity.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
            activity.finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This state name is the one selectPaymentMethod logs against; onPause clears it before
        // calling the superclass.
        analytics.setState("GRABPAY_CASH_TRANSFER_METHOD");
    }

    @Override
    public final void onPause() {
        analytics.clearState();
        super.onPause();
    }

    public final void selectPaymentMethod(int option) {
        vibrateUtils.vibrateMediumIfEnabled();
        analytics.logStateEventWithParams("GRABPAY_CASH_TRANSFER_METHOD", "PAYMENT_METHOD",
                new AnalyticsParamBuilder().withPaymentMethodDetail(option).params);
        // CashOutScreenV2 looks for EXTRA_CASH_OUT_OPTION on results under request code 20.
        Intent intent = new Intent();
        intent.putExtra(CashOutChooseAccountViewModel.EXTRA_CASH_OUT_OPTION, option);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @VisibleForTesting
    private boolean shouldShowOption() {
        // Because && binds tighter than ||, this reads as (event present and account number
        // non-empty) or cash-out disabled, so a disabled cash-out forces true whatever the event
        // holds.
        return settingsEvent != null
                && !StringUtils.isEmpty(settingsEvent.getAccountNumber())
                || !isCashOutEnabled();
    }

    @VisibleForTesting
    private boolean isCashOutEnabled() {
        // Reads the current value of endpoint flag 128 on every call rather than caching it.
        return configPrefs.observePaysiEndpoints(128).getValue();
    }
}
