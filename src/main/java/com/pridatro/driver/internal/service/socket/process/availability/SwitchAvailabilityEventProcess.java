/*
 * Records the outcome of an availability switch request in local storage and re-emits the original
 * message. On failure, a stored mode of 0 or 3 is reset to -1 and the current availability is
 * re-read, with the message type choosing which check runs; other modes pass the message through.
 * On success, the event's timestamp is compared with the stored one. Unless the event is older,
 * the mode is reset to -1 and then set to 0 or 3 by message type, together with the timestamp.
 */
package com.pridatro.driver.internal.service.socket.process.availability;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.process.ASocketMessageProcess;

import rx.Observable;

public class SwitchAvailabilityEventProcess extends ASocketMessageProcess<SwitchAvailabilityEvent> {

    /**
     * Holds the availability mode and timestamp that both the failure and success branches read
     * and write.
     */
    final AvailabilitySharedPrefs sharedPrefs;

    public SwitchAvailabilityEventProcess(SocketMessageSenderImpl sender, AvailabilitySharedPrefs sharedPrefs) {
        super(sender);
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public final Observable<TypedMessage> process(@NonNull Object object) {
        // The cast requires a TypedMessage; any other object fails with ClassCastException before
        // storage is touched.
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message).switchMap(event -> {
            Observable<TypedMessage> observable;
            if (!event.getSuccess()) {
                observable = sharedPrefs
                        .getAvailabilityMode()
                        .switchMap(mode -> {
                            Observable<TypedMessage> displayErrorMessage;
                            switch (mode) {
                                case 0:
                                case 3:
                                    // Message type 401 selects the unavailability check and any
                                    // other type selects the availability check.
                                    int resultType = message.getType() == 401 ? 3 : 0;
                                    // Reset the stored mode before re-reading the current availability
                                    displayErrorMessage = sharedPrefs
                                            .setAvailabilityMode(-1)
                                            .switchMap(ignored -> resultType == 3 ? sharedPrefs.isUnavailableNow() : sharedPrefs.isAvailableNow())
                                            .map(saved -> {
                                                if (!saved) {
                                                    throw new IllegalStateException("Failed to write availability into SharedPrefs");
                                                }
                                                return message;
                                            });
                                    break;

                                default:
                                    // Modes other than 0 and 3 leave storage untouched on failure.
                                    displayErrorMessage = Observable.just(message);
                                    break;
                            }

                            return displayErrorMessage;
                        });
            } else {
                observable = sharedPrefs.getAvailabilityTimestamp().switchMap(timestamp -> {
                    Observable<TypedMessage> inner;
                    // Unlike the get-availability process, an equal timestamp is still applied.
                    // With a stored 100, an event at 100 writes and an event at 99 passes through.
                    // A missing timestamp always writes and stores 0.
                    if (event.getLastUpdatedAt() == null || event.getLastUpdatedAt() >= timestamp) {
                        long timestampToWrite = event.getLastUpdatedAt() == null ? 0 : event.getLastUpdatedAt();
                        // Type 401 stores mode 0 and any other type stores mode 3, the reverse of
                        // the type mapping used on failure.
                        int mode = message.getType() == 401 ? 0 : 3;
                        // The -1 write emits before the final mode and timestamp writes start; zip
                        // then waits for both, and either one reporting false raises an error.
                        inner = sharedPrefs.setAvailabilityMode(-1).switchMap(ignore ->
                                Observable.zip(
                                        sharedPrefs.setAvailabilityMode(mode),
                                        sharedPrefs.setAvailabilityTimestamp(timestampToWrite),
                                        (modeSaved, timestampSaved) -> {
                                            if (!modeSaved || !timestampSaved) {
                                                throw new IllegalStateException(
                                                        "Failed to write availability into SharedPrefs");
                                            }
                                            return message;
                                        }));
                    } else {
                        // An older event leaves both the mode and the timestamp as they were.
                        inner = Observable.just(message);
                    }
                    return inner;
                });
            }
            return observable;
        });
    }
}
