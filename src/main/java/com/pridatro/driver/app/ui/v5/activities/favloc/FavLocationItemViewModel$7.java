/*
 * Gate that lets the enable flow go on only when availability is on. If the value is true, it
 * completes at once. If false, it shows a dialog and returns a Completable that the dialog's
 * handlers settle: $10 turns availability on, $9 is the cancel button and $8 handles a cancelled
 * dialog.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.os.OperationCanceledException;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;

import rx.Completable;
import rx.functions.Func1;

public class FavLocationItemViewModel$7 implements Func1 {
    final FavLocationItemViewModel viewModel;

    public FavLocationItemViewModel$7(FavLocationItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public Object call(@NonNull Object availability) {
        Completable result;
        if(((Boolean) availability).booleanValue()) {
            result = Completable.complete();
        }
        else {
            // Dismisses any alert still showing so two dialogs do not compete for the one shared
            // emitter.
            if((this.viewModel.activeAlert != null) && (this.viewModel.activeAlert.isShowing())) {
                this.viewModel.activeAlert.dismiss();
                this.viewModel.activeAlert = null;
            }

            AlertDialog.Builder builder = this.viewModel.screenAlertDialog.createBuilder();
            // Without a builder no dialog can be shown, so the flow fails as cancelled and $2
            // shows no toast.
            if(builder == null) {
                result = Completable.error(new OperationCanceledException());
            }
            else {
                builder.setTitle(R.string.fav_loc_availability_off_dialog_title)
                        .setMessage(R.string.fav_loc_availability_off_dialog_message).setPositiveButton(R.string.fav_loc_availability_off_dialog_turn_on, new FavLocationItemViewModel$10(this.viewModel))
                .setNegativeButton(android.R.string.cancel, new FavLocationItemViewModel$9(this.viewModel)).setOnCancelListener(new FavLocationItemViewModel$8(this.viewModel)).show();
                // $11 stores this Completable's emitter when it is subscribed, and the dialog
                // handlers later complete or fail it through the view model.
                result = Completable.fromEmitter(new FavLocationItemViewModel$11(this.viewModel));
            }
        }

        return result;
    }
}
