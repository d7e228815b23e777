/*
 * Describes one inbox message as an immutable value: a required id, an optional title, body and
 * date, and a read flag. create returns an AutoValue_InboxMessage, which throws
 * NullPointerException when id is null.
 */
package com.pridatro.driver.internal.message.internal;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A message of the in-app inbox, as the inbox provider hands it over.
 */
@AutoValue
public abstract class InboxMessage {

    public abstract String getId();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract Date getDate();

    public abstract boolean isRead();

    public static InboxMessage create(String id, @Nullable String title, @Nullable String body,
            @Nullable Date date, boolean read) {
        return new AutoValue_InboxMessage(id, title, body, date, read);
    }
}
