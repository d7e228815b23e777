package com.pridatro.driver.app.core.availability;

import rx.functions.Func4;

/**
 * Passes on only the assignment status; connection, type and hidden state are ignored here.
 */
class AvailabilityToggleViewModelImpl$2 implements Func4 {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$2(AvailabilityToggleViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object ignore1, Object assignmentStatus, Object ignore2, Object ignore3) {
        return (Integer) assignmentStatus;
    }
}
