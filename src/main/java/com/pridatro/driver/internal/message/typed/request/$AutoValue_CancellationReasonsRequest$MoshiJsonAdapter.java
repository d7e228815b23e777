/*
 * Converts CancellationReasonsRequest to and from a JSON object holding one integer, taxiTypeId;
 * every other member is read past and dropped.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CancellationReasonsRequest$MoshiJsonAdapter extends JsonAdapter<CancellationReasonsRequest> {
  private static final String[] NAMES = {"taxiTypeId"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> taxiTypeIdAdapter;

  public $AutoValue_CancellationReasonsRequest$MoshiJsonAdapter(Moshi moshi) {
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
  }

  @Override
  public CancellationReasonsRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays 0 when taxiTypeId is absent, so a missing key and an explicit 0 give the same request;
    // a JSON null fails in the int adapter.
    int taxiTypeId = 0;
    while (reader.hasNext()) {
      // Only index 0 exists, so selectName returns -1 for any other key.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CancellationReasonsRequest(taxiTypeId);
  }

  @Override
  public void toJson(JsonWriter writer, CancellationReasonsRequest value) throws IOException {
    writer.beginObject();
    // Always written, being a primitive, so the output is never an empty object.
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.taxiTypeId());
    writer.endObject();
  }
}
