/*
 * Subscriber for the pairing result: each delivered Intent is started from the view model's
 * activity, completion does nothing, and an error shows a not-available alert. Closing that alert
 * with OK or by cancelling logs the same HOME DISMISS_ERROR analytics event with error code 1.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

public class PairErrorSubscriber extends LazySafeSubscriber<Intent> {
    final HomeGrabNowViewModel viewModel;

    public PairErrorSubscriber(HomeGrabNowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSafeNext(@NonNull
                                 Intent intent) throws Exception {
        viewModel.activity.startActivity(intent);
    }

    @Override
    public final void onSafeCompleted() throws Exception {
        //no op
    }

    @Override
    public final void onSafeError(@NonNull
                                  Throwable throwable) throws Exception {
        final AlertDialog.Builder alertDialog = viewModel.alertDialog.createBuilder();
        // When the dialog helper gives no builder, the error is dropped with no alert, sound or
        // analytics.
        if (alertDialog != null) {
            alertDialog.setTitle(R.string.grabnow_not_available);
            alertDialog.setMessage(R.string.try_again_later);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    viewModel.analyticsManager.logStateEventWithParams("HOME", "DISMISS_ERROR",
                            new AnalyticsParamBuilder().withErrorCode(1).params);
                }
            });

            // Cancelling the dialog, such as with a back press, logs the same event as OK, so both
            // ways of closing it are counted alike.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    viewModel.analyticsManager.logStateEventWithParams("HOME", "DISMISS_ERROR",
                            new AnalyticsParamBuilder().withErrorCode(1).params);
                }
            });
            // The ringtone replays just before the dialog is shown, and only when a builder
            // exists.
            viewModel.sounds.replayRingtone();
            viewModel.alertDialog.show(alertDialog.create());
        }
    }
}
