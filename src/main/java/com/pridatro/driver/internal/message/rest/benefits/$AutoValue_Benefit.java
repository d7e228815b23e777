/*
 * Immutable value holder for Benefit: a reward id plus optional info, brand, location list, media
 * list and category. Each is exposed by a getter annotated with its Gson and Moshi key, and
 * toString, equals and hashCode cover all six fields. Nested objects and lists are stored as the
 * references passed in, not copied.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_Benefit extends Benefit {
  final int rewardId;
  final BenefitInfo info;
  final Brand brand;
  final List<BrandLocation> locations;
  final List<Logo> media;
  final BenefitCategory category;

  /**
   * No argument is checked; every reference may be null, and rewardId takes any int.
   */
  $AutoValue_Benefit(
      int rewardId,
      @Nullable BenefitInfo info,
      @Nullable Brand brand,
      @Nullable List<BrandLocation> locations,
      @Nullable List<Logo> media,
      @Nullable BenefitCategory category) {
    this.rewardId = rewardId;
    this.info = info;
    this.brand = brand;
    this.locations = locations;
    this.media = media;
    this.category = category;
  }

  /**
   * The JSON key is rewardID with a capital ID, not the property name rewardId, so a payload key
   * spelled rewardId does not map here.
   */
  @SerializedName("rewardID")
  @Json(name = "rewardID")
  @Override
  public final int getRewardId() {
    return rewardId;
  }

  @SerializedName("info")
  @Json(name = "info")
  @Nullable
  @Override
  public final BenefitInfo getInfo() {
    return info;
  }

  @SerializedName("brand")
  @Json(name = "brand")
  @Nullable
  @Override
  public final Brand getBrand() {
    return brand;
  }

  @SerializedName("locations")
  @Json(name = "locations")
  @Nullable
  @Override
  public final List<BrandLocation> getLocations() {
    return locations;
  }

  @SerializedName("media")
  @Json(name = "media")
  @Nullable
  @Override
  public final List<Logo> getMedia() {
    return media;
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
    return "Benefit{"
        + "rewardId=" + rewardId + ", "
        + "info=" + info + ", "
        + "brand=" + brand + ", "
        + "locations=" + locations + ", "
        + "media=" + media + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Benefit) {
      Benefit that = (Benefit) o;
      // Lists are compared with List.equals, which needs the same elements in the same order. Two
      // benefits whose locations differ only in order are therefore unequal.
      return this.rewardId == that.getRewardId()
          && (this.info == null ? that.getInfo() == null : this.info.equals(that.getInfo()))
          && (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()))
          && (this.locations == null ? that.getLocations() == null : this.locations.equals(that.getLocations()))
          && (this.media == null ? that.getMedia() == null : this.media.equals(that.getMedia()))
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies multiply-by-1000003-then-XOR over the six fields, with null references contributing
    // 0. For rewardId 5, h$ after the rewardId step is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= (info == null) ? 0 : info.hashCode();
    h$ *= 1000003;
    h$ ^= (brand == null) ? 0 : brand.hashCode();
    h$ *= 1000003;
    h$ ^= (locations == null) ? 0 : locations.hashCode();
    h$ *= 1000003;
    h$ ^= (media == null) ? 0 : media.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }
}
