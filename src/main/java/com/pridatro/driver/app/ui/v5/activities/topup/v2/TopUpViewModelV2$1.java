/*
 * Handles the confirm button of the top-up dialog: it dismisses the dialog, logs the confirmation
 * and starts one top-up request for the selected option.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.content.DialogInterface;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;

public class TopUpViewModelV2$1 implements DialogInterface.OnClickListener {
    final TopUpViewModelV2 outer;

    public TopUpViewModelV2$1(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TopUpViewModelV2 viewModel = this.outer;
        viewModel.analyticsManager.logStateEvent("GRABPAY_CREDIT_TOP_UP_REQUEST", "CONFIRM");
        // A repeated confirm cancels the earlier request here instead of running two at once.
        RxUtils.unsubscribeAll(viewModel.topUpSubscription);
        // Takes one option value. TopUpViewModelV2$17 sends the SMS for option 4,
        // TopUpViewModelV2$16 then drops 4, and TopUpViewModelV2$15 runs the request for 2 or 8
        // behind a progress dialog. TopUpViewModelV2$14 shows the result on the main thread.
        viewModel.topUpSubscription = viewModel.topUpOption.asObservable().take(1).doOnNext(new TopUpViewModelV2$17(viewModel)).filter(new TopUpViewModelV2$16(viewModel)).switchMap(new TopUpViewModelV2$15(viewModel)).compose(viewModel.progressDialog.withProgress(viewModel.screen.getString(R.string.loading_message))).compose(viewModel.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).observeOn(TopUpViewModelV2.mainThreadScheduler()).subscribe(new TopUpViewModelV2$14(viewModel));
    }
}
