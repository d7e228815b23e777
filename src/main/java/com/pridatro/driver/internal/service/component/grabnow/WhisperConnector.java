/*
 * Gives this device a persistent random ID and uses it to run the message exchange:
 * getOrCreateUuid reads the stored ID once, creating and saving a UUID when it is empty, and
 * connectAndSendDeviceMessage hands that ID to a WhisperMessageHandler that drives the Connector.
 */
package com.pridatro.driver.internal.service.component.grabnow;

import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import java.util.UUID;

import rx.Observable;

public class WhisperConnector {
    final Connector connector;
    final MainSharedPrefs prefs;

    public WhisperConnector(MainSharedPrefs prefs,
                            Connector connector) {
        this.prefs = prefs;
        this.connector = connector;
    }

    public final Observable<String> getOrCreateUuid() {
        return prefs.rxSharedPrefs
            .observeString("street_hailing_uuid", "")
            .first()
            .flatMap(uuid -> {
                if (StringUtils.isEmpty(uuid)) {
                    String uuid0 = generateUuid();
                    // The new ID is emitted only after putString emits, whatever its boolean
                    // result.
                    return this.prefs.rxSharedPrefs
                        .putString("street_hailing_uuid", uuid0)
                        .map(b -> uuid0);
                } else
                    return Observable.just(uuid);
            });
    }

    /**
     * Publishes the message with this device's ID and answers what comes back (WhisperMessageHandler):
     * emits each payload, paired with true when found and false when lost.
     */
    public final Observable<Pair<Boolean, String>> connectAndSendDeviceMessage(DeviceMessage message) {
        return getOrCreateUuid().flatMap(new WhisperMessageHandler(this, message));
    }

    @VisibleForTesting
    static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
