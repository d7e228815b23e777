package com.pridatro.driver.internal.message.internal;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.util.Date;

/**
 * A message of the in-app inbox, as the inbox provider hands it over.
 */
@AutoValue
public abstract class InboxMessage {

    @SerializedName("id")
    @Json(name = "id")
    public abstract String getId();

    @SerializedName("title")
    @Json(name = "title")
    @Nullable
    public abstract String getTitle();

    @SerializedName("body")
    @Json(name = "body")
    @Nullable
    public abstract String getBody();

    @SerializedName("date")
    @Json(name = "date")
    @Nullable
    public abstract Date getDate();

    @SerializedName("read")
    @Json(name = "read")
    public abstract boolean isRead();

    public static InboxMessage create(String id, @Nullable String title, @Nullable String body,
            @Nullable Date date, boolean read) {
        return new AutoValue_InboxMessage(id, title, body, date, read);
    }

    public static JsonAdapter<InboxMessage> jsonAdapter(Moshi moshi) {
        return new $AutoValue_InboxMessage$MoshiJsonAdapter(moshi);
    }
}
