/*
 * Shows the stored phone number with a PIN entry and, on submit, asks PaysiService.checkBinding
 * whether that number can be bound, then routes on the reply's binding and account statuses. The
 * presenter holds the phone number, the services and the current subscription, and this activity
 * reads those fields directly, so the presenter's onViewCreated must have set phoneNumber before a
 * submit is useful. A reply that is not unregistered, bound, linked or failed opens
 * MandiriOtpActivity with the number and the entered code. An OK result from that screen, or from
 * registration, under REQUEST_CODE closes this screen with RESULT_OK.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.app.ui.v5.views.PinCodeView$OnCompleteListener;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import rx.Observable;

public class MandiriLoginActivity extends ScreenActivity implements PinCodeView$OnCompleteListener {
    /**
     * Shared by the registration and OTP launches, so onActivityResult cannot tell which of the
     * two returned OK; both lead to the same result.
     */
    public static final int REQUEST_CODE = 96;

    @BindView(R.id.mandiri_login_pin_code_view)
    PinCodeView pinCodeView;
    @BindView(R.id.mandiri_login_phone_number)
    TextView phoneNumberText;
    @BindView(R.id.mandiri_login_submit_btn)
    TextView submitButton;

    MandiriLoginPresenter presenter;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, MandiriLoginActivity.class);
    }

    @Override
    public final int getLayout() {
        return R.layout.fragment_mandiri_login;
    }

    /**
     * Called by PinCodeView through the listener set in onViewCreated; the submit button's enabled
     * state mirrors isComplete() each time the view reports.
     */
    @Override
    public final void onComplete() {
        submitButton.setEnabled(pinCodeView.isComplete());
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);
        // Without this listener the submit button's enabled state never follows the PIN entry.
        pinCodeView.setOnCompleteListener(this);
    }

    @OnClick(R.id.mandiri_login_create_account_btn)
    public void onCreateAccountClicked() {
        // Launches registration under the same REQUEST_CODE, so a RESULT_OK from it also finishes
        // this screen in onActivityResult.
        presenter.vibrateUtils.vibrateShortIfEnabled();
        presenter.activity.startActivityForResult(
                MandiriRegisterActivity.createIntent(presenter.activity),
                REQUEST_CODE);
    }

    @OnClick(R.id.mandiri_login_back_button)
    public void onBackArrowClicked() {
        presenter.vibrateUtils.vibrateShortIfEnabled();
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        presenter.activity.finish();
    }

    @OnClick(R.id.mandiri_login_submit_btn)
    public void onSubmitClicked() {
        // Copied into finals so the anonymous subscriber below can use them; its callbacks read
        // the presenter and PIN view as they were at the time of the tap.
        final MandiriLoginPresenter presenter = this.presenter;
        final PinCodeView pinCodeView = this.pinCodeView;
        presenter.vibrateUtils.vibrateShortIfEnabled();
        // Checked again here because a tap can arrive while the code is partial; the service is
        // then not called.
        if (!pinCodeView.isComplete()) {
            presenter.toast.show(presenter.activity.getString(R.string.mandiri_pin_error), Toast.LENGTH_SHORT);
            return;
        }
        // Drops the previous request's subscription first, so a second tap does not leave two
        // responses to be handled.
        RxUtils.unsubscribeAll(presenter.subscription);
        // The service expects the national number with a leading zero
        Observable<MandiriCheckBindingResponse> observable = presenter.paysiService.checkBinding("0" + PhoneUtils.getNationalNumber(Config.getCountry().getDialingCode(), presenter.phoneNumber))
                .compose(presenter.lifecycleTransformer.bindToLifecycle())
                .compose(presenter.progressDialog.withProgress(presenter.activity.getString(R.string.mandiri_login_loader)))
                .observeOn(MandiriLoginPresenter.mainThreadScheduler());
        // The chain is bound to the screen's lifecycle, shows the loader dialog while pending and
        // delivers on the main thread, which the toasts, setResult and finish calls below rely on;
        // for example, a national number of 8123 is sent as 08123.
        presenter.subscription = observable.subscribe(new LazySafeSubscriber<MandiriCheckBindingResponse>() {
            @Override
            public final void onSafeCompleted() {
            }

            @Override
            public final void onSafeError(@NonNull Throwable e) {
                // Any transport or service error only shows a toast; the screen stays open for
                // another try.
                presenter.toast.show(presenter.activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
            }

            @Override
            public final void onSafeNext(MandiriCheckBindingResponse data) throws Exception {
                // Order matters: an unregistered binding or account status is checked before
                // bound, linked and failed, so a reply matching several is reported as not
                // registered.
                if (PaysiStates.isNotRegistered(data.getBindingStatus()) || PaysiStates.isNotRegistered(data.getAccountStatus())) {
                    presenter.toast.show(presenter.activity.getString(R.string.mandiri_phone_number_not_registered), Toast.LENGTH_SHORT);
                } else if (PaysiStates.isBound(data.getBindingStatus()) || PaysiStates.isLinked(data.getBindingStatus())) {
                    presenter.toast.show(presenter.activity.getString(R.string.mandiri_phone_number_already_bound), Toast.LENGTH_SHORT);
                    // An already bound or linked number closes the screen as cancelled instead of
                    // going on to the OTP step.
                    presenter.activity.setResult(RESULT_CANCELED);
                    presenter.activity.finish();
                } else if (PaysiStates.isFailed(data.getBindingStatus())) {
                    // A failed binding keeps the screen open with a toast.
                    presenter.toast.show(presenter.activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                } else {
                    // Any other status continues to the OTP screen with the same 0-prefixed
                    // national number and the entered PIN, which MandiriOtpActivity puts in its
                    // "Pane" and "Console" extras.
                    presenter.activity.startActivityForResult(
                            MandiriOtpActivity.createIntent(presenter.activity, "0" + PhoneUtils.getNationalNumber(Config.getCountry().getDialingCode(), presenter.phoneNumber), pinCodeView.getCode()),
                            MandiriLoginActivity.REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK under REQUEST_CODE finishes this screen; a cancelled registration or OTP
        // step leaves the user here.
        if (requestCode == REQUEST_CODE
                && resultCode == RESULT_OK) {
            final Intent resultIntent = MandiriLoginPresenter.createResultIntent();
            // Adds a fixed int extra to the reply before returning RESULT_OK to whoever started
            // this screen.
            resultIntent.putExtra("MandiriLoginPresenter.ATWELXARETL_", 4);
            presenter.activity.setResult(RESULT_OK, resultIntent);
            presenter.activity.finish();
        }
    }
}
