/*
 * Declares the response body as a single optional list of templates, read and written through the
 * Gson adapter from createTypeAdapter, which handles null bodies via nullSafe().
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GrabChatTemplateResponseBody {

  public static TypeAdapter<GrabChatTemplateResponseBody> createTypeAdapter(Gson gson) {
    return new AutoValue_GrabChatTemplateResponseBody$GsonTypeAdapter(gson).nullSafe();
  }

  @SerializedName(value = "templates")
  @Nullable
  public abstract List<Template> getTemplates();
}
