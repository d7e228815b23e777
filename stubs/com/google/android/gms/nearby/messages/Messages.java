/* STAND-IN for Google Play services nearby (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' Nearby Messages API (play-services-nearby is not served):
 * publishing and subscribing to messages of nearby devices.
 */
public interface Messages {
    PendingResult<Status> publish(GoogleApiClient client, Message message);

    PendingResult<Status> unpublish(GoogleApiClient client, Message message);

    PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener);

    PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener);
}
