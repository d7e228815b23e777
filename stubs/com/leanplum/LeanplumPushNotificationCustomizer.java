/* STAND-IN for Leanplum's push module (leanplum-push is not served): not the real library; see the class comment. */
package com.leanplum;

import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * Stand-in for the push-notification customizer of Leanplum's push module (leanplum-push is not
 * served; leanplum-core 4.3.1 holds the rest of what the app calls). The app's implementation
 * adjusts each notification built for a push message.
 */
public interface LeanplumPushNotificationCustomizer {
    void customize(NotificationCompat.Builder builder, Bundle notificationPayload);
}
