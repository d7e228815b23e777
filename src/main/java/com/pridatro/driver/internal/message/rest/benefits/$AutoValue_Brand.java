/*
 * Immutable value for a brand: name, phone, info, logo, id and category, all optional except info.
 * The constructor rejects a null info at once, which lets equals and hashCode use info directly
 * while every other field goes through a null-aware check. Each getter carries the JSON key for
 * both Gson and Moshi.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_Brand extends Brand {
  final String name;
  final String phone;
  final BrandInfo info;
  final Logo logo;
  final String id;
  final BenefitCategory category;

  $AutoValue_Brand(
      @Nullable String name,
      @Nullable String phone,
      BrandInfo info,
      @Nullable Logo logo,
      @Nullable String id,
      @Nullable BenefitCategory category) {
    this.name = name;
    this.phone = phone;
    // Throws NullPointerException("Null info") so that no Brand ever exists without an info; the
    // other five arguments may be null.
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    this.logo = logo;
    this.id = id;
    this.category = category;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("phone")
  @Json(name = "phone")
  @Nullable
  @Override
  public final String getPhone() {
    return phone;
  }

  @SerializedName("info")
  @Json(name = "info")
  @Override
  public final BrandInfo getInfo() {
    return info;
  }

  @SerializedName("logo")
  @Json(name = "logo")
  @Nullable
  @Override
  public final Logo getLogo() {
    return logo;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @SerializedName("category")
  @Json(name = "category")
  @Nullable
  @Override
  public final BenefitCategory getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return "Brand{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "info=" + info + ", "
        + "logo=" + logo + ", "
        + "id=" + id + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Brand) {
      Brand that = (Brand) o;
      // Any Brand implementation can match, since the other side is read through its getters; info
      // is compared without a null test, relying on the constructor invariant.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && this.info.equals(that.getInfo())
          && (this.logo == null ? that.getLogo() == null : this.logo.equals(that.getLogo()))
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    // This step has no null guard because info is never null; fields fold in a fixed order, so the
    // same values always give the same hash.
    h$ ^= info.hashCode();
    h$ *= 1000003;
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }
}
