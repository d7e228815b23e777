/*
 * Value object for a city: a required name and country code, centre coordinates lat and lng, and
 * an integer radius. The constructor rejects null for the two strings, so equals and hashCode use
 * them without null checks. The doubles compare and hash by bit pattern, and radius by its plain
 * int value.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_City extends City {
  final String name;
  final String countryCode;
  final double lat;
  final double lng;
  final int radius;

  $AutoValue_City(
      String name,
      String countryCode,
      double lat,
      double lng,
      int radius) {
    // The null checks run in parameter order, so when both strings are null the exception message
    // names name, not countryCode.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    this.lat = lat;
    this.lng = lng;
    this.radius = radius;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("countryCode")
  @Json(name = "countryCode")
  @Override
  public final String getCountryCode() {
    return countryCode;
  }

  @SerializedName("lat")
  @Json(name = "lat")
  @Override
  public final double getLat() {
    return lat;
  }

  @SerializedName("lng")
  @Json(name = "lng")
  @Override
  public final double getLng() {
    return lng;
  }

  @SerializedName("radius")
  @Json(name = "radius")
  @Override
  public final int getRadius() {
    return radius;
  }

  @Override
  public String toString() {
    return "City{"
        + "name=" + name + ", "
        + "countryCode=" + countryCode + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "radius=" + radius
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City) {
      City that = (City) o;
      // Any City implementation can match; lat and lng compare through doubleToLongBits, so NaN
      // matches NaN while 0.0 and -0.0 differ.
      return this.name.equals(that.getName())
          && this.countryCode.equals(that.getCountryCode())
          && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.getLat())
          && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.getLng())
          && this.radius == that.getRadius();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    h$ *= 1000003;
    // radius is XORed in as it is, after the lng step; for example, a radius of 0 leaves the value
    // from the multiply unchanged.
    h$ ^= radius;
    return h$;
  }
}
