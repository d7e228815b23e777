/*
 * Holds one immutable manifest line: four nullable strings and an int quantity. It exposes them
 * through getters keyed for Gson and Moshi, and compares and hashes them in declaration order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_Delivery_ManifestItem extends Delivery$ManifestItem {
  final String id;
  final String name;
  final String type;
  /**
   * The price is kept as a string, so "2.0" and "2.00" make unequal items.
   */
  final String estimatedPrice;
  final int quantity;

  $$$AutoValue_Delivery_ManifestItem(
      @Nullable String id,
      @Nullable String name,
      @Nullable String type,
      @Nullable String estimatedPrice,
      int quantity) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.estimatedPrice = estimatedPrice;
    this.quantity = quantity;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  @Override
  public final String getType() {
    return type;
  }

  @SerializedName("estimatedPrice")
  @Json(name = "estimatedPrice")
  @Nullable
  @Override
  public final String getEstimatedPrice() {
    return estimatedPrice;
  }

  @SerializedName("quantity")
  @Json(name = "quantity")
  @Override
  public final int getQuantity() {
    return quantity;
  }

  @Override
  public String toString() {
    return "ManifestItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "estimatedPrice=" + estimatedPrice + ", "
        + "quantity=" + quantity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Delivery$ManifestItem through its getters. Strings match when both are
    // null or equal, and quantity must be ==.
    if (o instanceof Delivery$ManifestItem) {
      Delivery$ManifestItem that = (Delivery$ManifestItem) o;
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.estimatedPrice == null ? that.getEstimatedPrice() == null : this.estimatedPrice.equals(that.getEstimatedPrice()))
          && this.quantity == that.getQuantity();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null as 0.
    // quantity goes in last as its raw int, so two items differing only in a quantity of 2 versus
    // 3 differ in their lowest bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedPrice == null) ? 0 : estimatedPrice.hashCode();
    h$ *= 1000003;
    h$ ^= quantity;
    return h$;
  }
}
