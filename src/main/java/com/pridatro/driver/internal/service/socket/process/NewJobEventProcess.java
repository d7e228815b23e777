/*
 * Handles an incoming new-job socket message: it checks the decoded Job, puts it in the
 * JobQueueManager and acknowledges it back through the sender. The flow runs processMessage, then
 * checks the booking code, then enqueues. On success it sends an ack with code 204 that carries
 * the booking code and the incoming message id, and it may also reset a stored long in
 * FavLocSharedPrefs. A job that fails the check or the enqueue turns the stream into an error, and
 * no ack is sent.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.NewJobAckEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class NewJobEventProcess extends ASocketMessageProcess {

    final JobQueueManager jobQueueManager;
    final FavLocSharedPrefs favLocSharedPrefs;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).flatMap(
                new Func1<Job, Observable<?>>() {
                    @Override
                    public Observable<?> call(@NonNull Job job) {
                        // A job with no booking code is rejected before the queue is touched,
                        // because both the ack and the failure text are built from that code.
                        if (StringUtils.isEmpty(job.getBookingCode())) {
                            return Observable.error(
                                    new IllegalStateException("Invalid bookingCode"));
                        }

                        // The ack is sent only when enqueue returns true, and the incoming message
                        // id goes along with it.
                        if (jobQueueManager.enqueue(job)) {
                            Observable<?>[] streams = new Observable<?>[2];
                            streams[0] = sender.sendRaw(
                                    204, NewJobAckEvent.create(job.getBookingCode()), message.getMsgId());

                            // The second stream writes 0 under "asd81y666" only when featureFlagK
                            // and isFlag524288 are both true. Otherwise an empty stream fills the
                            // slot, so mergeObservables always gets two entries.
                            streams[1] = ApplicationConstants.featureFlagK && job.isFlag524288()
                                    ? favLocSharedPrefs.rxSharedPrefs.putLong("asd81y666", 0L)
                                    : Observable.empty();

                            return RxUtils.mergeObservables(message, streams);
                        }

                        // The error text adds the status from getQueueStatus, so the log shows why
                        // enqueue refused the job.
                        return Observable.error(new IllegalStateException(
                                "Failed to queue booking " + job.getBookingCode()
                                        + " [" + jobQueueManager.getQueueStatus(job) + "]"));
                    }
                });
    }

    /**
     * Overrides the send step with an empty stream; the only reply for this message is the ack
     * sent from process.
     */
    @Override
    protected final Observable<?> sendMessage(@NonNull TypedMessage message) {
        return Observable.empty();
    }

    NewJobEventProcess(SocketMessageSenderImpl sender,
                       JobQueueManager jobQueueManager,
                       FavLocSharedPrefs favLocSharedPrefs) {
        super(sender);

        this.jobQueueManager = jobQueueManager;
        this.favLocSharedPrefs = favLocSharedPrefs;
    }

}
