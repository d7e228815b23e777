/*
 * Holds the two optional service fields of a template request as an immutable value. Its equals
 * and hashCode are based on field contents, so two bodies holding the same strings compare equal.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatTemplateRequestBody extends GrabChatTemplateRequestBody {

  private final String serviceTypeId;

  private final String serviceCategory;

  $AutoValue_GrabChatTemplateRequestBody(
      @Nullable String serviceTypeId,
      @Nullable String serviceCategory) {
    this.serviceTypeId = serviceTypeId;
    this.serviceCategory = serviceCategory;
  }

  @SerializedName(value = "serviceTypeID")
  @Nullable
  @Override
  public final String getServiceTypeId() {
    return serviceTypeId;
  }

  @SerializedName(value = "serviceCategory")
  @Nullable
  @Override
  public final String getServiceCategory() {
    return serviceCategory;
  }

  @Override
  public String toString() {
    return "GrabChatTemplateRequestBody{"
        + "serviceTypeID=" + serviceTypeId + ", "
        + "serviceCategory=" + serviceCategory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabChatTemplateRequestBody) {
      GrabChatTemplateRequestBody that = (GrabChatTemplateRequestBody) o;
      // Compares through the other object's getters, so any GrabChatTemplateRequestBody with equal
      // strings matches, and two nulls count as equal.
      return ((this.serviceTypeId == null) ? (that.getServiceTypeId() == null) : this.serviceTypeId.equals(that.getServiceTypeId()))
           && ((this.serviceCategory == null) ? (that.getServiceCategory() == null) : this.serviceCategory.equals(that.getServiceCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in by multiplying by 1000003 and then XOR-ing its hash, with null as 0. For
    // createEmpty(), 1 * 1000003 = 1000003, then 1000003 * 1000003 overflows int to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (serviceTypeId == null) ? 0 : this.serviceTypeId.hashCode();
    h *= 1000003;
    h ^= (serviceCategory == null) ? 0 : this.serviceCategory.hashCode();
    return h;
  }

}
