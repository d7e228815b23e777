/*
 * Sets userToggled on every raw toggle emission, before the debounce, so a change still pending
 * when the view unbinds is sent by onUnbind.
 */
package com.pridatro.driver.app.core.availability;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AvailabilityToggleViewModelImpl$4 extends LazySafeAction1 {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$4(AvailabilityToggleViewModelImpl viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Object ignore) throws Exception {
        viewModel.userToggled = true;
    }
}
