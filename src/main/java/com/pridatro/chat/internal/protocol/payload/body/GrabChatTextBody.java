/*
 * Public type for a text message body with template id, text, translated text and rating. create
 * builds outgoing bodies, and typeAdapter returns a null-safe Gson adapter for all four fields.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatTextBody
{
    public static TypeAdapter<GrabChatTextBody> typeAdapter(Gson gson)
    {
        return new AutoValue_GrabChatTextBody$GsonTypeAdapter(gson).nullSafe();
    }

    public static GrabChatTextBody create(@Nullable String templateId, @Nullable String text)
    {
        // Only the template id and text come from the caller; translatedText starts as null and
        // rating as 0.
        return new AutoValue_GrabChatTextBody(templateId, text, null, 0);
    }

    @Nullable
    @SerializedName(value = "templateId")
    public abstract String getTemplateId();

    @Nullable
    @SerializedName(value = "text")
    public abstract String getText();

    @Nullable
    @SerializedName(value = "translatedText")
    public abstract String getTranslatedText();

    @SerializedName(value = "rating")
    public abstract int getRating();
}
