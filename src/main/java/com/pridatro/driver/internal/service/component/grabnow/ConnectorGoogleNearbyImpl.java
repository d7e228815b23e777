/*
 * Bridges device messages to the Nearby Messages API: request subscribes a listener on each
 * connected client and, in parallel, serializes and publishes the optional first message plus
 * every message later passed to publish. Both branches make blocking await calls on the injected
 * scheduler, and they are merged so subscribers see only the listener's found/lost pairs. The
 * listener and the last published Nearby message are kept in fields so onPreCancel, registered as
 * the client hook in the constructor, can unsubscribe and unpublish them. publish only feeds a
 * PublishSubject, so it takes effect only while a request subscription is active.
 */
package com.pridatro.driver.internal.service.component.grabnow;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;
import android.util.Base64;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;
import com.pridatro.driver.utils.google.GoogleApiClientHelper;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

public class ConnectorGoogleNearbyImpl implements RxGoogleApiClient.PreCancellation, Connector {
    /**
     * Set each time request subscribes on a client and read by onPreCancel, which clears it.
     */
    @Nullable
    @VisibleForTesting
    GoogleNearbyMessageListener messageListener;
    @Nullable
    @VisibleForTesting
    Message publishedMessage;
    /**
     * Carries messages from publish into the publishing branch of an active request; as a
     * PublishSubject it drops messages sent while nothing subscribes.
     */
    final PublishSubject<DeviceMessage> messageSubject;
    final JsonParser jsonParser;
    final Scheduler scheduler;
    private final RxGoogleApiClient apiClient;

    public ConnectorGoogleNearbyImpl(@NonNull Activity activity,
                                     @NonNull PackageManager packageManager,
                                     @NonNull JsonParser jsonParser,
                                     Scheduler scheduler) {
        this.apiClient = GoogleApiClientHelper.create(activity, packageManager, this);
        this.jsonParser = jsonParser;
        this.scheduler = scheduler;
        messageSubject = PublishSubject.create();
    }

    @Override
    public final Observable<Pair<Boolean, DeviceMessage>> request(@Nullable DeviceMessage publishMessage) {
        return apiClient
            .observeClient()
            .switchMap(client -> Observable.merge(
                Observable.<Pair<Boolean, DeviceMessage>>create(emitter -> {
                    messageListener = new GoogleNearbyMessageListener(emitter, jsonParser);
                    try {
                        // await blocks for up to subscribeTimeoutMillis (five minutes), hence
                        // subscribeOn(scheduler); the emitter stays open afterwards so listener
                        // events keep flowing.
                        Status status = Nearby.Messages
                            .subscribe(client, messageListener)
                            .await(subscribeTimeoutMillis, TimeUnit.MILLISECONDS);
                        if (!status.isSuccess()) {
                            emitter.onError(new IllegalStateException(status.getStatusMessage()));
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }, Emitter.BackpressureMode.BUFFER)
                .doOnError(new LazySafeAction1<Throwable>() {
                    @Override
                    public final void safeCall(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribeOn(scheduler),
                messageSubject
                    .startWith(publishMessage)
                    .filter(item -> item != null)
                    .switchMap(deviceMessage -> {
                        return Observable.defer(() -> toMessageObservable(deviceMessage))
                            .subscribeOn(scheduler)
                            .switchMap(nearbyMessage -> Observable.create(api -> {
                                    try {
                                        Status status = publishMessage(client, nearbyMessage);
                                        if (!status.isSuccess()) {
                                            api.onError(new IllegalStateException("Failed to publish " + status.getStatusMessage()));
                                        }
                                        publishedMessage = nearbyMessage;
                                        api.onNext(true);
                                    } catch (Exception e) {
                                        api.onError(e);
                                    }
                                }, Emitter.BackpressureMode.LATEST
                            ))
                            .subscribeOn(scheduler);
                    })
                    .switchMap(success -> Observable.never()))
            );
    }

    @Override
    public final void publish(@NonNull DeviceMessage message) {
        messageSubject.onNext(message);
    }

    @Override
    public final void onPreCancel(@NonNull GoogleApiClient client) {
        // The two cleanup steps use separate try blocks so a failed unsubscribe still lets
        // unpublish run.
        try {
            if (this.messageListener != null) {
                Nearby.Messages.unsubscribe(client, this.messageListener);
            }
        } catch (Exception ignored) {
            // Cleanup failures are ignored
        }
        try {
            if (this.publishedMessage != null) {
                Nearby.Messages.unpublish(client, this.publishedMessage);
            }
        } catch (Exception ignored) {
            // Cleanup failures are ignored
        }
        this.messageListener = null;
        this.publishedMessage = null;
    }

    @VisibleForTesting
    @NonNull
    static Status publishMessage(@NonNull GoogleApiClient client,
                                 @NonNull Message message) {
        // Blocks the calling thread until Nearby answers or publishTimeoutMillis elapses.
        return Nearby.Messages.publish(client, message).await(publishTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    private Observable<Message> toMessageObservable(@NonNull DeviceMessage deviceMessage) {
        try {
            Preconditions.checkNotNull(deviceMessage.getMessage(), "Invalid null message");
            String message = deviceMessage.getMessage();
            // Only "msg" payloads are Base64-encoded; "ack" and "con" replies copy an already
            // encoded payload and send it as given.
            if ("msg".equals(deviceMessage.getType())) {
                // Base64-encode the payload of "msg" messages
                message = Base64.encodeToString(deviceMessage.getMessage().getBytes(StringUtils.utf8Charset),
                                                Base64.DEFAULT);
            }
            // Rebuilt with the same type, seq and IDs but the possibly encoded text, then JSON,
            // UTF-8 bytes and a Nearby Message; e.g. "msg" text "hi" goes out as "aGk=" plus the
            // newline Base64.DEFAULT appends.
            return jsonParser
                .toJsonAsync(DeviceMessage.create(deviceMessage.getType(), deviceMessage.getSeq(),
                                                  deviceMessage.getPublisherId(),
                                                  deviceMessage.getSubscriberId(), message))
                .map(jsonString -> jsonString.getBytes(StringUtils.utf8Charset))
                .map(Message::new);
        } catch (Exception e) {
            // Exceptions raised while building come back as an error observable instead of
            // escaping defer.
            return Observable.error(e);
        }
    }
}
