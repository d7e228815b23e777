/*
 * Reads and writes the search response as a JSON object with one optional "pois" array. The list
 * adapter that Moshi supplies for that element type turns each entry into a FavLocation.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_FavLocSearchPoiResponse$MoshiJsonAdapter extends JsonAdapter<FavLocSearchPoiResponse> {
  /**
   * Each name's array position is the case label fromJson switches on, so "pois" must stay at
   * index 0.
   */
  private static final String[] NAMES = {"pois"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<FavLocation>> poisAdapter;

  public $AutoValue_FavLocSearchPoiResponse$MoshiJsonAdapter(Moshi moshi) {
    this.poisAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavLocation.class));
  }

  @Override
  public FavLocSearchPoiResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays null when the key is absent, so an object without "pois" gives a response whose list
    // is null rather than empty.
    List<FavLocation> pois = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          pois = poisAdapter.fromJson(reader);
          break;
        // selectName returns -1 for a name not in NAMES and leaves it unread, so the name must be
        // consumed before its value can be skipped.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FavLocSearchPoiResponse(pois);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocSearchPoiResponse value) throws IOException {
    writer.beginObject();
    if (value.getPois() != null) {
      writer.name("pois");
      poisAdapter.toJson(writer, value.getPois());
    }
    writer.endObject();
  }
}
