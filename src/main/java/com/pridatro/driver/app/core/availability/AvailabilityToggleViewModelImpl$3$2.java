/*
 * Runs on each result of the availability request. A true result clears userToggled, so onUnbind
 * no longer resends the toggle, while false leaves the flag set for that resend.
 */
package com.pridatro.driver.app.core.availability;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AvailabilityToggleViewModelImpl$3$2 extends LazySafeAction1 {

    final AvailabilityToggleViewModelImpl$3 viewModel;

    AvailabilityToggleViewModelImpl$3$2(AvailabilityToggleViewModelImpl$3 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Object obj_success) throws Exception {
        boolean success = (Boolean) obj_success;
        if (success) {
            viewModel.viewModel.userToggled = false;
        }
    }
}
