/*
 * Runs a handshake on top of Connector.request: each found message is checked against this
 * device's ID and either answered through Connector.publish or decoded into a payload for the
 * caller. A "msg" is answered with "ack", an "ack" whose publisher is this device with "con", and
 * a "con" addressed to this device yields its Base64-decoded text as (true, text). Lost messages
 * pass on as (false, message.toString()); everything else emits nothing.
 */
package com.pridatro.driver.internal.service.component.grabnow;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Base64;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;

import rx.Observable;
import rx.functions.Func1;

public class WhisperMessageHandler implements Func1<String, Observable<Pair<Boolean, String>>> {
    final WhisperConnector whisperConnector;
    final DeviceMessage message;

    public WhisperMessageHandler(WhisperConnector whisperConnector,
                                 DeviceMessage message) {
        this.whisperConnector = whisperConnector;
        this.message = message;
    }

    @Override
    public Observable<Pair<Boolean, String>> call(@NonNull final String uuid) {
        return whisperConnector
            .connector
            .request(message)
            .onBackpressureBuffer()
            .concatMap(new Func1<Pair<Boolean, DeviceMessage>, Observable<Pair<Boolean, String>>>() {
                @Override
                public Observable<Pair<Boolean, String>> call(Pair<Boolean, DeviceMessage> booleanDeviceMessagePair) {
                    Observable<Pair<Boolean, String>> messageToReturn = Observable.empty();
                    boolean isIncomingMessage = booleanDeviceMessagePair.first;
                    DeviceMessage deviceMessage = booleanDeviceMessagePair.second;
                    if (deviceMessage == null) {
                        messageToReturn = Observable.empty();
                    } else if (isIncomingMessage) {
                        Observable<String> payloadToReturn;
                        String subscriberId = deviceMessage.getSubscriberId();
                        String publisherId = deviceMessage.getPublisherId();
                        String type = deviceMessage.getType();
                        if (StringUtils.isEmpty(type)) {
                            payloadToReturn = Observable.empty();
                        } else {
                            // Check type and subscriber
                            if ("msg".equals(type) && StringUtils.isEmpty(subscriberId)) {
                                // A "msg" with no subscriber is claimed by this device: its ID
                                // becomes the subscriber in the "ack" reply.
                                subscriberId = uuid;
                            }

                            // Check rules
                            if ("ack".equals(type) && !uuid.equals(deviceMessage.getPublisherId())) {
                                payloadToReturn = Observable.empty();
                            } else if ("con".equals(type)) {
                                // A "con" for another subscriber, with empty text, or with text
                                // that is not valid Base64 gives no payload.
                                if (uuid.equals(deviceMessage.getSubscriberId())) {
                                    String messageString = deviceMessage.getMessage();
                                    if (StringUtils.isEmpty(messageString))
                                        payloadToReturn = Observable.empty();
                                    else {
                                        byte[] decoded = messageString.getBytes(StringUtils.utf8Charset);
                                        try {
                                            payloadToReturn = Observable.just(
                                                new String(Base64.decode(decoded, Base64.DEFAULT), StringUtils.utf8Charset));
                                        } catch (IllegalArgumentException e) {
                                            payloadToReturn = Observable.empty();
                                        }
                                    }
                                } else
                                    payloadToReturn = Observable.empty();
                            } else {
                                // Act as the responder.
                                String outgoingType = StringUtils.isEmpty(deviceMessage.getType()) ? "" : deviceMessage.getType();
                                // Any type other than "msg" and "ack" is republished with its own
                                // type.
                                switch (outgoingType) {
                                    case "msg":
                                        outgoingType = "ack";
                                        break;
                                    case "ack":
                                        outgoingType = "con";
                                        break;
                                    default:
                                        break;
                                }
                                // Reply for response
                                DeviceMessage outgoingMessage = DeviceMessage.create(outgoingType,
                                                                                     deviceMessage.getSeq() + 1,
                                                                                     publisherId,
                                                                                     subscriberId,
                                                                                     deviceMessage.getMessage());
                                // The reply keeps publisher ID and payload and bumps seq by one;
                                // e.g. a "msg" with seq 3 and no subscriber is answered by an
                                // "ack" with seq 4 naming this device as subscriber, and its
                                // publisher answers that with "con" seq 5.
                                whisperConnector.connector.publish(outgoingMessage);
                                payloadToReturn = Observable.empty();
                            }
                        }
                        // Empty payloads are dropped; switchMap over one value just wraps it as
                        // (true, payload).
                        messageToReturn = payloadToReturn
                            .filter(payload -> !StringUtils.isEmpty(payload))
                            .switchMap(payload -> Observable.just(Pair.create(true, payload)));
                    } else {
                        // Lost messages skip every ID check and are reported in their toString
                        // form.
                        messageToReturn = Observable.just(Pair.create(false, deviceMessage.toString()));
                    }
                    return messageToReturn;
                }
            });
    }
}
