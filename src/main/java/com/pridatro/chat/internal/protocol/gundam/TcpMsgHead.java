/*
 * Declares a message header's six values as abstract accessors with their JSON keys.
 * AutoValue_TcpMsgHead holds the values, and typeAdapter exposes a Gson adapter for the type.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TcpMsgHead {

  @SerializedName(value = "cap")
  public abstract int getCap();

  @SerializedName(value = "version")
  public abstract int getVersion();

  @SerializedName(value = "msgType")
  public abstract int getMsgType();

  @SerializedName(value = "msgToken")
  @Nullable
  public abstract String getMsgToken();

  @SerializedName(value = "timeStamp")
  public abstract long getTimeStamp();

  @SerializedName(value = "sourceId")
  @Nullable
  public abstract String getSourceId();

  /**
   * nullSafe maps JSON null to a null TcpMsgHead when reading and a null TcpMsgHead to JSON null
   * when writing.
   */
  public static TypeAdapter<TcpMsgHead> typeAdapter(Gson gson) {
    return new AutoValue_TcpMsgHead$GsonTypeAdapter(gson).nullSafe();
  }
}
