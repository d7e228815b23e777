/*
 * Dismisses a pre-allocated job by booking code. Once the code passes StringUtils.isEmpty, the job
 * and its display token are removed from JobQueueManager and the original message is passed on. An
 * empty code instead yields an error and leaves the queue untouched.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.DismissPreAllocatedJob;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class DismissPreAllocatedJobProcess extends ASocketMessageProcess {

  /**
   * Queue that holds jobs and display tokens, both keyed by booking code.
   */
  final JobQueueManager jobQueueManager;

  DismissPreAllocatedJobProcess(
      SocketMessageSenderImpl sender,
      JobQueueManager jobQueueManager) {
    super(sender);
    this.jobQueueManager = jobQueueManager;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message)
        .flatMap(new Func1<DismissPreAllocatedJob, Observable<TypedMessage>>() {
          @Override
          public Observable<TypedMessage> call(@NonNull DismissPreAllocatedJob dismissPreAllocatedJob) {
            // An empty booking code, as judged by StringUtils.isEmpty, fails before either removal
            // runs.
            if (StringUtils.isEmpty(dismissPreAllocatedJob.getBookingCode())) {
              return Observable.error(new IllegalStateException("Invalid bookingCode"));
            } else {
              // Both removals run synchronously inside flatMap, before the message is emitted.
              jobQueueManager.removeJob(dismissPreAllocatedJob.getBookingCode());
              jobQueueManager.removeDisplayToken(dismissPreAllocatedJob.getBookingCode());
              // The incoming message is passed on unchanged.
              return Observable.just(message);
            }
          }
        });
  }


}
