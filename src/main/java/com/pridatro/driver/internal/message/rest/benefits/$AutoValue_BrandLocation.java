/*
 * Value object for one physical location of a brand: an optional name, phone, opening hours and
 * address, plus latitude and longitude stored as plain doubles that are therefore always present.
 * Equality and hashing handle the nullable fields with null-aware checks and compare the
 * coordinates by their exact bit patterns.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_BrandLocation extends BrandLocation {
  final String name;
  /**
   * The coordinates are primitives, so at this level a coordinate that was never set cannot be
   * told apart from 0.0.
   */
  final double latitude;
  final double longitude;
  final String phone;
  final WeeklyOpeningHours openingHours;
  final LocationAddress address;

  /**
   * No argument is checked, and the coordinates are stored without any range check, so values
   * outside ±90 and ±180 are kept as given.
   */
  $AutoValue_BrandLocation(
      @Nullable String name,
      double latitude,
      double longitude,
      @Nullable String phone,
      @Nullable WeeklyOpeningHours openingHours,
      @Nullable LocationAddress address) {
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.phone = phone;
    this.openingHours = openingHours;
    this.address = address;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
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

  @SerializedName("phone")
  @Json(name = "phone")
  @Nullable
  @Override
  public final String getPhone() {
    return phone;
  }

  @SerializedName("openingHours")
  @Json(name = "openingHours")
  @Nullable
  @Override
  public final WeeklyOpeningHours getOpeningHours() {
    return openingHours;
  }

  @SerializedName("address")
  @Json(name = "address")
  @Nullable
  @Override
  public final LocationAddress getAddress() {
    return address;
  }

  @Override
  public String toString() {
    // The coordinates print through double-to-string concatenation, so 51.5 prints as 51.5 and a
    // whole 0 prints as 0.0.
    return "BrandLocation{"
        + "name=" + name + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "phone=" + phone + ", "
        + "openingHours=" + openingHours + ", "
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandLocation) {
      BrandLocation that = (BrandLocation) o;
      // The coordinates match on doubleToLongBits rather than ==, so NaN equals NaN here while 0.0
      // and -0.0 count as different; this keeps equals consistent with hashCode.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && (this.openingHours == null ? that.getOpeningHours() == null : this.openingHours.equals(that.getOpeningHours()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves. For example, 1.0 has
    // the bits 0x3FF0000000000000, and the fold gives 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (openingHours == null) ? 0 : openingHours.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    return h$;
  }
}
