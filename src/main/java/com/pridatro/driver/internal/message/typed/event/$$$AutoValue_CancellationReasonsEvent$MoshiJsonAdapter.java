/*
 * Converts cancellation reason events to and from JSON with Moshi. Reading matches keys against
 * NAMES by index, skips unknown keys and builds the event from what it found. Writing always emits
 * taxiTypeId, but emits the reason list only when it is not null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$$AutoValue_CancellationReasonsEvent$MoshiJsonAdapter extends JsonAdapter<CancellationReasonsEvent> {
  private static final String[] NAMES = {"taxiTypeId", "cancellationReasons"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> taxiTypeIdAdapter;
  private final JsonAdapter<List<SingleCancelReason>> cancellationReasonsAdapter;

  public $$$AutoValue_CancellationReasonsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
    // The list adapter is requested for List<SingleCancelReason> as a parameterized type, so each
    // element goes through the adapter Moshi supplies for that element class.
    this.cancellationReasonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SingleCancelReason.class));
  }

  @Override
  public CancellationReasonsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing taxiTypeId key leaves the id at 0, and a missing list leaves the list null.
    int taxiTypeId = 0;
    List<SingleCancelReason> cancellationReasons = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        case 1:
          cancellationReasons = cancellationReasonsAdapter.fromJson(reader);
          break;
        // The name must be consumed before its value can be skipped, because selectName leaves an
        // unmatched name unread.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CancellationReasonsEvent(taxiTypeId, cancellationReasons);
  }

  @Override
  public void toJson(JsonWriter writer, CancellationReasonsEvent value) throws IOException {
    writer.beginObject();
    // The id is a primitive, so it is written every time, even when it is 0.
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
    if (value.getCancellationReasons() != null) {
      writer.name("cancellationReasons");
      cancellationReasonsAdapter.toJson(writer, value.getCancellationReasons());
    }
    writer.endObject();
  }
}
