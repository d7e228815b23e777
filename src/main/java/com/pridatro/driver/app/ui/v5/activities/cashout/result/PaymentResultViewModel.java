/*
 * Turns the success flag passed to PaymentResultActivity into the screen's title, message and
 * icon. The flag is read once, when the binding is created, and the four observable fields are
 * then set together so the bound views update from one consistent state. Without the flag, the
 * screen closes itself instead.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.result;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;

public class PaymentResultViewModel extends LifecycleInterractor {

    /**
     * Extra name shared with PaymentResultActivity.createIntent, which writes the boolean under
     * it.
     */
    public static final String KEY = "lab";

    public final RxObservableString titleText = new RxObservableString();
    public final RxObservableString messageText = new RxObservableString();
    public final RxObservableInt iconRes = new RxObservableInt();
    public final RxObservableBoolean isSuccess = new RxObservableBoolean(false);

    public final PaymentResultActivity activity;
    public final VibrateUtils vibrateUtils;

    public PaymentResultViewModel(@NonNull PaymentResultActivity activity,
                                  @NonNull VibrateUtils vibrateUtils) {
        super(activity);
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                                 @Nullable ViewDataBinding binding) {
        // containsKey is checked first because getBoolean defaults to false, which would otherwise
        // make a missing flag look like a failure.
        if (extras != null && extras.containsKey(KEY)) {
            boolean success = extras.getBoolean(KEY, false);

            isSuccess.set(success);
            titleText.set(success ? activity.getString(R.string.payment_success_title)
                    : activity.getString(R.string.cash_out_fail_title));
            // A success shows an empty message, so only the failure case fills messageText.
            messageText.set(success ? ""
                    : activity.getString(R.string.payment_failure_title));
            iconRes.set(success ? R.drawable.ic_payment_success : R.drawable.ic_payment_fail);

        } else {
            // With no flag, the screen finishes with RESULT_OK to its caller rather than showing
            // either state.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

}
