/*
 * Passes campaignId unchanged to the superclass constructor and holds no state of its own.
 */
package com.pridatro.driver.internal.message.typed.request;



abstract class $$AutoValue_CampaignScorecardsRequest extends $$$AutoValue_CampaignScorecardsRequest {

  $$AutoValue_CampaignScorecardsRequest(
      long campaignId) {
    super(campaignId);
  }
}
