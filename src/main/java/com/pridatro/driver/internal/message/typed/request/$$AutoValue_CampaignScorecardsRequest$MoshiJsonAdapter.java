/*
 * Moshi adapter that reads and writes a CampaignScorecardsRequest as a JSON object with one
 * campaignId member. The number itself is handled by Moshi's long adapter, fetched once in the
 * constructor and reused for every call.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_CampaignScorecardsRequest$MoshiJsonAdapter extends JsonAdapter<CampaignScorecardsRequest> {
  /**
   * NAMES and OPTIONS share one order, so index 0 from selectName means campaignId.
   */
  private static final String[] NAMES = {"campaignId"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> campaignIdAdapter;

  public $$AutoValue_CampaignScorecardsRequest$MoshiJsonAdapter(Moshi moshi) {
    this.campaignIdAdapter = moshi.adapter(long.class);
  }

  @Override
  public CampaignScorecardsRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // If the object has no campaignId member, the request is built with 0.
    long campaignId = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          campaignId = campaignIdAdapter.fromJson(reader);
          break;
        // On an unknown name selectName returns -1 without consuming it, so nextName must run
        // first and then skipValue drops that member's value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CampaignScorecardsRequest(campaignId);
  }

  @Override
  public void toJson(JsonWriter writer, CampaignScorecardsRequest value) throws IOException {
    // campaignId is always written, even when it is 0.
    writer.beginObject();
    writer.name("campaignId");
    campaignIdAdapter.toJson(writer, value.campaignId());
    writer.endObject();
  }
}
