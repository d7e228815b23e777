/*
 * Predicate that matches a SelfieUploadResponseEvent to the captured
 * SelfieVerifyPhotoUploadRequest by authorization id.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.request.SelfieVerifyPhotoUploadRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$29 implements Func1<SelfieUploadResponseEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final SelfieVerifyPhotoUploadRequest request;

    public SocketMessageSenderImpl$29(SocketMessageSenderImpl owner, SelfieVerifyPhotoUploadRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Boolean call(SelfieUploadResponseEvent event) {
        // The auth id is read from the stored request on every call. It must be non-null because
        // equals is invoked on it, while a null event id just yields false.
        return Boolean.valueOf(request.getAuthId().equals(event.getAuthID()));
    }
}
