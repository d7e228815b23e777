/*
 * Converts DemandHeatMapEvent objects to and from a JSON object with the keys taxiTypeId,
 * dataExpireTime and surgeBlocks. The constructor takes one sub-adapter per field from the given
 * Moshi instance. fromJson matches keys against a prebuilt options table, so input key order does
 * not matter and unknown keys are skipped. toJson always writes both ints but writes surgeBlocks
 * only when it is non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$$AutoValue_DemandHeatMapEvent$MoshiJsonAdapter extends JsonAdapter<DemandHeatMapEvent> {
  /**
   * The index of each name here is the case number in fromJson's switch, so reordering this array
   * means renumbering the cases.
   */
  private static final String[] NAMES = {"taxiTypeId", "dataExpireTime", "surgeBlocks"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> taxiTypeIdAdapter;
  private final JsonAdapter<Integer> dataExpireTimeAdapter;
  private final JsonAdapter<List<DemandHeatMapEvent$SurgeBlock>> surgeBlocksAdapter;

  public $$$AutoValue_DemandHeatMapEvent$MoshiJsonAdapter(Moshi moshi) {
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
    this.dataExpireTimeAdapter = moshi.adapter(int.class);
    // Builds the List<DemandHeatMapEvent$SurgeBlock> type at runtime so Moshi can supply an
    // adapter that reads each element as a SurgeBlock.
    this.surgeBlocksAdapter = moshi.adapter(Types.newParameterizedType(List.class, DemandHeatMapEvent$SurgeBlock.class));
  }

  @Override
  public DemandHeatMapEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Start values used when a key is absent: both ints stay 0 and the list stays null.
    int taxiTypeId = 0;
    int dataExpireTime = 0;
    List<DemandHeatMapEvent$SurgeBlock> surgeBlocks = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES, or -1 when there is no match. The -1 reaches
      // the default branch, which must consume both the name and its value, or the next loop turn
      // would misread the stream. A key that appears twice keeps its last value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        case 1:
          dataExpireTime = dataExpireTimeAdapter.fromJson(reader);
          break;
        case 2:
          surgeBlocks = surgeBlocksAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_DemandHeatMapEvent(taxiTypeId, dataExpireTime, surgeBlocks);
  }

  @Override
  public void toJson(JsonWriter writer, DemandHeatMapEvent value) throws IOException {
    writer.beginObject();
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
    writer.name("dataExpireTime");
    dataExpireTimeAdapter.toJson(writer, value.getDataExpireTime());
    // A null list is left out of the output rather than written as null, so reading the result
    // back gives null again.
    if (value.getSurgeBlocks() != null) {
      writer.name("surgeBlocks");
      surgeBlocksAdapter.toJson(writer, value.getSurgeBlocks());
    }
    writer.endObject();
  }
}
