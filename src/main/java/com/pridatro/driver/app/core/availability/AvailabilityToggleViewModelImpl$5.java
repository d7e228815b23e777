/*
 * Subscriber to the assignment-status write in onCheckedChanged: once the write emits, it pushes
 * the chosen availability into toggleSubject, which starts the debounced socket request set up in
 * onBindView.
 */
package com.pridatro.driver.app.core.availability;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AvailabilityToggleViewModelImpl$5 extends LazySafeAction1 {

    final AvailabilityToggleViewModelImpl viewModel;

    final boolean available;

    AvailabilityToggleViewModelImpl$5(AvailabilityToggleViewModelImpl viewModel, boolean available) {
        super();
        this.viewModel = viewModel;
        this.available = available;
    }

    @Override
    public final void safeCall(Object ignore) throws Exception {
        viewModel.toggleSubject.onNext(available);
    }
}
