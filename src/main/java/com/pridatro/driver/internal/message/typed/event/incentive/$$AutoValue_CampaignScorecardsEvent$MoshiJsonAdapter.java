/*
 * Moshi adapter that reads and writes CampaignScorecardsEvent as a JSON object with keys expires,
 * active and scorecards, handing each value to an adapter that Moshi resolves once in the
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class $$AutoValue_CampaignScorecardsEvent$MoshiJsonAdapter extends JsonAdapter<CampaignScorecardsEvent> {

  /**
   * Order matters: selectName returns a name's index in this array, and the case labels in
   * fromJson rely on it.
   */
  private static final String[] fieldNames = {"expires", "active", "scorecards"};
  private static final Options options = Options.of($$AutoValue_CampaignScorecardsEvent$MoshiJsonAdapter.fieldNames);
  private final JsonAdapter<Integer> expiresAdapter;
  private final JsonAdapter<List<ScorecardCompact>> activeAdapter;
  private final JsonAdapter<List<ScorecardCompact>> scorecardsAdapter;

  @Override
  public final CampaignScorecardsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Defaults used when a key is missing: expires stays 0 and both lists stay null.
    int expires = 0;
    List<ScorecardCompact> active = null;
    List<ScorecardCompact> scorecards = null;
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value wins.
      switch (reader.selectName(options)) {
        case 0:
          expires = expiresAdapter.fromJson(reader).intValue();
          break;
        case 1:
          active = activeAdapter.fromJson(reader);
          break;
        case 2:
          scorecards = scorecardsAdapter.fromJson(reader);
          break;
        // selectName leaves an unmatched name unread, so it is consumed before skipValue discards
        // the value.
        case -1:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new AutoValue_CampaignScorecardsEvent(
        expires,
        active,
        scorecards);
  }

  @Override
  public final void toJson(JsonWriter writer, CampaignScorecardsEvent value) throws IOException {
    writer.beginObject();
    // expires is a primitive, so it is always written, 0 included.
    writer.name("expires");
    expiresAdapter.toJson(writer, value.getExpires());
    // Null lists are left out rather than written as JSON null; reading them back yields null
    // again through the defaults above.
    if (value.getActive() != null) {
      writer.name("active");
      activeAdapter.toJson(writer, value.getActive());
    }
    if (value.getScorecards() != null) {
      writer.name("scorecards");
      scorecardsAdapter.toJson(writer, value.getScorecards());
    }
    writer.endObject();
  }

  public $$AutoValue_CampaignScorecardsEvent$MoshiJsonAdapter(Moshi moshi) {
    expiresAdapter = moshi.adapter(int.class);
    activeAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ScorecardCompact.class}));
    scorecardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ScorecardCompact.class}));
  }

}
