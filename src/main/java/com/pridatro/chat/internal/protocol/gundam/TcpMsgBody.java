/*
 * Declares a message body's nine values as abstract accessors, each tagged with its JSON key.
 * AutoValue_TcpMsgBody supplies the stored values, equality and hashing, and typeAdapter gives
 * Gson a reader and writer for the type.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TcpMsgBody {

  @SerializedName(value = "from")
  public abstract int getFrom();

  @SerializedName(value = "seqId")
  public abstract int getSeqId();

  @SerializedName(value = "repeat")
  public abstract int getRepeat();

  @SerializedName(value = "chatId")
  @Nullable
  public abstract String getChatId();

  @SerializedName(value = "chatSeqId")
  public abstract long getChatSeqId();

  @SerializedName(value = "clientId")
  @Nullable
  public abstract String getClientId();

  @SerializedName(value = "version")
  public abstract int getVersion();

  @SerializedName(value = "bookingCode")
  @Nullable
  public abstract String getBookingCode();

  @SerializedName(value = "body")
  @Nullable
  public abstract String getBody();

  /**
   * The adapter is wrapped with nullSafe, so a JSON null reads as a null TcpMsgBody and a null
   * value is written as JSON null.
   */
  public static TypeAdapter<TcpMsgBody> typeAdapter(Gson gson) {
    return new AutoValue_TcpMsgBody$GsonTypeAdapter(gson).nullSafe();
  }
}
