/*
 * Second step of the binding flow: shows a PIN entry and, on submit, sends the number, the code
 * carried in from the login screen and the newly entered code to PaysiService.requestBinding. The
 * presenter reads the "Pane" and "Console" extras that createIntent writes and fills in
 * displayPhoneNumber and otpCode, which this activity uses for the request. A successful reply
 * finishes with RESULT_OK, which the login screen turns into its own OK result; failures only show
 * a toast.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.otp;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.app.ui.v5.views.PinCodeView$OnCompleteListener;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import rx.Observable;

public class MandiriOtpActivity extends ScreenActivity implements PinCodeView$OnCompleteListener {
    @BindView(R.id.mandiri_otp_pin_code_view)
    PinCodeView pinCodeView;
    @BindView(R.id.mandiri_otp_phone_number)
    TextView phoneNumberText;
    @BindView(R.id.mandiri_otp_submit_btn)
    TextView submitButton;

    MandiriOtpPresenter presenter;

    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String phoneNumber,
                                      @NonNull String otpCode) {
        Intent intent;
        // An empty phone number yields a bare Intent with no target class and no extras; the code
        // is not checked here, and an empty one makes the presenter cancel the screen.
        if (TextUtils.isEmpty(phoneNumber)) {
            intent = new Intent();
        } else {
            intent = new Intent(context, MandiriOtpActivity.class);
            // These key names must match the ones MandiriOtpPresenter reads in onViewCreated.
            intent.putExtra("Pane", phoneNumber);
            intent.putExtra("Console", otpCode);
        }
        return intent;
    }

    @Override
    protected final int getLayout() {
        return R.layout.fragment_mandiri_login_otp;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);
        pinCodeView.setOnCompleteListener(this);
    }

    @Override
    public final void onComplete() {
        // Called from PinCodeView; the submit button's enabled state follows whether the code is
        // complete.
        submitButton.setEnabled(pinCodeView.isComplete());
    }

    @OnClick(R.id.mandiri_otp_submit_btn)
    public void onSubmitClicked() {
        final MandiriOtpPresenter presenter = this.presenter;
        PinCodeView pinCodeView = this.pinCodeView;
        presenter.vibrateUtils.vibrateShortIfEnabled();
        // An incomplete code shows an error toast and sends nothing.
        if (!pinCodeView.isComplete()) {
            presenter.toast.show(presenter.activity.getString(R.string.mandiri_pin_error), Toast.LENGTH_SHORT);
            return;
        }
        // Cancels any request still in flight from an earlier tap before starting the new one.
        RxUtils.unsubscribeAll(presenter.subscription);
        // displayPhoneNumber is stored without this prefix, so "0" is added here; a national
        // number of 8123 is sent as 08123. The chain shows the loader while pending and delivers
        // on the main thread for the UI calls in the subscriber.
        Observable<MandiriRequestBindingResponse> observable = presenter.paysiService.requestBinding("0" + presenter.displayPhoneNumber, presenter.otpCode, pinCodeView.getCode())
                .compose(presenter.lifecycleTransformer.bindToLifecycle())
                .compose(presenter.progressDialog.withProgress(presenter.activity.getString(R.string.mandiri_login_loader)))
                .observeOn(MandiriOtpPresenter.mainThreadScheduler());
        presenter.subscription = observable.subscribe(new LazySafeSubscriber<MandiriRequestBindingResponse>() {

            @Override
            public final void onSafeCompleted() {
            }

            @Override
            public final void onSafeError(@NonNull Throwable e) {
                // Errors only toast; the user can submit again.
                presenter.toast.show(presenter.activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
            }

            @Override
            public final void onSafeNext(MandiriRequestBindingResponse data) throws Exception {
                // Only a failed status keeps the screen open; any other status counts as success.
                if (PaysiStates.isFailed(data.getStatus())) {
                    presenter.toast.show(presenter.activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                } else {
                    presenter.toast.show(presenter.activity.getString(R.string.mandiri_binding_success), Toast.LENGTH_SHORT);
                    // RESULT_OK reaches MandiriLoginActivity.onActivityResult under its
                    // REQUEST_CODE, which then finishes the login screen with OK as well.
                    presenter.activity.setResult(RESULT_OK);
                    presenter.activity.finish();
                }
            }
        });
    }

    @OnClick(R.id.mandiri_otp_back_button)
    public void onBackArrowClicked(View view) {
        presenter.vibrateUtils.vibrateShortIfEnabled();
        // Finishes without a result, so the login screen gets RESULT_CANCELED and stays open.
        presenter.activity.finish();
    }

}
