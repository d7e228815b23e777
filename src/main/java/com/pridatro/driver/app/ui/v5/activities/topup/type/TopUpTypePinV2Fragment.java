/*
 * Runs a dialog where the driver types a numeric top-up code and sends it over the socket as a
 * credit top-up request. onViewCreated puts back any saved text and closes the dialog at once when
 * the connection is down or the package-type flag is true. The cancel button, the confirm button
 * and the keyboard Done action each vibrate first; confirm and Done both go through submitPin.
 * submitPin checks the field is not empty, sends the code behind a loading dialog and, on a reply,
 * logs the outcome, opens the payment result screen and closes. onTextChanged keeps inputText in
 * step with the field so the @State value can restore it.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.type;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.internal.message.typed.event.CreditTopUpEvent;
import com.pridatro.driver.internal.message.typed.request.CreditTopUpRequest;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import icepick.State;

import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The collaborator fields are never assigned in this class, so they must be set before
 * onViewCreated runs, because that method already reads connectionStatusHolder and
 * mainSharedPrefs.
 */
public class TopUpTypePinV2Fragment extends ScreenDialogFragment {
    SocketMessageSenderImpl socketMessageSender;
    AnalyticsManager analyticsManager;
    MainSharedPrefs mainSharedPrefs;
    VibrateUtils vibrateUtils;
    ConnectionStatusHolder connectionStatusHolder;
    ScreenProgressDialog progressDialog;
    InputMethodHelper inputMethodHelper;
    @BindView(android.R.id.input) EditText mInput;
    /**
     * Holds the last text seen in the field, written by onTextChanged and read back in
     * onViewCreated; it stays null until the user types.
     */
    @State String inputText;

    /**
     * Build the dialog only through this method so the frameless, transparent style is applied
     * before it is shown.
     */
    public static TopUpTypePinV2Fragment newInstance() {
        TopUpTypePinV2Fragment fragment = new TopUpTypePinV2Fragment();
        // With no frame, the transparent theme alone decides how the window looks.
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentTheme);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_topup_pin_v2;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, arguments, savedInstanceState, viewDataBinding);
        // Setting a number input type in code makes the keyboard offer digits whatever the layout
        // declares.
        this.mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The text is put back before the checks below, so a dialog that stays open shows what was
        // typed before it was recreated.
        this.mInput.setText(inputText);
        // With no connection the dialog shows a message and closes; dismissAllowingStateLoss keeps
        // the dismissal from failing if the activity state is already saved.
        if (!this.connectionStatusHolder.isConnected()) {
            Toast.makeText(getActivity(), getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        } else if (this.mainSharedPrefs.isPackageType().getValue().booleanValue()) {
            dismissAllowingStateLoss();
        } else if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().hide();
        }
    }

    /**
     * The view binding class wires this to the cancel button; the back event is logged after the
     * dismiss has been requested.
     */
    @OnClick
    public void onCancelBtnClick() {
        this.vibrateUtils.vibrateMediumIfEnabled();
        dismissAllowingStateLoss();
        this.analyticsManager.logStateEvent("GRABPAY_PIN_TOPUP", "BACK");
    }

    /**
     * The view binding class wires this to the confirm button, and the clicked view is passed on
     * so submitPin can hide the keyboard for it.
     */
    @OnClick
    public void onConfirmBtnClick(View view) {
        this.vibrateUtils.vibrateMediumIfEnabled();
        submitPin(view);
    }

    @OnEditorAction({android.R.id.input})
    public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        boolean handled = false;
        // The keyboard's Done key submits like the confirm button. Returning false for other
        // actions leaves them to the default handling.
        if (textView == this.mInput && action == EditorInfo.IME_ACTION_DONE) {
            this.vibrateUtils.vibrateMediumIfEnabled();
            submitPin(textView);
            handled = true;
        }
        return handled;
    }

    /**
     * Does nothing once the fragment is detached, so a late click or Done after closing sends
     * nothing. CONFIRM is logged before the connection check, so it is counted even when the code
     * is never sent.
     */
    private void submitPin(View view) {
        if (isAdded()) {
            if (this.mInput != null) {
                this.analyticsManager.logStateEvent("GRABPAY_PIN_TOPUP", "CONFIRM");
                if (!this.connectionStatusHolder.isConnected()) {
                    Toast.makeText(getActivity(), R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isValid = false;
                if (this.mInput != null) {
                    // An empty field gets an inline error and nothing is sent; a non-empty one has
                    // any earlier error cleared.
                    if (TextUtils.isEmpty(this.mInput.getText())) {
                        UiUtils.showError(this.mInput, getString(R.string.topup_code_error));
                    } else {
                        this.mInput.setError(null);
                        isValid = true;
                    }
                }
                if (isValid) {
                    // The keyboard is hidden before the request so the loading message is not
                    // covered.
                    this.inputMethodHelper.hideSoftInput(view);
                    // Waits for a CreditTopUpEvent as a timed result, with the progress dialog
                    // showing the loading message meanwhile. Results are delivered on the main
                    // thread because the callbacks show toasts and start an activity.
                    Observable observable = this.socketMessageSender.sendTyped(222, CreditTopUpRequest.create(this.mInput.getText().toString()), null, CreditTopUpEvent.class, null).getTimedResult().compose(this.progressDialog.withLoadingMessage(getString(R.string.loading_message))).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new LazySafeSubscriber() {
                        @Override
                        public void onSafeCompleted() throws Exception {
                        }

                        @Override
                        public void onSafeNext(@NonNull Object o) throws Exception {
                            // The reply is dropped without a trace if the fragment is being
                            // removed or has lost its activity by the time it arrives.
                            CreditTopUpEvent event = (CreditTopUpEvent) o;
                            if (!TopUpTypePinV2Fragment.this.isRemoving() && TopUpTypePinV2Fragment.this.getActivity() != null) {
                                AnalyticsParamBuilder builder = new AnalyticsParamBuilder();
                                builder.withSuccessful(event.isSuccessful());
                                // Only failed replies add their numeric status under
                                // ERROR_MESSAGE_STATUS; successful ones log just the success flag.
                                if (!event.isSuccessful()) {
                                    builder.params.putNumber("ERROR_MESSAGE_STATUS", Integer.valueOf(event.getStatus()));
                                }
                                TopUpTypePinV2Fragment.this.analyticsManager.logStateEventWithParams("GRABPAY_PIN_TOPUP", "REQUEST_STATE", builder.params);
                                // Both outcomes open the same result screen, which is told whether
                                // the top-up succeeded, and then this dialog closes.
                                TopUpTypePinV2Fragment.this.startActivity(PaymentResultActivity.createIntent(TopUpTypePinV2Fragment.this.getActivity(), event.isSuccessful()));
                                TopUpTypePinV2Fragment.this.dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void onSafeError(@NonNull Throwable throwable) throws Exception {
                            // A TimeoutException shows the connection timeout message; every other
                            // error shows the other string, and the dialog stays open so the user
                            // can retry.
                            Toast.makeText(TopUpTypePinV2Fragment.this.getActivity(), TimeoutException.class.isInstance(throwable) ? R.string.connection_timeout : R.string.retrigger_email_failure, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }

    @OnTextChanged({android.R.id.input})
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null text keeps the previous value instead of wiping it.
        this.inputText = charSequence == null ? this.inputText : charSequence.toString();
    }
}
