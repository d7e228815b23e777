/*
 * Receives the fetched taxi type list on the main thread and turns it into a choice dialog. The
 * dialog holds a ListView backed by a ProfileTaxiTypeAdapter, with listeners for row taps, OK,
 * cancel and dismissal that all write back into the shared view model. An empty or missing list
 * gives a failure toast, and request errors give a timeout or failure toast.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.List;
import java.util.concurrent.TimeoutException;

class TaxiTypeListSubscriber extends LazySafeSubscriber {
    final ProfileViewModel viewModel;

    TaxiTypeListSubscriber(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public final void onSafeNext(@NonNull Object o) throws Exception {
        RetrieveTaxiTypeEvent data = (RetrieveTaxiTypeEvent) o;
        viewModel.analytics.logStateEvent("VIEW_PROFILE", "SWITCH_SERVICE_TYPE");

        List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes = data.getVehicleTypes();
        // The multi-select flag from the reply decides whether toggleTaxiType keeps several ticks
        // or clears down to one.
        if (taxiTypes != null && !taxiTypes.isEmpty()) {
            ProfileTaxiTypeAdapter adapter = new ProfileTaxiTypeAdapter(taxiTypes, data.isMultiSelect());
            AlertDialog.Builder builder = viewModel.alertDialog.createBuilder();
            // When the alert dialog helper returns no builder, nothing is shown and the state is
            // left unchanged.
            if (builder != null) {
                ListView listView = new ListView(viewModel.screen);
                listView.setDivider(null);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new TaxiTypeItemClickListener(viewModel, adapter));

                builder.setPositiveButton(android.R.string.ok, new TaxiTypeConfirmListener(viewModel, adapter, taxiTypes));
                builder.setNegativeButton(android.R.string.cancel, new TaxiTypeCancelListener(viewModel));
                builder.setTitle(R.string.profile_taxi_type_dialog_title);
                builder.setView(listView);
                builder.setOnDismissListener(new TaxiTypeDismissListener(viewModel));
                viewModel.alertDialog.show(builder.create());
                // The state is set after the dialog is shown and is undone by
                // TaxiTypeDismissListener when the dialog closes.
                viewModel.state = "SELECT_SERVICE_TYPE";
                viewModel.analytics.setState(viewModel.state);
            }
        } else {
            viewModel.toast.show(viewModel.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onSafeCompleted() throws Exception {
        //Do nothing
    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
        // Only a TimeoutException gets the connection timeout text; any other error falls back to
        // the generic failure text.
        viewModel.toast.show(TimeoutException.class.isInstance(throwable) ? viewModel.screen.getString(R.string.connection_timeout) : viewModel.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
    }
}
