/*
 * Declares a message as an optional head and an optional body under the JSON keys head and body.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TypedMessageWrapper {

  @SerializedName(value = "head")
  @Nullable
  public abstract TcpMsgHead getHead();

  @SerializedName(value = "body")
  @Nullable
  public abstract TcpMsgBody getBody();

  /**
   * With nullSafe, a JSON null wrapper reads as null and a null wrapper is written as JSON null.
   */
  public static TypeAdapter<TypedMessageWrapper> typeAdapter(Gson gson) {
    return new AutoValue_TypedMessageWrapper$GsonTypeAdapter(gson).nullSafe();
  }
}
