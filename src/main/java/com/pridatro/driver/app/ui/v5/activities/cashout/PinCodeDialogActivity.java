/*
 * Collects a PIN for a caller waiting on a result: back finishes with RESULT_CANCELED and no data,
 * while confirm finishes with RESULT_OK and the code under "pinCodeResult". Both buttons vibrate
 * and log an analytics state event first. The view binding attaches the PIN view and the click
 * handlers, and the members injector fills the two helper fields.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class PinCodeDialogActivity extends ScreenActivity {

    @BindView(R.id.pin_code_dialog_pin_code_view)
    PinCodeView pinCodeView;
    VibrateUtils vibrateUtils;
    AnalyticsManager analyticsManager;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pincode_dialog;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.pin_code_dialog_back_btn)
    public void onBackClick() {
        vibrateUtils.vibrateMediumIfEnabled();
        analyticsManager.logStateEvent("GRABPAY_CASH_WITHDRAWAL_PIN", "BACK");
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.pin_code_dialog_confirm_btn)
    public void onConfirmClick() {
        vibrateUtils.vibrateMediumIfEnabled();
        // An invalid PIN keeps the screen open with no result set and no analytics event logged.
        if (pinCodeView.validate()) {
            analyticsManager.logStateEvent("GRABPAY_CASH_WITHDRAWAL_PIN", "CONFIRM");
            Intent intent = new Intent();
            intent.putExtra("pinCodeResult", pinCodeView.getCode());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
