/*
 * Shows jobs one at a time. enqueue places accepted jobs in a delay queue, and observeJobs
 * repeatedly polls it, validates each job, waits for the single display-token slot, sends a
 * job-state change over the socket and emits the job. The blocked flag, set through call, is
 * checked at every stage; while it is set, jobs get the state change and are dropped instead of
 * emitted. Errors from an empty poll or a rejected job go to retry, which resubscribes the whole
 * pipeline.
 */
package com.pridatro.driver.internal.service.component.jobqueuemanager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.ArrayList;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.internal.operators.OnSubscribeRedo;
import rx.schedulers.Schedulers;

public class RxJobQueueManager implements JobQueueManager {
    @VisibleForTesting final AtomicBoolean blocked;
    final long minDisplayTime;
    final LinkedBlockingQueue<ConcurrentDisplayToken> displayTokens;
    /**
     * DelayQueue requires Job to implement Delayed, so poll only returns jobs whose delay has
     * elapsed.
     */
    final DelayQueue<Job> delayedJobs = new DelayQueue<>();

    /**
     * Reusable probe for removing tokens by tag. The 0 expiry never matters because equals ignores
     * it. Guarded by synchronizing on itself.
     */
    private final ConcurrentDisplayToken removalToken = new ConcurrentDisplayToken(null, 0L);
    private final SocketMessageSenderImpl socketSender;

    public RxJobQueueManager(SocketMessageSenderImpl socketSender, long minDisplayTime) {
        this.socketSender = socketSender;
        this.minDisplayTime = minDisplayTime;
        // With capacity 1 at most one token is held, so a second job's offer waits until the first
        // token is removed or expires.
        this.displayTokens = new LinkedBlockingQueue<>(1);
        this.blocked = new AtomicBoolean(false);
    }

    @Override
    public final Observable<? extends Job> observeJobs() {
        // poll waits up to one second and yields null on timeout. check turns null into an error,
        // retry resubscribes, and repeat restarts after each completed job, so the loop runs until
        // unsubscribed.
        return OnSubscribeRedo.retry(OnSubscribeRedo.repeat(Observable.fromCallable(() -> delayedJobs.poll(1, TimeUnit.SECONDS))
            .map(job -> check(job))
            .flatMap(job -> displayJob(job))
            .filter(job -> checkBlocker(job))))
            .doOnTerminate(() -> clear())
            .doOnUnsubscribe(() -> clear())
            .subscribeOn(Schedulers.io());
    }

    @Override
    public void call(Boolean blocked) {
        this.blocked.set(blocked);
    }

    @Override
    public final boolean enqueue(@NonNull Job job) {
        if (blocked.get()) {
            sendJobMessage(job);
            return false;
        }

        long displayWindow = job.getCloseTimeMillis();
        // Example: with minDisplayTime 5000, a close time of 5000 is rejected with a state change,
        // while 5001 is queued.
        if (displayWindow <= minDisplayTime) {
            sendJobMessage(job);
            return false;
        }

        delayedJobs.put(job.withTaxiTypeId(TAXI_TYPE_ID));
        return true;
    }

    @Override
    public final void removeJob(@NonNull String bookingCode) {
        // Iterates a snapshot so removal does not disturb the loop. Only the first job with the
        // booking code is removed.
        for (Job job : new ArrayList<>(delayedJobs)) {
            if (bookingCode.equals(job.getBookingCode())) {
                delayedJobs.remove(job);
                break;
            }
        }
    }

    @Override
    public final String getQueueStatus(@NonNull Job job) {
        // Checks conditions in the same order as enqueue, so the status matches what enqueue would
        // decide.
        return blocked.get()
            ? blockedJobStatus
            : job.getCloseTimeMillis() <= minDisplayTime
            ? minTimeNotReachedJobStatus
            : defaultJobStatus;
    }

    @Override
    public final void removeDisplayToken(@NonNull String displayKey) {
        // The shared probe is mutated, so callers must not interleave. Tag goes back to null
        // afterwards.
        synchronized (removalToken) {
            if (!StringUtils.isEmpty(displayKey)) {
                removalToken.tag = displayKey;
                displayTokens.remove(removalToken);
                removalToken.tag = null;
            }
        }
    }

    @Override
    public final void clear() {
        // Also runs when observeJobs terminates or is unsubscribed, discarding pending jobs and
        // any held token.
        delayedJobs.clear();
        displayTokens.clear();
    }

    final void sendJobMessage(@NonNull Job job) {
        // Fire-and-forget: the result is only logged. This call is made for rejected and displayed
        // jobs alike.
        socketSender
            .changeJobState(job.getBookingCode(), 3, -1)
            .lift(new Loggable())
            .subscribe();
    }

