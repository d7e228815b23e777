/*
 * Starts the listener service under Robolectric with an intent carrying message extras and
 * inspects the notifications left in the shadow NotificationManager. deliver() builds, creates and
 * starts a new service for each message, while the manager is the application's, so notifications
 * accumulate within a test.
 */
package com.pridatro.driver.app.services.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GrabGcmListenerServiceTest {

    private NotificationManager deliver(Intent message) {
        Robolectric.buildService(GrabGcmListenerService.class, message).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Intent message(int type, String value, long expiry) {
        // TYPE, VALUE and EXPIRY_DATE carry the message; the tests pass -1 as the expiry for
        // messages they expect to be shown.
        return new Intent().putExtra("from", "sender").putExtra("TYPE", type).putExtra("VALUE", value)
                .putExtra("EXPIRY_DATE", expiry);
    }

    @Test
    public void pushMessageIsShownAsNotification() {
        NotificationManager manager = deliver(message(1, "Road closed at the airport", -1L));
        assertEquals(1, shadowOf(manager).size());
        // The test expects the notification under id 1; the second delivery reuses it, so the
        // count stays at 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Road closed at the airport",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // a second message replaces the first under the same id
        deliver(message(1, "Airport open again", -1L));
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void expiringOtherTypeOrEmptyMessagesShowNothing() {
        long now = System.currentTimeMillis();
        // Expiring 30 seconds from now, a type 2 message and an empty value all show nothing,
        // while a message expiring in an hour is shown.
        NotificationManager manager = deliver(message(1, "soon gone", now + 30_000L));
        deliver(message(2, "not a notification", -1L));
        deliver(message(1, "", -1L));
        assertEquals(0, shadowOf(manager).size());
        deliver(message(1, "still valid", now + 3_600_000L));
        assertEquals(1, shadowOf(manager).size());
    }
}
