/*
 * Predicate that matches a SelfieUploadResponseEvent to the captured
 * SelfieBaselinePhotoUploadRequest by authorization id.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.request.SelfieBaselinePhotoUploadRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$28 implements Func1<SelfieUploadResponseEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final SelfieBaselinePhotoUploadRequest request;

    public SocketMessageSenderImpl$28(SocketMessageSenderImpl owner, SelfieBaselinePhotoUploadRequest request) {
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