    private Job check(@Nullable Job job) {

        // Empty state
        Preconditions.checkState(job != null, "No job in surface queue");

        // Reject state
        if (blocked.get()) {
            sendJobMessage(job);
            // Throwing, rather than returning, errors the pipeline so retry in observeJobs polls
            // again and the job is dropped.
            throw new IllegalStateException("JQM is blocking " + job.getBookingCode());
        }

        // Timeout state
        long closeTime = job.getCloseTimeMillis();
        if (closeTime <= minDisplayTime) {
            sendJobMessage(job);
            throw new IllegalStateException(job.getBookingCode() + " time until close is " +  job.getCloseTimeMillis());
        }

        return job;
    }

    // Queueing
    private Observable<Job> displayJob(@NonNull Job job) {
        // expiryTime is absolute: now plus the job's close time plus BUFFER. For example, now 1000
        // and close 8000 give 11000.
        ConcurrentDisplayToken tokenGenerator = new ConcurrentDisplayToken(job.getBookingCode(), SystemTime.currentTimeMillis() + job.getCloseTimeMillis() + BUFFER);

        // concatMap runs the attempts in sequence, each offering the token into the single slot
        // for up to one second. take(1) ends at the first successful offer.
        return Observable.range(0, Long.valueOf(TimeUnit.SECONDS.convert(tokenGenerator.expiryTime, TimeUnit.MILLISECONDS)).intValue())
            .onBackpressureBuffer()
            .concatMap(tick -> Observable.fromCallable(() -> displayTokens.offer(tokenGenerator, 1, TimeUnit.SECONDS)))
            .map(status -> {
                Preconditions.checkState(!blocked.get(), "JQM is blocking " + job.getBookingCode());
                Preconditions.checkState(job.getCloseTimeMillis() > minDisplayTime, job.getBookingCode() + " time until close is " + job.getCloseTimeMillis());
                // A failed offer tries to free a stale slot before the next attempt. The checks
                // above throw if blocking starts or the close time falls to the minimum while
                // waiting.
                if (!status) {
                    removeExpiredTokens();
                }
                return status;
            })
            .filter(r -> r)
            .take(1)
            .map(status -> job)
            .doOnNext(new LazySafeAction1<Job>() {
                @Override
                public void safeCall(Job j) {
                    // The token stays queued after the job is emitted. It is freed only by
                    // removeDisplayToken, clear or expiry.
                    sendJobMessage(j);
                    removeExpiredTokens();
                }
            });
    }

    private boolean checkBlocker(@NonNull Job job) {
        // Reject state
        if (blocked.get()) {
            // Last gate after the wait, so a job that got its token just before blocking began is
            // still dropped.
            sendJobMessage(job);
            return false;
        }

        return true;
    }

    // Removes expired display tokens; returns whether any were removed
    final boolean removeExpiredTokens() {
        // Returns true only when at least one token was discarded.
        int preRemovalStatus = displayTokens.size();

        if (preRemovalStatus > 0) {
            if (blocked.get()) {
                // When blocked, tokens are discarded regardless of expiry.
                displayTokens.clear(); // Just clear if tokens are invalid
                return true;
            }
            else if (preRemovalStatus == 1) {

                // Single token: clear it only if missing or expired
                ConcurrentDisplayToken token = displayTokens.peek();
                // A null peek covers the token being removed by another thread between size and
                // peek.
                if (token == null || SystemTime.currentTimeMillis() > token.expiryTime) {
                    displayTokens.clear(); // Just clear if tokens are invalid
                    return true;
                }
            }
            else {

                int tokensRemoved = 0;

                // Make a copy
                LinkedBlockingQueue<ConcurrentDisplayToken> tokens = new LinkedBlockingQueue<>(displayTokens);

                for (ConcurrentDisplayToken token : tokens) {
                    if (SystemTime.currentTimeMillis() > token.expiryTime) {
                        // Removal matches by tag through the shared probe.
                        removeDisplayToken(token.tag);
                        tokensRemoved ++;
                    }
                }

                if (tokensRemoved > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applied to every job that enqueue accepts.
     */
    final static int TAXI_TYPE_ID = 8;
    private final static String blockedJobStatus = "JobQueueManager is blocked";
    private final static String minTimeNotReachedJobStatus = "Job time to close is less than minimum display time";
    private final static String defaultJobStatus = "Job queued";
    /**
     * Milliseconds added to each token's expiry beyond the job's close time.
     */
    private final static long BUFFER = 2000L;
}
