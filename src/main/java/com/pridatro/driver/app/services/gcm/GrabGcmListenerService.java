/*
 * Receives GCM messages and turns a type-1 message with non-empty VALUE text into a single app
 * notification, ignoring empty bundles, other types and messages that fail the expiry check.
 */
package com.pridatro.driver.app.services.gcm;

import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.ezypzy.mts.R;
import com.google.android.gms.gcm.GcmListenerService;
import com.pridatro.common.systemtime.SystemTime;

public class GrabGcmListenerService extends GcmListenerService {
    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);

        if (data == null || data.isEmpty()) {
            return;
        }

        int type = data.getInt("TYPE");
        String stringValue = data.getString("VALUE");
        // A missing EXPIRY_DATE reads as -1, which disables the expiry check below.
        long expiryDate = data.getLong("EXPIRY_DATE", -1);

        if (!TextUtils.isEmpty(stringValue)) {
            long delay = SystemTime.timeDifference(expiryDate);
            // The message is dropped when an expiry was sent and the difference returned by
            // SystemTime.timeDifference is at most 60000 ms.
            if (expiryDate != -1 && delay <= 60000L) {
                Object[] objectArray = {delay};
                // discard the message
                return;
            }

            switch (type) {
                case 1:
                    if (TextUtils.isEmpty(stringValue)) {
                        break;
                    }

                    final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(stringValue)
                            .setTicker(stringValue)
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(stringValue));

                    // Every message reuses notification id 1, so a new text replaces the previous
                    // one instead of stacking; auto-cancel removes it when tapped.
                    NotificationManagerCompat.from(this).cancel(1);
                    NotificationManagerCompat.from(this).notify(1, mBuilder.build());
                    break;
                default:
                    break;
            }
        }
    }
}
