/*
 * Reads and writes a RewardProgress as a JSON object with two int members, "tier" and "progress",
 * building AutoValue_RewardProgress on read. Both adapters come from the same Moshi int adapter
 * lookup, which the constructor does once.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RewardProgress$MoshiJsonAdapter extends JsonAdapter<RewardProgress> {
  private static final String[] NAMES = {"tier", "progress"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> tierAdapter;
  private final JsonAdapter<Integer> progressAdapter;

  public $AutoValue_RewardProgress$MoshiJsonAdapter(Moshi moshi) {
    this.tierAdapter = moshi.adapter(int.class);
    this.progressAdapter = moshi.adapter(int.class);
  }

  @Override
  public RewardProgress fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Missing members stay 0, so {} reads as tier 0 and progress 0. A JSON null in either member
    // fails in the int adapter instead of being mapped to 0.
    int tier = 0;
    int progress = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          tier = tierAdapter.fromJson(reader);
          break;
        case 1:
          progress = progressAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RewardProgress(tier, progress);
  }

  @Override
  public void toJson(JsonWriter writer, RewardProgress value) throws IOException {
    // Both members are always written, with no null check, because they are primitives.
    writer.beginObject();
    writer.name("tier");
    tierAdapter.toJson(writer, value.getTier());
    writer.name("progress");
    progressAdapter.toJson(writer, value.getProgress());
    writer.endObject();
  }
}
