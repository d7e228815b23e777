/*
 * Holds one delivery's immutable details: an int type, several nullable strings and a nullable
 * list of Delivery$ManifestItem. Getters map each value to a JSON key for both Gson and Moshi.
 * equals, hashCode and toString cover all eight fields in declaration order. equals compares
 * against any Delivery through its getters.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_Delivery extends Delivery {
  final int deliveryType;
  final String restaurantId;
  final String restaurantName;
  final String restaurantPhoneNumber;
  final List<Delivery$ManifestItem> manifest;
  final String locationDetail;
  final String tax;
  final String subTotal;

  /**
   * Assigns arguments directly with no validation, so every reference field may be null and the
   * manifest list is kept as the caller's own instance.
   */
  $$$AutoValue_Delivery(
      int deliveryType,
      @Nullable String restaurantId,
      @Nullable String restaurantName,
      @Nullable String restaurantPhoneNumber,
      @Nullable List<Delivery$ManifestItem> manifest,
      @Nullable String locationDetail,
      @Nullable String tax,
      @Nullable String subTotal) {
    this.deliveryType = deliveryType;
    this.restaurantId = restaurantId;
    this.restaurantName = restaurantName;
    this.restaurantPhoneNumber = restaurantPhoneNumber;
    this.manifest = manifest;
    this.locationDetail = locationDetail;
    this.tax = tax;
    this.subTotal = subTotal;
  }

  @SerializedName("deliveryType")
  @Json(name = "deliveryType")
  @Override
  public final int getDeliveryType() {
    return deliveryType;
  }

  /**
   * The JSON key is "restaurantID", with capital ID, while the Java property is restaurantId.
   */
  @SerializedName("restaurantID")
  @Json(name = "restaurantID")
  @Nullable
  @Override
  public final String getRestaurantId() {
    return restaurantId;
  }

  @SerializedName("restaurantName")
  @Json(name = "restaurantName")
  @Nullable
  @Override
  public final String getRestaurantName() {
    return restaurantName;
  }

  @SerializedName("restaurantPhoneNumber")
  @Json(name = "restaurantPhoneNumber")
  @Nullable
  @Override
  public final String getRestaurantPhoneNumber() {
    return restaurantPhoneNumber;
  }

  @SerializedName("manifest")
  @Json(name = "manifest")
  @Nullable
  @Override
  public final List<Delivery$ManifestItem> getManifest() {
    return manifest;
  }

  @SerializedName("locationDetail")
  @Json(name = "locationDetail")
  @Nullable
  @Override
  public final String getLocationDetail() {
    return locationDetail;
  }

  /**
   * tax and subTotal are held as text, so equality is by string: "1.50" and "1.5" are unequal.
   */
  @SerializedName("tax")
  @Json(name = "tax")
  @Nullable
  @Override
  public final String getTax() {
    return tax;
  }

  @SerializedName("subTotal")
  @Json(name = "subTotal")
  @Nullable
  @Override
  public final String getSubTotal() {
    return subTotal;
  }

  @Override
  public String toString() {
    return "Delivery{"
        + "deliveryType=" + deliveryType + ", "
        + "restaurantId=" + restaurantId + ", "
        + "restaurantName=" + restaurantName + ", "
        + "restaurantPhoneNumber=" + restaurantPhoneNumber + ", "
        + "manifest=" + manifest + ", "
        + "locationDetail=" + locationDetail + ", "
        + "tax=" + tax + ", "
        + "subTotal=" + subTotal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null fails instanceof and returns false; a match needs deliveryType to be == and every
    // reference field to be both-null or equal. The manifest matches only with the same items in
    // the same order.
    if (o instanceof Delivery) {
      Delivery that = (Delivery) o;
      return this.deliveryType == that.getDeliveryType()
          && (this.restaurantId == null ? that.getRestaurantId() == null : this.restaurantId.equals(that.getRestaurantId()))
          && (this.restaurantName == null ? that.getRestaurantName() == null : this.restaurantName.equals(that.getRestaurantName()))
          && (this.restaurantPhoneNumber == null ? that.getRestaurantPhoneNumber() == null : this.restaurantPhoneNumber.equals(that.getRestaurantPhoneNumber()))
          && (this.manifest == null ? that.getManifest() == null : this.manifest.equals(that.getManifest()))
          && (this.locationDetail == null ? that.getLocationDetail() == null : this.locationDetail.equals(that.getLocationDetail()))
          && (this.tax == null ? that.getTax() == null : this.tax.equals(that.getTax()))
          && (this.subTotal == null ? that.getSubTotal() == null : this.subTotal.equals(that.getSubTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs each field's hash in turn, starting from deliveryType,
    // with null as 0. The field order matches equals, so equal deliveries get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deliveryType;
    h$ *= 1000003;
    h$ ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantName == null) ? 0 : restaurantName.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantPhoneNumber == null) ? 0 : restaurantPhoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (manifest == null) ? 0 : manifest.hashCode();
    h$ *= 1000003;
    h$ ^= (locationDetail == null) ? 0 : locationDetail.hashCode();
    h$ *= 1000003;
    h$ ^= (tax == null) ? 0 : tax.hashCode();
    h$ *= 1000003;
    h$ ^= (subTotal == null) ? 0 : subTotal.hashCode();
    return h$;
  }
}
