/*
 * Reconciles the assignment status the server reports with the status stored in MainSharedPrefs.
 * Each decoded event goes through three steps in order. First, events already at status 4 are
 * dropped. Second, status 3 without a system lock is rewritten to 4. Third, the result is compared
 * with the stored status to decide what to write. The stored status and the assignment lock time
 * are written together. When server and app disagree between 0 and 4, the sender is asked to
 * toggle availability instead of the app's value being overwritten. The emitted message carries
 * the event rewritten to the status and lock time that were stored.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveAssignmentDetailEvent;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

@Deprecated
class RetrieveAssignmentDetailEventProcess extends ASocketMessageProcess {

    final MainSharedPrefs mainSharedPrefs;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        // If processMessage emits again, switchMap unsubscribes from the earlier event's handling,
        // so only the latest event's writes are followed.
        return processMessage(message)
                .filter(skipIfLocked())
                .map(covertToCorrectStatus())
                .switchMap(updateAssignmentStatus(message));
    }

    RetrieveAssignmentDetailEventProcess(SocketMessageSenderImpl sender, MainSharedPrefs mainSharedPrefs) {
        super(sender);

        this.mainSharedPrefs = mainSharedPrefs;
    }

    /**
     * Drops events whose raw status is 4, before conversion, so a 4 can reach the later steps only
     * as a converted 3.
     */
    private Func1<RetrieveAssignmentDetailEvent, Boolean> skipIfLocked() {
        return new Func1<RetrieveAssignmentDetailEvent, Boolean>() {
            @Override
            public Boolean call(RetrieveAssignmentDetailEvent event) {
                return event.getStatus() != 4;
            }
        };
    }

    /**
     * Rewrites status 3 to 4 when isSysLock() is false. For example, 3 with sysLock false becomes
     * 4, and 3 with sysLock true stays 3. Every other status passes unchanged.
     */
    private Func1<RetrieveAssignmentDetailEvent, RetrieveAssignmentDetailEvent> covertToCorrectStatus() {
        return new Func1<RetrieveAssignmentDetailEvent, RetrieveAssignmentDetailEvent>() {
            @Override
            public RetrieveAssignmentDetailEvent call(RetrieveAssignmentDetailEvent event) {
                int status = event.getStatus() == 3 && !event.isSysLock()
                        ? 4
                        : event.getStatus();
                return event.withStatus(status);
            }
        };
    }

    @SuppressWarnings("squid:S3776")
    private Func1<RetrieveAssignmentDetailEvent, Observable<?>> updateAssignmentStatus(final TypedMessage message) {
        return new Func1<RetrieveAssignmentDetailEvent, Observable<?>>() {
            @Override
            public Observable<?> call(@NonNull final RetrieveAssignmentDetailEvent event) {
                // The event is compared with each value getAssignmentStatus emits, and switchMap
                // abandons the writes for an older stored value when a new one arrives.
                return mainSharedPrefs.getAssignmentStatus().switchMap(
                        new Func1<Integer, Observable<?>>() {
                            @Override
                            public Observable<?> call(Integer appAssignmentStatus) {
                                // When the statuses match, every write is skipped, including the
                                // lock time, and the message is emitted with the converted event
                                // as payload.
                                if (appAssignmentStatus == event.getStatus()) {
                                    return Observable.just(message.withPayload(event));
                                }

                                // By default, keep the app's current status
                                int newAppAssignmentStatus = appAssignmentStatus;
                                // The lock time is written as 0 for every status except 1 with a
                                // non-negative lock time, so an earlier lock time is reset.
                                long newAssignmentLockTime = 0L;
                                // Stays null unless a 0/4 mismatch asks the sender to change
                                // availability.
                                BehaviorObservable<Boolean, RetrieveAssignmentDetailEvent> writeObservable = null;

                                switch (event.getStatus()) {
                                    case 0:
                                        // The server says 0 while the app holds 4. The app keeps 4
                                        // and availability is toggled to true through the sender,
                                        // rather than the app taking the server's value.
                                        if (appAssignmentStatus == 4) {
                                            Timber.w("Server returning state %d that doesn't sync with app %d. Requesting lock true",
                                                    0, appAssignmentStatus);

                                            writeObservable = sender.toggleAssignmentAvailability(true);
                                        } else {
                                            newAppAssignmentStatus = 0;
                                        }
                                        break;

                                    case 4:
                                        // The mirror case: server 4 against app 0 keeps 0 and
                                        // toggles availability to false. Since raw 4 is filtered
                                        // out, only a status 3 event converted to 4 reaches this
                                        // branch.
                                        if (appAssignmentStatus == 0) {
                                            Timber.w("Server returning state %d that doesn't sync with app %d. Requesting lock false",
                                                    0, appAssignmentStatus);

                                            writeObservable = sender.toggleAssignmentAvailability(false);
                                        } else {
                                            newAppAssignmentStatus = 4;
                                        }
                                        break;

                                    case 1:
                                        newAppAssignmentStatus = 1;
                                        // A negative lock time from the server is ignored and 0 is
                                        // written instead; for example, -1 gives 0, while 1500 is
                                        // stored as it is.
                                        newAssignmentLockTime = event.getLockTime() >= 0L
                                                ? event.getLockTime() : newAssignmentLockTime;
                                        break;

                                    case 2:
                                    case 3:
                                        newAppAssignmentStatus = event.getStatus();
                                        break;

                                    // Unknown statuses keep the app's status, but they still go
                                    // through the writes below, which reset the lock time to 0.
                                    default:
                                        // ignore the rest
                                        break;
                                }

                                // Copies into final locals so the anonymous callbacks below can
                                // capture them.
                                final int capturedNewAppAssignmentStatus = newAppAssignmentStatus;
                                final long capturedNewAssignmentLockTime = newAssignmentLockTime;
                                final BehaviorObservable<Boolean, RetrieveAssignmentDetailEvent> capturedWriteObservable = writeObservable;

                                // Both writes run and their results are ANDed, so a false from
                                // either one makes the whole result false.
                                return Observable.zip(
                                        mainSharedPrefs.setAssignmentStatus(newAppAssignmentStatus),
                                        mainSharedPrefs.rxSharedPrefs.putLong("assignmentLockTime", newAssignmentLockTime),
                                        new Func2<Boolean, Boolean, Boolean>() {
                                            @Override
                                            public Boolean call(Boolean t1, Boolean t2) {
                                                return t1 && t2;
                                            }
                                        })
                                        .switchMap(new Func1<Boolean, Observable<?>>() {
                                            @Override
                                            public Observable<?> call(Boolean result) {
                                                if (!result) {
                                                    return Observable.error(
                                                            new IllegalStateException("Failed to write assignment status and lock time into SharedPrefs"));
                                                }

                                                // The payload shows what was stored, not what the
                                                // server sent; for example, in a 0/4 mismatch it
                                                // carries the app's kept status.
                                                RetrieveAssignmentDetailEvent convertedEvent = event.withStatus(capturedNewAppAssignmentStatus)
                                                        .withLockTime(capturedNewAssignmentLockTime);

                                                // capturedWriteObservable is null here when no
                                                // toggle was requested; it is handed to
                                                // mergeObservables together with the message.
                                                return RxUtils.mergeObservables(message.withPayload(convertedEvent), capturedWriteObservable);
                                            }

                                        });
                            }
                        });
            }
        };
    }

}
