/*
 * Applies a server availability event to the locally stored availability state and re-emits the
 * original message. The event parsed by processMessage is compared with the stored availability
 * timestamp, and only a strictly newer event updates the timestamp and then the stored mode. When
 * the event carries a next step with a non-zero action, the action code picks the new mode and an
 * extra long value. Otherwise the event's availability flag is reconciled with the stored mode,
 * which may also send a switch request through the sender. Each stage is chained with switchMap,
 * so every mode read or write starts only after the timestamp write before it emits.
 */
package com.pridatro.driver.internal.service.socket.process.availability;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.availability.GetAvailabilityEvent;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.process.ASocketMessageProcess;

import rx.Observable;

public class GetAvailabilityEventProcess extends ASocketMessageProcess<GetAvailabilityEvent> {

    /**
     * Source and target of all availability state used here, reached through its Observable
     * getters and setters and, for the extra long value, through its preferences field directly.
     */
    final AvailabilitySharedPrefs sharedPrefs;

    public GetAvailabilityEventProcess(SocketMessageSenderImpl sender, AvailabilitySharedPrefs sharedPrefs) {
        super(sender);
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public final Observable<TypedMessage> process(@NonNull Object object) {
        // The cast requires a TypedMessage; any other object fails with ClassCastException before
        // storage is touched.
        final TypedMessage message = (TypedMessage) object;
        // Because of switchMap, if the event or the stored timestamp emits again, the previous
        // inner chain is unsubscribed and only the latest combination is applied.
        return processMessage(message).switchMap(event -> sharedPrefs
                .getAvailabilityTimestamp()
                .switchMap(timestamp -> {
                    Observable<TypedMessage> observable;
                    // Events not newer than the stored timestamp are passed through unchanged
                    if (event.getLastUpdatedAt() <= timestamp) {
                        observable = Observable.just(message);
                    } else {
                        long lastUpdatedAt = event.getLastUpdatedAt();
                        // The newer timestamp is stored before the mode is decided, so a repeated
                        // delivery of the same event later takes the pass-through branch.
                        observable = sharedPrefs
                                .setAvailabilityTimestamp(lastUpdatedAt)
                                .switchMap(ignored -> {
                                    Observable<TypedMessage> inner;
                                    // A next step with action 0 is handled like no next step at
                                    // all and falls through to the availability-flag branch.
                                    if (event.getNext() != null && event.getNext().getAction() != 0) {
                                        inner = sharedPrefs
                                                .getAvailabilityMode()
                                                .switchMap(currentMode -> {
                                                    // transitAt stays 0 unless action 3 carries a
                                                    // non-null locktime, so every other action that
                                                    // reaches the write clears the stored value.
                                                    long transitAt = 0;
                                                    // Starting from the current mode means an
                                                    // unrecognised action rewrites the same mode while
                                                    // still writing transitAt as 0.
                                                    int mode = currentMode;
                                                    int action = event.getNext().getAction();
                                                    switch (action) {
                                                        case 1:
                                                            // Action 1 returns at once, leaving both the mode
                                                            // and the extra long value as they were.
                                                            return Observable.just(message);

                                                        case 2:
                                                            mode = 1;
                                                            break;

                                                        // Example: action 3 with locktime 500 stores mode 2
                                                        // and 500, while action 3 with a null locktime
                                                        // stores mode 2 and 0; actions 4 to 6 store mode 3
                                                        // and 0.
                                                        case 3:
                                                            mode = 2;
                                                            if (event.getNext().getLocktime() != null) {
                                                                transitAt = event.getNext().getLocktime();
                                                            }
                                                            break;

                                                        case 4:
                                                        case 5:
                                                        case 6:
                                                            mode = 3;
                                                            break;
                                                        default:
                                                            break;
                                                    }

                                                    // Both writes run and their booleans are ANDed, so
                                                    // the message is emitted only when each write
                                                    // reports true; otherwise the stream errors and
                                                    // names the action.
                                                    return Observable.zip(
                                                            sharedPrefs.setAvailabilityMode(mode),
                                                            sharedPrefs.preferences.putLong("123qwpqwe2", transitAt),
                                                            (modeSaved, transitAtSaved) -> modeSaved && transitAtSaved)
                                                            .map(saved -> {
                                                                if (!saved) {
                                                                    throw new IllegalStateException(
                                                                            "Failed to write availability status"
                                                                                    + " with action " + action
                                                                                    + " into SharedPrefs");
                                                                }

                                                                return message;
                                                            });
                                                });
                                    } else {
                                        // Reached when there is no actionable next step, so the
                                        // stored mode is reconciled against the event's
                                        // availability flag instead.
                                        boolean available = event.getAvailability();
                                        inner = sharedPrefs
                                                .getAvailabilityMode()
                                                .switchMap(mode -> {
                                                    switch (mode) {
                                                        // Stored mode 0 with an unavailable event moves to
                                                        // mode 3. Stored mode 0 with an available event
                                                        // needs no change and breaks to the plain
                                                        // pass-through below.
                                                        case 0:
                                                            if (!available) {
                                                                return RxUtils.mergeObservables(
                                                                        message,
                                                                        sharedPrefs.setAvailabilityMode(3));
                                                            }
                                                            break;

                                                        // Stored mode 3 with an available event emits the
                                                        // message together with a switch request from the
                                                        // sender. It also resets the stored timestamp to 0,
                                                        // so the next event with any positive timestamp
                                                        // counts as newer.
                                                        case 3:
                                                            if (available) {
                                                                return RxUtils.mergeObservables(
                                                                        message,
                                                                        sender.switchAvailabilityMode(),
                                                                        sharedPrefs.setAvailabilityTimestamp(0L));
                                                            }
                                                            break;

                                                        // Any other stored mode, such as 1 or 2, is
                                                        // overwritten with 0 when available or 3 when not,
                                                        // and a write that reports false turns into an
                                                        // error.
                                                        default:
                                                            int currentMode = !available ? 3 : 0;
                                                            return sharedPrefs
                                                                    .setAvailabilityMode(currentMode)
                                                                    .map(saved -> {
                                                                        if (!saved) {
                                                                            throw new IllegalStateException(
                                                                                    "Failed to write availability status into SharedPrefs");
                                                                        }
                                                                        return message;
                                                                    });
                                                    }
                                                    // Common exit for the mode 0 and mode 3 cases whose
                                                    // flag already matches the stored mode.
                                                    return Observable.just(message);
                                                });
                                    }
                                    return inner;
                                });
                    }
                    return observable;
                }));
    }
}
