/*
 * Holds the single long campaignId of a CampaignScorecardsRequest and gives it value semantics.
 * Equality compares campaignId through the accessor, and hashCode folds it into a single int. The
 * accessor carries the JSON key campaignId for both Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CampaignScorecardsRequest extends CampaignScorecardsRequest {
  final long campaignId;

  $$$AutoValue_CampaignScorecardsRequest(
      long campaignId) {
    this.campaignId = campaignId;
  }

  @SerializedName("campaignId")
  @Json(name = "campaignId")
  @Override
  public final long campaignId() {
    return campaignId;
  }

  @Override
  public String toString() {
    return "CampaignScorecardsRequest{"
        + "campaignId=" + campaignId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test against CampaignScorecardsRequest lets any subclass compare equal when
    // its campaignId() matches.
    if (o instanceof CampaignScorecardsRequest) {
      CampaignScorecardsRequest that = (CampaignScorecardsRequest) o;
      return this.campaignId == that.campaignId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds both halves of the long into the hash. For campaignId 5, 1000003 ^ 5 gives 1000006.
    // For 4294967296, the two halves XOR to 1, which gives 1000002.
    h$ ^= (int) ((campaignId >>> 32) ^ campaignId);
    return h$;
  }
}
