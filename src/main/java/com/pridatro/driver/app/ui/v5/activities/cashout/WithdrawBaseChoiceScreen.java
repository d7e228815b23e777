/*
 * Activity where the user picks an amount to withdraw. It receives the balance through
 * createIntent, binds its views, and sends Next clicks and the amount field's Done action to the
 * presenter's submitAmount. When the PIN prompt returns, onActivityResult sends the PIN and the
 * amount through the presenter's service behind a progress dialog. It then opens the ATM tutorial
 * on success or processing, and shows a toast on an error, a failure or a decline.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.app.ui.v5.views.DenominationView;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WithdrawBaseChoiceScreen extends ScreenActivity
        implements TextView.OnEditorActionListener {

    /**
     * Request code that pairs the PIN prompt started by the presenter with onActivityResult.
     */
    static final int WITHDRAW_PINCODE = 1001;

    /**
     * Puts the balance under "extra_balance", the key the presenter requires; without it the
     * screen finishes on bind.
     */
    public static Intent createIntent(final @NonNull Context context, double amount) {
        Intent intent = new Intent(context, WithdrawBaseChoiceScreen.class);
        intent.putExtra("extra_balance", amount);
        return intent;
    }

    /**
     * The members injector sets both fields, and the presenter copies the formatter into the
     * denomination view.
     */
    WithdrawBaseChoicePresenter presenter;
    CurrencyFormatter currencyFormatter;
    @BindView(R.id.topup_credit_balance_view)
    TextView cashBalanceText;
    @BindView(R.id.withdraw_select_amount_title)
    TextView selectAmountTitleText;
    @BindView(R.id.withdraw_denomination_view)
    DenominationView denominationView;

    /**
     * The presenter is the only state object handed to the base screen.
     */
    @Nullable
    @Override
    public final Object[] getStateObjects() {
        return new Object[]{presenter};
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_withdraw_choice;
    }

    @Override
    public final void onViewBound(@NonNull View view,
                                  @Nullable Bundle extras,
                                  @Nullable Bundle savedInstanceState,
                                  @Nullable ViewDataBinding viewDataBinding) {
        // The base binding runs first, and then the amount field routes its editor actions to
        // onEditorAction.
        super.onViewBound(view, extras, savedInstanceState, viewDataBinding);

        ((EditText) view.findViewById(R.id.wallet_top_up_cash_out_amount))
                .setOnEditorActionListener(this);
    }

    /**
     * True once ButterKnife has bound the views (denominationView is set).
     */
    final boolean isViewBound() {
        return denominationView != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing until the views are bound, because the amount is read from the denomination
        // view.
        if (isViewBound()) {
            final WithdrawBaseChoicePresenter presenter = this.presenter;
            DenominationView denominationView = this.denominationView;

            // Only a confirmed PIN with data goes on; a back press in the prompt returns
            // RESULT_CANCELED and ends here.
            if (requestCode == WITHDRAW_PINCODE && resultCode == Activity.RESULT_OK && data != null) {
                final String pinCode = data.getStringExtra("pinCodeResult");
                if (!StringUtils.isEmpty(pinCode)) {
                    // The amount is read again from the field, not from pendingAmount, and is sent
                    // as String.valueOf(double), so 300000.0 goes out as "300000.0".
                    String withdrawAmount = String.valueOf(denominationView.getAmount());
                    // Any earlier request is unsubscribed, so only the newest cashout reports
                    // back.
                    RxUtils.unsubscribeAll(presenter.subscription);
                    // The progress dialog is bound to the request, and results arrive on the main
                    // thread, where the toast and the activity start below must run.
                    Observable<MandiriCashoutResponse> observable = presenter.paysiService.cashoutWithPin(pinCode, withdrawAmount)
                            .compose(presenter.progressDialog.bindProgress(presenter.screen.getString(R.string.loading_message)))
                            .observeOn(AndroidSchedulers.mainThread());
                    presenter.subscription = observable.subscribe(new LazySafeSubscriber<MandiriCashoutResponse>() {
                        @Override
                        public final void onSafeCompleted() {
                        }

                        @Override
                        public final void onSafeError(@NonNull Throwable e) {
                            presenter.toast.show(presenter.screen.getString(R.string.job_send_failed), Toast.LENGTH_SHORT);
                        }

                        @Override
                        public final void onSafeNext(MandiriCashoutResponse mandiriCashoutResponse) {
                            // Success or processing opens the tutorial with the whole amount
                            // stored by submitAmount. A failed or declined status shows a toast,
                            // and any other status does nothing.
                            if (mandiriCashoutResponse.isSuccessful() || mandiriCashoutResponse.isProcessing()) {
                                presenter.screen.startActivity(ATMTutorialScreen.createIntent(presenter.screen, presenter.pendingAmount));
                            } else if (PaysiStates.isFailed(mandiriCashoutResponse.getStatus()) || PaysiStates.isFailed(mandiriCashoutResponse.getTransferStatus()) || PaysiStates.isDeclined(mandiriCashoutResponse.getStatus())) {
                                presenter.toast.show(presenter.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Returning true consumes the Done action, and false leaves any other action to the default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        WithdrawBaseChoicePresenter presenter = this.presenter;
        DenominationView denominationView = this.denominationView;

        // Only Done from the amount field submits, and it hides the keyboard first.
        if (v != null && v.getId() == R.id.wallet_top_up_cash_out_amount && actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.inputMethodHelper.hideKeyboard(presenter.screen);
            presenter.submitAmount(denominationView);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Submits without a vibration of its own, since submitAmount vibrates.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.withdraw_choice_next)
    void onNextClicked(View v) {
        presenter.submitAmount(denominationView);
    }

    /**
     * Vibrates and closes the screen without setting a result.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.withdraw_back_button)
    void onBackButtonClicked(View v) {
        presenter.vibrateUtils.vibrateMediumIfEnabled();
        presenter.screen.finish();
    }
}
