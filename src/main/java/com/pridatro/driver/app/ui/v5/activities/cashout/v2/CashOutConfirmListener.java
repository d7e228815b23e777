/*
 * Sends a cash-out request when the user confirms the summary dialog and shows the result screen.
 * It reads the amount, balance and chosen option from the shared CashOutViewModelV2 and replaces
 * that model's requestSubscription. It picks one of two services by option and reduces each reply
 * to a sent/failed boolean. That boolean drives both the analytics event and the result screen.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.content.DialogInterface;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.math.BigDecimal;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no state of its own, so every click reads the model's current values at that moment.
 */
public class CashOutConfirmListener implements DialogInterface.OnClickListener {
    private final CashOutViewModelV2 viewModel;

    public CashOutConfirmListener(CashOutViewModelV2 viewModelV2) {
        this.viewModel = viewModelV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is closed before the request starts, so the loading dialog that the
        // transformer adds is not hidden behind it.
        dialogInterface.dismiss();
        CashOutViewModelV2 model = this.viewModel;
        model.analyticsManager.logStateEvent("GRABPAY_CASH_TRANSFER_SUMMARY", "CONFIRM");
        // Cancels any earlier request, so a repeated confirm cannot leave two cash-outs running in
        // parallel.
        RxUtils.unsubscribeAll(model.requestSubscription);
        // take(1) reads only the option selected now, so a later option change cannot fire a
        // second request.
        model.requestSubscription = model.cashOutOption.asObservable().take(1).switchMap(new Func1() {
            @Override // rx.functions.Func1
            public Object call(Object o) {
                Observable observable;
                switch ((Integer) o) {
                    case 2:
                        // A null balance is sent as zero. Any non-null reply counts as sent.
                        observable = model.grabMoneyService.requestCashOut(model.currencyFormatter.getCurrency(), model.currencyFormatter.parseAmount(model.inputAmount.get()), model.balance == null ? BigDecimal.ZERO : model.balance).map(new Func1() {
                            @Override
                            public Object call(Object o) {
                                return o != null;
                            }
                        });
                        break;
                    case 8:
                        observable = model.paysiService.cashout(model.currencyFormatter.parseAmount(model.inputAmount.get()).toPlainString()).map(new Func1() {
                            @Override
                            public Object call(Object o) {
                                MandiriCashoutResponse response = (MandiriCashoutResponse) o;
                                // A pending reply is treated as sent, not as failed.
                                return response.isSuccessful() || response.isPending();
                            }
                        });
                        break;
                    default:
                        // Any option other than 2 or 8 skips the request and is reported as
                        // failed.
                        return Observable.just(false);
                }
                // Errors become false, so the subscriber still runs and shows the failure screen
                // instead of ending silently.
                return observable.onErrorReturn(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return false;
                    }

                });
            }
        }).compose(model.progressDialog.loadingTransformerWithMessage(model.screen.getString(R.string.loading_message))).lift(new Loggable()).observeOn(CashOutViewModelV2.mainScheduler()).subscribe(new LazySafeAction1() {
            @Override
            public final void safeCall(Object o) throws Exception {
                Boolean requestSent = (Boolean) o;
                boolean booleanValue = requestSent;
                model.analyticsManager.logStateEventWithParams("GRABPAY_CASH_TRANSFER_REQUEST_STATE", "REQUEST_STATE", new AnalyticsParamBuilder().withSuccessful(booleanValue).params);
                // The error detail text is filled only on failure. On success the empty string is
                // passed.
                WalletTransactionResultScreen.newInstance(booleanValue ? R.drawable.ic_wallet_request_sent : R.drawable.ic_wallet_request_failed, model.screen.getString(booleanValue ? R.string.wallet_cash_out_request_sent : R.string.wallet_cash_out_request_failed), booleanValue ? "" : model.screen.getString(R.string.wallet_generic_error), booleanValue).show(model.screen.getSupportFragmentManager(), "");
            }
        });
    }
}
