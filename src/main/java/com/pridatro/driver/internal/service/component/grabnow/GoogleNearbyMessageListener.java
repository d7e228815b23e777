/*
 * Turns Nearby found and lost callbacks into (true, message) and (false, message) pairs on the
 * emitter created by ConnectorGoogleNearbyImpl.request, parsing each payload from UTF-8 JSON into
 * a DeviceMessage.
 */
package com.pridatro.driver.internal.service.component.grabnow;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;

import java.lang.ref.WeakReference;

import rx.Emitter;

class GoogleNearbyMessageListener extends MessageListener {
    /**
     * Weak references keep the registered listener from holding the emitter and parser alive; once
     * either is collected, events are silently dropped.
     */
    @VisibleForTesting
    final WeakReference<Emitter<Pair<Boolean, DeviceMessage>>> emitterRef;
    @VisibleForTesting
    final WeakReference<JsonParser> parserRef;

    GoogleNearbyMessageListener(@NonNull Emitter<Pair<Boolean, DeviceMessage>> emitter,
                                @NonNull JsonParser jsonParser) {
        super();
        emitterRef = new WeakReference<>(emitter);
        parserRef = new WeakReference<>(jsonParser);
    }

    @Override
    public final void onFound(Message message) {
        super.onFound(message);
        DeviceMessage deviceMessage = parseMessage(message);
        if (deviceMessage != null && emitterRef.get() != null) {
            emitterRef.get().onNext(Pair.create(true, deviceMessage));
        }
    }

    @Override
    public final void onLost(Message message) {
        super.onLost(message);
        DeviceMessage deviceMessage = parseMessage(message);
        if (deviceMessage != null && emitterRef.get() != null) {
            emitterRef.get().onNext(Pair.create(false, deviceMessage));
        }
    }

    @Nullable
    private DeviceMessage parseMessage(@NonNull Message message) {
        DeviceMessage deviceMessage = null;
        // Null or empty content, or a collected parser, yields null, and onFound/onLost then emit
        // nothing.
        if (message.getContent() != null && message.getContent().length > 0 && parserRef.get() != null) {
            String messageString = new String(message.getContent(), StringUtils.utf8Charset);
            deviceMessage = parserRef.get().fromJson(messageString, DeviceMessage.class);
        }
        return deviceMessage;
    }
}
