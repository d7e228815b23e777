/*
 * Wraps a single list of integer taxi type ids and converts it to and from a JSON object whose
 * only key is "taxiTypeIds", using Moshi. The adapter builds one list adapter from a parameterized
 * List of Integer type and uses it in both directions.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_UpdateTaxiTypeRequest extends $AutoValue_UpdateTaxiTypeRequest {

  AutoValue_UpdateTaxiTypeRequest(
      List<Integer> taxiTypeIds) {
    super(taxiTypeIds);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UpdateTaxiTypeRequest> {
    private static final String[] NAMES = {"taxiTypeIds"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<List<Integer>> taxiTypeIdsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Types.newParameterizedType supplies the element type that List.class alone loses to
      // erasure, so Moshi can choose an adapter that reads each array element as an Integer.
      this.taxiTypeIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    }

    @Override
    public UpdateTaxiTypeRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null when the key is absent from the input.
      List<Integer> taxiTypeIds = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            taxiTypeIds = taxiTypeIdsAdapter.fromJson(reader);
            break;
          // An unmatched key is left in place by selectName, so nextName reads it before skipValue
          // discards its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_UpdateTaxiTypeRequest(taxiTypeIds);
    }

    @Override
    public void toJson(JsonWriter writer, UpdateTaxiTypeRequest value) throws IOException {
      writer.beginObject();
      // The key is written even when the list is null, since no null check guards it here.
      writer.name("taxiTypeIds");
      taxiTypeIdsAdapter.toJson(writer, value.getTaxiTypeIds());
      writer.endObject();
    }
  }
}
