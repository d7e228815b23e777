package com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

/**
 * Shows the incentive dialog each time a true value arrives. False values, completion and errors
 * do nothing.
 */
public class FavBannerViewModel$8 extends LazySafeSubscriber {
    final FavBannerViewModel viewModel;

    public FavBannerViewModel$8(FavBannerViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSafeNext(Object accepted) throws Exception {
        if (((Boolean)accepted).booleanValue()) {
            // Any earlier dialog is closed first, so incentiveDialog holds at most one shown
            // dialog.
            this.viewModel.dismissIncentiveDialog();
            AlertDialog.Builder builder = this.viewModel.alertDialogFactory.createBuilder();
            // With a null builder, no dialog is shown and the field stays null.
            if (builder != null) {
                this.viewModel.incentiveDialog = builder.setTitle(R.string.fav_loc_incentives)
                        .setMessage(R.string.fav_loc_incentives_exclude)
                        .setPositiveButton(R.string.fav_loc_got_it, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Logs GOT_IT on any dismissal, not only the button press, since the button
                    // itself has no listener.
                    public void onDismiss(DialogInterface dialog) {
                        viewModel.analyticsManager.logStateEvent("FL_INCENTIVE_TOAST", "GOT_IT");
                    }
                }).show();
            }
        }
    }

    @Override
    public final void onSafeCompleted() throws Exception {
    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
    }
}
