/*
 * Immutable logo reference: optional path and type strings plus an int mediumId, compared and
 * hashed field by field.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_Logo extends Logo {
  final String path;
  final String type;
  final int mediumId;

  $AutoValue_Logo(
      @Nullable String path,
      @Nullable String type,
      int mediumId) {
    this.path = path;
    this.type = type;
    this.mediumId = mediumId;
  }

  @SerializedName("path")
  @Json(name = "path")
  @Nullable
  @Override
  public final String getPath() {
    return path;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  @Override
  public final String getType() {
    return type;
  }

  /**
   * The JSON key is "mediumID" with a capital ID, while the Java property is mediumId; the Gson
   * and Moshi annotations both name that key.
   */
  @SerializedName("mediumID")
  @Json(name = "mediumID")
  @Override
  public final int getMediumId() {
    return mediumId;
  }

  @Override
  public String toString() {
    return "Logo{"
        + "path=" + path + ", "
        + "type=" + type + ", "
        + "mediumId=" + mediumId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Logo) {
      Logo that = (Logo) o;
      // mediumId compares with == and the strings compare null-aware, so two logos that differ
      // only in mediumId are unequal.
      return (this.path == null ? that.getPath() == null : this.path.equals(that.getPath()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && this.mediumId == that.getMediumId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    // mediumId is XORed in unchanged as the last step, so for otherwise equal logos the ids 1 and
    // 3 change only bit 1 of the result.
    h$ ^= mediumId;
    return h$;
  }
}
