/*
 * Runs for each job the repository emits while the dialog is open. It binds the job into the view
 * model using the state captured at construction. It then fetches the chat session for the job's
 * booking code and registers the view model on it for chat events.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class JobDialogViewModel$1 extends LazySafeAction1 {
    final JobDialogViewModel viewModel;

    JobDialogViewModel$1(JobDialogViewModel viewModel, int jobState) {
        super();
        this.viewModel = viewModel;
        this.jobState = jobState;
    }

    final int jobState;

    @Override
    public final void safeCall(Object o) throws Exception {
        Job job = (Job) o;
        viewModel.bindJobState(job, jobState);

        // get chat session to listen to unread msg, chat availability
        viewModel.chatSession = viewModel.chatService.getSession(job.getBookingCode());
        viewModel.chatSession.addCallback(viewModel);
    }
}
