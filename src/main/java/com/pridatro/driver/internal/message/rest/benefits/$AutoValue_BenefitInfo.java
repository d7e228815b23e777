/*
 * Holds a benefit's four optional text fields (name, description, highlights and a list of terms)
 * and gives them value semantics. The constructor stores the references as passed, and each getter
 * carries the JSON key for both Gson and Moshi. equals, hashCode and toString all walk the same
 * four fields, so adding a field means changing each of them in step.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_BenefitInfo extends BenefitInfo {
  final String name;
  final String description;
  final String highlights;
  final List<String> termAndConditions;

  /**
   * Accepts null for every argument and checks nothing; nothing is copied, so the list passed in
   * is the same list later returned and compared.
   */
  $AutoValue_BenefitInfo(
      @Nullable String name,
      @Nullable String description,
      @Nullable String highlights,
      @Nullable List<String> termAndConditions) {
    this.name = name;
    this.description = description;
    this.highlights = highlights;
    this.termAndConditions = termAndConditions;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("description")
  @Json(name = "description")
  @Nullable
  @Override
  public final String getDescription() {
    return description;
  }

  @SerializedName("highlights")
  @Json(name = "highlights")
  @Nullable
  @Override
  public final String getHighlights() {
    return highlights;
  }

  @SerializedName("termAndConditions")
  @Json(name = "termAndConditions")
  @Nullable
  @Override
  public final List<String> getTermAndConditions() {
    return termAndConditions;
  }

  @Override
  public String toString() {
    return "BenefitInfo{"
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "highlights=" + highlights + ", "
        + "termAndConditions=" + termAndConditions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BenefitInfo) {
      BenefitInfo that = (BenefitInfo) o;
      // Compares field by field through the other object's getters, so any BenefitInfo
      // implementation can match; two nulls count as equal, and a null never equals a non-null.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.highlights == null ? that.getHighlights() == null : this.highlights.equals(that.getHighlights()))
          && (this.termAndConditions == null ? that.getTermAndConditions() == null : this.termAndConditions.equals(that.getTermAndConditions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null adding 0; values that are equal by equals therefore get the same
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (highlights == null) ? 0 : highlights.hashCode();
    h$ *= 1000003;
    h$ ^= (termAndConditions == null) ? 0 : termAndConditions.hashCode();
    return h$;
  }
}
