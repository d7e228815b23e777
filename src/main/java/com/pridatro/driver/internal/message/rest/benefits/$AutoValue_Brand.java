package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_Brand extends Brand {
  final String name;
  final String phone;
  final BrandInfo info;
  final Logo logo;

  $AutoValue_Brand(
      @Nullable String name,
      @Nullable String phone,
      BrandInfo info,
      @Nullable Logo logo) {
    this.name = name;
    this.phone = phone;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    this.logo = logo;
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

  @Override
  public String toString() {
    return "Brand{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "info=" + info + ", "
        + "logo=" + logo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Brand) {
      Brand that = (Brand) o;
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && this.info.equals(that.getInfo())
          && (this.logo == null ? that.getLogo() == null : this.logo.equals(that.getLogo()));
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
    h$ ^= info.hashCode();
    h$ *= 1000003;
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    return h$;
  }
}
