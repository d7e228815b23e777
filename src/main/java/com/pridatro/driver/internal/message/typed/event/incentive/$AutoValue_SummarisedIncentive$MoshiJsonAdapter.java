/*
 * Converts SummarisedIncentive, a kind string paired with an untyped incentive payload, to and
 * from JSON. Reading first captures the payload as generic JSON values, then, after the whole
 * object is read, converts it to ScorecardCompact or Campaign according to kind. Writing picks the
 * delegate by the payload's runtime class instead.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_SummarisedIncentive$MoshiJsonAdapter extends JsonAdapter<SummarisedIncentive> {
  private static final String[] NAMES = {"kind", "incentive"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> kindAdapter;
  /**
   * Reads the payload as plain maps, lists, strings, numbers and booleans, with no knowledge of
   * its kind.
   */
  private final JsonAdapter<Object> incentiveAdapter;
  private final JsonAdapter<ScorecardCompact> scorecardAdapter;
  private final JsonAdapter<Campaign> campaignAdapter;

  public $AutoValue_SummarisedIncentive$MoshiJsonAdapter(Moshi moshi) {
    this.kindAdapter = moshi.adapter(String.class);
    this.incentiveAdapter = moshi.adapter(Object.class);
    this.scorecardAdapter = moshi.adapter(ScorecardCompact.class);
    this.campaignAdapter = moshi.adapter(Campaign.class);
  }

  @Override
  public SummarisedIncentive fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String kind = null;
    Object incentive = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          kind = kindAdapter.fromJson(reader);
          break;
        case 1:
          incentive = incentiveAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The incentive may come before its kind, so it is read as plain values and typed here.
    if (incentive != null && "scorecard".equals(kind)) {
      incentive = scorecardAdapter.fromJsonValue(incentive);
    } else if (incentive != null && "campaign".equals(kind)) {
      incentive = campaignAdapter.fromJsonValue(incentive);
    }
    return new AutoValue_SummarisedIncentive(kind, incentive);
  }

  @Override
  public void toJson(JsonWriter writer, SummarisedIncentive value) throws IOException {
    writer.beginObject();
    if (value.getKind() != null) {
      writer.name("kind");
      kindAdapter.toJson(writer, value.getKind());
    }
    if (value.getIncentive() != null) {
      writer.name("incentive");
      // Dispatch is by runtime class, not by the kind field, so the written payload need not agree
      // with kind. Any other object, such as a plain Map, goes through the untyped adapter.
      if (value.getIncentive() instanceof ScorecardCompact) {
        scorecardAdapter.toJson(writer, (ScorecardCompact) value.getIncentive());
      } else if (value.getIncentive() instanceof Campaign) {
        campaignAdapter.toJson(writer, (Campaign) value.getIncentive());
      } else {
        incentiveAdapter.toJson(writer, value.getIncentive());
      }
    }
    writer.endObject();
  }
}
