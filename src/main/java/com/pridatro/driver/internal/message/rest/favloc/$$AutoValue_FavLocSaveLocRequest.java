/*
 * Immutable request value for saving a place: four nullable strings (poiId, name, address, tag)
 * plus latitude and longitude as doubles. equals compares the strings and tolerates null on either
 * side, and compares the coordinates by bit pattern. hashCode folds the same six fields in the
 * same order, so the two methods agree.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FavLocSaveLocRequest extends FavLocSaveLocRequest {
  final String poiId;
  final String name;
  final String address;
  final String tag;
  /**
   * Coordinates are primitives, so every request carries them, and a 0.0 cannot be told apart from
   * a value that was never set.
   */
  final double latitude;
  final double longitude;

  $$AutoValue_FavLocSaveLocRequest(
      @Nullable String poiId,
      @Nullable String name,
      @Nullable String address,
      @Nullable String tag,
      double latitude,
      double longitude) {
    this.poiId = poiId;
    this.name = name;
    this.address = address;
    this.tag = tag;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @SerializedName("poiId")
  @Json(name = "poiId")
  @Nullable
  @Override
  public final String getPoiId() {
    return poiId;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("address")
  @Json(name = "address")
  @Nullable
  @Override
  public final String getAddress() {
    return address;
  }

  @SerializedName("tag")
  @Json(name = "tag")
  @Nullable
  @Override
  public final String getTag() {
    return tag;
  }

  @SerializedName("latitude")
  @Json(name = "latitude")
  @Override
  public final double getLatitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Json(name = "longitude")
  @Override
  public final double getLongitude() {
    return longitude;
  }

  @Override
  public String toString() {
    // Doubles print in Java's default decimal form, for example latitude=1.5; null strings print
    // as null.
    return "FavLocSaveLocRequest{"
        + "poiId=" + poiId + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "tag=" + tag + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocSaveLocRequest) {
      FavLocSaveLocRequest that = (FavLocSaveLocRequest) o;
      // Doubles are compared through doubleToLongBits, not ==, so NaN equals NaN while 0.0 and
      // -0.0 differ, which matches the hash below.
      return (this.poiId == null ? that.getPoiId() == null : this.poiId.equals(that.getPoiId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and is multiplied by 1000003 before each field, so the same value in a
    // different field hashes differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (poiId == null) ? 0 : poiId.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : tag.hashCode();
    h$ *= 1000003;
    // Folds latitude's 64-bit pattern into an int by XORing the high half onto the low half, as
    // Double.hashCode does; for example, 0.0 has all bits zero and contributes 0.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }
}
