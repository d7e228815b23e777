/*
 * Reports the result of a taxi type update on the main thread. A true status shows a long success
 * toast that includes the activated types from the reply; a false status shows a long failure
 * toast. A TimeoutException gives the connection timeout text and any other error the generic
 * failure text, both short.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.typed.event.UpdateTaxiTypeEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.concurrent.TimeoutException;

class TaxiTypeSwitchSubscriber extends LazySafeSubscriber {
    final ProfileViewModel viewModel;

    TaxiTypeSwitchSubscriber(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }


    @Override
    public final void onSafeNext(@NonNull Object o) throws Exception {
        UpdateTaxiTypeEvent data = (UpdateTaxiTypeEvent) o;
        // getActivatedTaxiTypes fills the format argument of the success string.
        if (data.getStatus()) {
            viewModel.toast.show(viewModel.screen.getString(R.string.profile_taxi_type_switch_success, data.getActivatedTaxiTypes()), Toast.LENGTH_LONG);
        } else {
            viewModel.toast.show(viewModel.screen.getString(R.string.profile_taxi_type_switch_failed), Toast.LENGTH_LONG);
        }
    }

    @Override
    public final void onSafeCompleted() throws Exception {
        //Do nothing
    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
        viewModel.toast.show(TimeoutException.class.isInstance(throwable) ? viewModel.screen.getString(R.string.connection_timeout) : viewModel.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
    }
}
