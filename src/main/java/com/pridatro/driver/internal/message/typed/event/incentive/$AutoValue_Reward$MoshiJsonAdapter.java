/*
 * Reads and writes a Reward as a JSON object with an int "tier" and an optional string "amount",
 * building AutoValue_Reward on read. Members may come in any order, unknown ones are skipped, and
 * a repeated one keeps its last value.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Reward$MoshiJsonAdapter extends JsonAdapter<Reward> {
  private static final String[] NAMES = {"tier", "amount"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> tierAdapter;
  private final JsonAdapter<String> amountAdapter;

  public $AutoValue_Reward$MoshiJsonAdapter(Moshi moshi) {
    this.tierAdapter = moshi.adapter(int.class);
    this.amountAdapter = moshi.adapter(String.class);
  }

  @Override
  public Reward fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing tier stays 0, and toJson always writes tier, so {"amount":"5"} is written back as
    // {"tier":0,"amount":"5"}.
    int tier = 0;
    String amount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          tier = tierAdapter.fromJson(reader);
          break;
        case 1:
          amount = amountAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Reward(tier, amount);
  }

  @Override
  public void toJson(JsonWriter writer, Reward value) throws IOException {
    writer.beginObject();
    writer.name("tier");
    tierAdapter.toJson(writer, value.getTier());
    // Amount is left out when null, matching the null default on read.
    if (value.getAmount() != null) {
      writer.name("amount");
      amountAdapter.toJson(writer, value.getAmount());
    }
    writer.endObject();
  }
}
