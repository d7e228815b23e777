/*
 * Reads and writes a ScorecardActiveEventV2 as a JSON object with an int "expires" and an optional
 * nested "meta" object, building AutoValue_ScorecardActiveEventV2 on read.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardActiveEventV2$MoshiJsonAdapter extends JsonAdapter<ScorecardActiveEventV2> {
  private static final String[] NAMES = {"expires", "meta"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> expiresAdapter;
  private final JsonAdapter<Meta> metaAdapter;

  public $AutoValue_ScorecardActiveEventV2$MoshiJsonAdapter(Moshi moshi) {
    this.expiresAdapter = moshi.adapter(int.class);
    // Meta is resolved through the same Moshi instance, so that instance must be able to supply a
    // Meta adapter or construction fails here.
    this.metaAdapter = moshi.adapter(Meta.class);
  }

  @Override
  public ScorecardActiveEventV2 fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    int expires = 0;
    // meta stays null when absent and toJson then omits it, so a missing meta is kept on a round
    // trip. expires, by contrast, reads as 0 and is always written back.
    Meta meta = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          expires = expiresAdapter.fromJson(reader);
          break;
        case 1:
          meta = metaAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardActiveEventV2(expires, meta);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardActiveEventV2 value) throws IOException {
    writer.beginObject();
    writer.name("expires");
    expiresAdapter.toJson(writer, value.getExpires());
    if (value.getMeta() != null) {
      writer.name("meta");
      metaAdapter.toJson(writer, value.getMeta());
    }
    writer.endObject();
  }
}
