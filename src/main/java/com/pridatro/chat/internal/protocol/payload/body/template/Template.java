/*
 * Declares a template as an id and text pair that can be built in code through create or read from
 * JSON through the nullSafe Gson adapter.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Template {

  public static TypeAdapter<Template> createTypeAdapter(Gson gson) {
    return new AutoValue_Template$GsonTypeAdapter(gson).nullSafe();
  }

  public static Template create(@NonNull String id,
      @NonNull String text) {
    return new AutoValue_Template(id, text);
  }

  @SerializedName(value = "id")
  @Nullable
  public abstract String getId();

  @SerializedName(value = "text")
  @Nullable
  public abstract String getText();
}
