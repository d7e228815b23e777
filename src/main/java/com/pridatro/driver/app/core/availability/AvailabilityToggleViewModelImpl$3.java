/*
 * Maps each debounced toggle value to a socket availability request carrying the negated value. It
 * clears userToggled on a true reply through $3$2 and turns errors into false through $3$1.
 */
package com.pridatro.driver.app.core.availability;

import rx.functions.Func1;

class AvailabilityToggleViewModelImpl$3 implements Func1 {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$3(AvailabilityToggleViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(Object status) {
        return viewModel.socketSender
                .toggleAssignmentAvailability(!(Boolean) status)
                .doOnNext(new AvailabilityToggleViewModelImpl$3$2(this))
                .onErrorReturn(new AvailabilityToggleViewModelImpl$3$1(this));
    }
}
