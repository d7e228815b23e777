/*
 * Error callback of the favourite-location enable flow that picks the user feedback by exception
 * type. A used-up quota opens FavQuotaScreen and a cancellation shows nothing. A missing selfie
 * gets its own toast, and any other error gets a generic toast.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.os.OperationCanceledException;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ezypzy.mts.R;

import rx.functions.Action1;

public class FavLocationItemViewModel$2 implements Action1 {
    final FavLocationItemViewModel viewModel;

    public FavLocationItemViewModel$2(FavLocationItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(@NonNull Object value) {
        Throwable error = ((Throwable) value);
        if((error instanceof QuotaExhaustedException)) {
            this.viewModel.screen.startActivity(FavQuotaScreen.newIntent(this.viewModel.screen));
        }
        else if(!(error instanceof OperationCanceledException)) {
            if((error instanceof TakeSelfieFirstException)) {
                this.viewModel.toast.show(this.viewModel.screen.getString(R.string.take_selfie_first), Toast.LENGTH_SHORT);
            }
            else {
                this.viewModel.toast.show(this.viewModel.screen.getString(R.string.fav_loc_generic_server_error), Toast.LENGTH_SHORT);
            }
        }
    }
}
