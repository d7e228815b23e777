/*
 * Activity that finds its input views and wires two buttons: back vibrates and finishes, and
 * submit hands the name, email and PIN to the presenter. The view fields are package-private
 * because the presenter writes the phone label into phoneNumberText and reaches back into this
 * activity to set its result.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.register;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;

/**
 * Registers a new Mandiri e-cash account for the driver's stored phone number, with a name, an
 * email and a PIN. Returns RESULT_OK once the account is registered.
 */
public class MandiriRegisterActivity extends ScreenActivity {
    MandiriRegisterPresenter presenter;
    TextView phoneNumberText;
    EditText nameInput;
    EditText emailInput;
    PinCodeView pinCodeView;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, MandiriRegisterActivity.class);
    }

    @Override
    protected final int getLayout() {
        return R.layout.activity_mandiri_register;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);
        phoneNumberText = (TextView) findViewById(R.id.mandiri_register_phone_number);
        nameInput = (EditText) findViewById(R.id.mandiri_register_name);
        emailInput = (EditText) findViewById(R.id.mandiri_register_email);
        pinCodeView = (PinCodeView) findViewById(R.id.mandiri_register_pin_code_view);
        // Uses the presenter's vibrateUtils, so back and submit give the same short vibration.
        // Back finishes without setting a result, which the caller receives as RESULT_CANCELED.
        findViewById(R.id.mandiri_register_back_button).setOnClickListener(v -> {
            presenter.vibrateUtils.vibrateShortIfEnabled();
            finish();
        });
        // An incomplete PIN is passed as null. register reports it with the PIN error toast before
        // it checks the name and email.
        findViewById(R.id.mandiri_register_submit_btn).setOnClickListener(v -> presenter.register(
                nameInput.getText().toString(), emailInput.getText().toString(),
                pinCodeView.isComplete() ? pinCodeView.getCode() : null));
    }
}
