/*
 * Adds no fields or logic: its constructor forwards expires, active and scorecards unchanged to
 * $$$AutoValue_CampaignScorecardsEvent, which stores them.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import java.util.List;

abstract class $$AutoValue_CampaignScorecardsEvent extends $$$AutoValue_CampaignScorecardsEvent {
  $$AutoValue_CampaignScorecardsEvent(
      int expires,
      List<ScorecardCompact> active,
      List<ScorecardCompact> scorecards) {
    super(expires, active, scorecards);
  }
}
