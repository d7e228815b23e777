/*
 * Handles each assignment status from the combined stream in onBindView on the main thread. It
 * sets progressState, which the wrapper exposes as the switch's enabled flag. It then either
 * announces the status with a snackbar or brings checkedState in line with the stored status.
 */
package com.pridatro.driver.app.core.availability;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AvailabilityToggleViewModelImpl$1 extends LazySafeAction1 {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$1(AvailabilityToggleViewModelImpl viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Object obj_assignmentStatus) throws Exception {
        int assignmentStatus = (Integer) obj_assignmentStatus;
        // When disconnected or hidden, progressState goes false and the switch is left alone.
        if (!viewModel.serviceManager.connected || viewModel.toggleHiddenState.get()) {
            viewModel.progressState.set(false);
            return;
        }
        // A status outside 0 to 4 matches no case and leaves both progressState and checkedState
        // unchanged.
        switch (assignmentStatus) {
            // 0 and 4 are the statuses written when the toggle is switched on and off
            case 0:
            case 4:
                viewModel.progressState.set(true);
                if (viewModel.checkedState.get() && assignmentStatus == 0) {
                    viewModel.showSnackBar(true);
                } else if (!viewModel.checkedState.get() && assignmentStatus == 4) {
                    viewModel.showSnackBar(false);
                } else {
                    // Reached when the switch disagrees with the stored status; for example,
                    // status 4 while checked sets checkedState to false and shows no snackbar.
                    viewModel.checkedState.set(assignmentStatus == 0);
                }
                break;

            case 1:
            case 2:
            case 3:
                viewModel.progressState.set(false);
                break;
        }
    }
}
