/*
 * Styles Leanplum push notifications as they are built. It sets the small icon and channel, adds a
 * large message icon and an accent color, and applies the default sound when one is available. The
 * icon and color resources are fixed in the constructor, and only the channel and providers come
 * from the caller.
 */
package com.pridatro.driver.internal.service.leanplum;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.Sounds;
import com.pridatro.core.res.AppResourcesProvider;
import com.pridatro.core.res.BitmapProvider;
import com.pridatro.core.res.ResourcesProvider;
import com.leanplum.LeanplumPushNotificationCustomizer;

public class NotificationCustomizer implements LeanplumPushNotificationCustomizer {

    private final BitmapProvider bitmapProvider;
    private final ResourcesProvider resourcesProvider;
    private final String channelId;
    private final int smallIconRes;
    private final int messageIconRes;
    private final boolean largeIconDisabled;
    private final Sounds sounds;
    private int colorRes;

    public NotificationCustomizer(AppResourcesProvider provider, BitmapProvider bitmapProvider, String channelId, Sounds sounds) {
        this.resourcesProvider = provider;
        this.bitmapProvider = bitmapProvider;

        // Fixed to false here, so the large icon and color branch in customize always runs.
        largeIconDisabled = false;
        smallIconRes = R.drawable.ic_notification;
        messageIconRes = R.drawable.ic_message_notification;
        colorRes = R.color.v5_green;

        this.channelId = channelId;
        this.sounds = sounds;
    }

    @Override
    public void customize(NotificationCompat.Builder builder, Bundle bundle) {
        builder.setSmallIcon(smallIconRes);
        builder.setChannelId(channelId);

        if (!largeIconDisabled) {
            // The large icon is decoded from resources again on each customize call.
            builder.setLargeIcon(BitmapFactory.decodeResource(bitmapProvider.resources, messageIconRes));
            builder.setColor(resourcesProvider.getColor(colorRes));
        }

        Uri soundUri = Sounds.getDefaultSoundUri();
        // With no default sound, the builder's sound is left as it was.
        if (soundUri != null) {
            builder.setSound(soundUri);
        }
    }
}
