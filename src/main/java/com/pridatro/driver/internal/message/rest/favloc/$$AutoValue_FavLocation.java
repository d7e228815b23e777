/*
 * Immutable value for one place entry: seven nullable strings (id, poiId, name, address, subtitle,
 * tag, tagName) and three doubles (latitude, longitude, distance). It is the element type of the
 * saved, recent and search lists in the reply values, so its equals decides when two such lists
 * match. equals and hashCode walk all ten fields in declaration order. Both treat the doubles by
 * bit pattern, so they stay consistent.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FavLocation extends FavLocation {
  /**
   * id and poiId are separate fields and both count for equality, so two entries with the same
   * poiId but different ids are unequal.
   */
  final String id;
  final String poiId;
  final String name;
  final String address;
  final String subtitle;
  final String tag;
  final String tagName;
  /**
   * Primitives, so never null; equality uses the exact bit pattern with no tolerance, so 1.0000001
   * and 1.0 differ.
   */
  final double latitude;
  final double longitude;
  /**
   * Distance takes part in equality and hashing, so the same place reported at two distances gives
   * two unequal values.
   */
  final double distance;

  /**
   * Stores each argument as given, in field order; no argument is checked, and the string
   * arguments may be null.
   */
  $$AutoValue_FavLocation(
      @Nullable String id,
      @Nullable String poiId,
      @Nullable String name,
      @Nullable String address,
      @Nullable String subtitle,
      @Nullable String tag,
      @Nullable String tagName,
      double latitude,
      double longitude,
      double distance) {
    this.id = id;
    this.poiId = poiId;
    this.name = name;
    this.address = address;
    this.subtitle = subtitle;
    this.tag = tag;
    this.tagName = tagName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.distance = distance;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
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

  @SerializedName("subtitle")
  @Json(name = "subtitle")
  @Nullable
  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @SerializedName("tag")
  @Json(name = "tag")
  @Nullable
  @Override
  public final String getTag() {
    return tag;
  }

  @SerializedName("tagName")
  @Json(name = "tagName")
  @Nullable
  @Override
  public final String getTagName() {
    return tagName;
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

  @SerializedName("distance")
  @Json(name = "distance")
  @Override
  public final double getDistance() {
    return distance;
  }

  @Override
  public String toString() {
    // Prints all ten fields by name; doubles appear in Java's default decimal form and null
    // strings as null.
    return "FavLocation{"
        + "id=" + id + ", "
        + "poiId=" + poiId + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "subtitle=" + subtitle + ", "
        + "tag=" + tag + ", "
        + "tagName=" + tagName + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "distance=" + distance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocation) {
      FavLocation that = (FavLocation) o;
      // Strings are compared with String.equals and tolerate null on either side; doubles are
      // compared with doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0, matching the
      // hash.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.poiId == null ? that.getPoiId() == null : this.poiId.equals(that.getPoiId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
          && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
          && (this.tagName == null ? that.getTagName() == null : this.tagName.equals(that.getTagName()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
          && Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.getDistance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the ten steps multiplies by 1000003 and then XORs in a field, so the result depends
    // on field order; int overflow wraps without error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (poiId == null) ? 0 : poiId.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : tag.hashCode();
    h$ *= 1000003;
    h$ ^= (tagName == null) ? 0 : tagName.hashCode();
    h$ *= 1000003;
    // Folds latitude's 64 bits into an int by XORing the high and low halves, the same mix
    // Double.hashCode uses, so equal bit patterns always contribute equally.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    // Distance uses the same fold; for example, 0.0 has all bits zero and adds nothing.
    h$ ^= (int) ((Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance));
    return h$;
  }
}
