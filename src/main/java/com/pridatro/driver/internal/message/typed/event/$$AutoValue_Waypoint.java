/*
 * Holds a Waypoint as nullable name, keywords, address and phoneNumber strings plus a latitude and
 * longitude stored as doubles. Getters carry the same JSON names for Gson and Moshi. equals,
 * hashCode and toString all walk the six fields in declaration order, so any new field has to be
 * added to each of them.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Waypoint extends Waypoint {
  final String name;
  final String keywords;
  final String address;
  final String phoneNumber;
  final double latitude;
  final double longitude;

  $$AutoValue_Waypoint(
      @Nullable String name,
      @Nullable String keywords,
      @Nullable String address,
      @Nullable String phoneNumber,
      double latitude,
      double longitude) {
    this.name = name;
    this.keywords = keywords;
    this.address = address;
    this.phoneNumber = phoneNumber;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("keywords")
  @Json(name = "keywords")
  @Nullable
  @Override
  public final String getKeywords() {
    return keywords;
  }

  @SerializedName("address")
  @Json(name = "address")
  @Nullable
  @Override
  public final String getAddress() {
    return address;
  }

  @SerializedName("phoneNumber")
  @Json(name = "phoneNumber")
  @Nullable
  @Override
  public final String getPhoneNumber() {
    return phoneNumber;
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
    // Every field is printed as plain text, including phoneNumber and address.
    return "Waypoint{"
        + "name=" + name + ", "
        + "keywords=" + keywords + ", "
        + "address=" + address + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Waypoint) {
      Waypoint that = (Waypoint) o;
      // Strings compare null-safely. Latitude and longitude compare by Double.doubleToLongBits, so
      // coordinates must be bit-identical: NaN matches NaN, and 0.0 does not match -0.0.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.keywords == null ? that.getKeywords() == null : this.keywords.equals(that.getKeywords()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null string field adds 0 to the hash, the same as an empty string, but equals still tells
    // the two apart.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (keywords == null) ? 0 : keywords.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    // Each coordinate is hashed from its raw bit pattern with the high and low 32-bit halves
    // XORed, matching the bit comparison in equals. A latitude of 0.0 contributes 0, while -0.0
    // contributes 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }
}
