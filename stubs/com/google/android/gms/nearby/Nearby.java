/* STAND-IN for Google Play services nearby (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.nearby;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.Messages;

/**
 * Stand-in for Google Play services' Nearby entry point (play-services-nearby is not served and
 * Play services can't run here). Its client never connects; a publish or subscribe made anyway
 * succeeds at once and no other device is ever near, so no message is found.
 */
public final class Nearby {
    public static final Api<Api.ApiOptions.NoOptions> MESSAGES_API = UnavailableApi.create("Nearby.MESSAGES_API");

    public static final Messages Messages = new Messages() {
        @Override public PendingResult<Status> publish(GoogleApiClient client, Message message) {
            return done();
        }

        @Override public PendingResult<Status> unpublish(GoogleApiClient client, Message message) {
            return done();
        }

        @Override public PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener) {
            return done();
        }

        @Override public PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener) {
            return done();
        }
    };

    private Nearby() {
    }

    private static PendingResult<Status> done() {
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
    }
}
