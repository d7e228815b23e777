/*
 * Receives a list of cancellation reasons and passes it to the dialog fragment along with the view
 * model's current job. On error it still calls showCancelReasons, but with a null list, so the
 * fragment must accept null there. Completion does nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.List;

public class JobDialogViewModel$2 extends LazySafeSubscriber {
    final JobDialogViewModel viewModel;

    public JobDialogViewModel$2(JobDialogViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSafeNext(Object o) throws Exception {
        List jobCancellationReasons = (List) o;
        viewModel.dialogFragment.showCancelReasons(jobCancellationReasons, viewModel.job);
    }

    @Override
    public final void onSafeCompleted() throws Exception {

    }

    @Override
    public final void onSafeError(@NonNull Throwable e) throws Exception {
        viewModel.dialogFragment.showCancelReasons(null, viewModel.job);
    }
}
