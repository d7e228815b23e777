/*
 * Handles the OK button of the taxi type dialog. With no ticked ids it shows a long toast;
 * otherwise it sends the selected ids as an update request and routes the reply to
 * TaxiTypeSwitchSubscriber. In both cases it then logs an OK analytics event that describes the
 * selection against the full list of offered types.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.message.typed.event.UpdateTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.request.UpdateTaxiTypeRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

class TaxiTypeConfirmListener implements DialogInterface.OnClickListener {
    final ProfileViewModel viewModel;
    final ProfileTaxiTypeAdapter adapter;
    final List taxiTypes;

    TaxiTypeConfirmListener(ProfileViewModel profileViewModel, ProfileTaxiTypeAdapter profileTaxiTypeAdapter, List list) {
        viewModel = profileViewModel;
        adapter = profileTaxiTypeAdapter;
        taxiTypes = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (adapter.selectedTaxiTypeIds.isEmpty()) {
            viewModel.toast.show(viewModel.screen.getString(R.string.profile_taxi_type_switch_empty), Toast.LENGTH_LONG);
        } else {
            List<Integer> selectedIds = adapter.selectedTaxiTypeIds;
            // Only one update is tracked at a time: the previous request's subscription is
            // released before the new one replaces it, and onStop releases it as well.
            RxUtils.unsubscribeAll(viewModel.switchSubscription);
            SocketMessageSenderImpl socketSender = viewModel.socketSender;
            // The progress dialog spans the request, and the reply is observed on the main thread
            // because the subscriber shows toasts.
            Observable switchTaxiTypes = (selectedIds.isEmpty()
                    ? (BehaviorObservable) BehaviorObservable.error(new IllegalStateException("Invalid taxiTypeIds"))
                    : socketSender.sendTyped(233, UpdateTaxiTypeRequest.create(selectedIds), null, UpdateTaxiTypeEvent.class, null))
                    .getTimedResult()
                    .compose(viewModel.progressDialog.loadingTransformer())
                    .observeOn(ProfileViewModel.mainThread());
            viewModel.switchSubscription = switchTaxiTypes.subscribe(new TaxiTypeSwitchSubscriber(viewModel));
        }
        List<Integer> types = adapter.selectedTaxiTypeIds;
        List<String> names = new ArrayList<>();
        // Names follow the order of the offered list, not the order of selection. With types 1 A,
        // 2 B, 3 C and selected [3, 1], names is [A, C] while TAXI_TYPE_ID joins [3, 1]; the
        // counts are then 3 available and 2 selected.
        for (RetrieveTaxiTypeEvent$TaxiType taxiType : (List<RetrieveTaxiTypeEvent$TaxiType>) taxiTypes) {
            if (types.contains(taxiType.getTaxiTypeId())) {
                names.add(taxiType.getName());
            }
        }
        String codes = StringUtils.join(types);
        String namesJoin = StringUtils.join(names);
        Map<String, Object> data = new HashMap<>(4);
        data.put("TAXI_TYPE_ID", codes);
        data.put("TAXI_TYPE_NAME", namesJoin);
        data.put("NUMBER_OF_TAXI_TYPE_AVAILABLE", taxiTypes.size());
        data.put("NUMBER_OF_TAXI_TYPE_SELECTED", names.size());
        viewModel.analytics.logStateEventWithMap("SELECT_SERVICE_TYPE", "OK", data);
    }
}
