/*
 * Holds one fare detail row with a name, a value, an editable flag and an order number, and gives
 * it value semantics. Each getter carries its JSON key for both Gson and Moshi. equals, hashCode
 * and toString are all derived from these four fields.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FareMatrixSharedEvent_FareDetail extends FareMatrixSharedEvent$FareDetail {
  final String name;
  final String value;
  final boolean editable;
  final int order;

  $$AutoValue_FareMatrixSharedEvent_FareDetail(
      @Nullable String name,
      @Nullable String value,
      boolean editable,
      int order) {
    this.name = name;
    this.value = value;
    this.editable = editable;
    this.order = order;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("value")
  @Json(name = "value")
  @Nullable
  @Override
  public final String getValue() {
    return value;
  }

  @SerializedName("editable")
  @Json(name = "editable")
  @Override
  public final boolean isEditable() {
    return editable;
  }

  @SerializedName("order")
  @Json(name = "order")
  @Override
  public final int getOrder() {
    return order;
  }

  @Override
  public String toString() {
    return "FareDetail{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "editable=" + editable + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against FareMatrixSharedEvent$FareDetail and reads the other side through its
    // getters, so any subclass with the same four values compares equal.
    if (o instanceof FareMatrixSharedEvent$FareDetail) {
      FareMatrixSharedEvent$FareDetail that = (FareMatrixSharedEvent$FareDetail) o;
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
          && this.editable == that.isEditable()
          && this.order == that.getOrder();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built field by field: multiply by 1000003, then XOR the field's hash, with a
    // null String counting as 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // the same way a boxed Boolean would.
    h$ ^= editable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= order;
    return h$;
  }
}
