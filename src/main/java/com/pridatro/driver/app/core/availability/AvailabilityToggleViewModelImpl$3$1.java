/*
 * Error fallback for the availability request built in AvailabilityToggleViewModelImpl$3: any
 * error becomes a single false, so the outer toggle stream keeps running.
 */
package com.pridatro.driver.app.core.availability;

import rx.functions.Func1;

class AvailabilityToggleViewModelImpl$3$1 implements Func1 {

    final AvailabilityToggleViewModelImpl$3 viewModel;

    AvailabilityToggleViewModelImpl$3$1(AvailabilityToggleViewModelImpl$3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(Object ignore) {
        return false;
    }
}
