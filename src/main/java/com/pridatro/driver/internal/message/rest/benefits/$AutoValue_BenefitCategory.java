/*
 * Immutable value holder for BenefitCategory, with a single nullable name mapped to the JSON key
 * name for Gson and Moshi. Equality and hashing depend on that name alone.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_BenefitCategory extends BenefitCategory {
  final String name;

  $AutoValue_BenefitCategory(
      @Nullable String name) {
    this.name = name;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "BenefitCategory{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BenefitCategory) {
      BenefitCategory that = (BenefitCategory) o;
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null name the result is 1 * 1000003 ^ 0 = 1000003, so all null-named categories share
    // that hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }
}
