/*
 * Declares the template request body and its two entry points: a Gson TypeAdapter for reading and
 * writing it as JSON, and an empty instance with both fields null.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatTemplateRequestBody {

  public static TypeAdapter<GrabChatTemplateRequestBody> createTypeAdapter(Gson gson) {
    // nullSafe() lets the adapter write a null body as JSON null and read JSON null back as null
    // without reaching the inner adapter.
    return new AutoValue_GrabChatTemplateRequestBody$GsonTypeAdapter(gson).nullSafe();
  }

  public static GrabChatTemplateRequestBody createEmpty() {
    return new AutoValue_GrabChatTemplateRequestBody(null, null);
  }

  @SerializedName(value = "serviceTypeID")
  @Nullable
  public abstract String getServiceTypeId();

  @SerializedName(value = "serviceCategory")
  @Nullable
  public abstract String getServiceCategory();
}
