/*
 * Serializes RetrieveTaxiTypeEvent as JSON with a vehicleTypes array and a multiSelect flag. Each
 * array element is handled by the adapter Moshi supplies for RetrieveTaxiTypeEvent$TaxiType.
 * fromJson collects both fields by OPTIONS index. toJson writes multiSelect every time and
 * vehicleTypes only when it is present.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_RetrieveTaxiTypeEvent$MoshiJsonAdapter extends JsonAdapter<RetrieveTaxiTypeEvent> {
  private static final String[] NAMES = {"vehicleTypes", "multiSelect"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<RetrieveTaxiTypeEvent$TaxiType>> vehicleTypesAdapter;
  private final JsonAdapter<Boolean> multiSelectAdapter;

  public $AutoValue_RetrieveTaxiTypeEvent$MoshiJsonAdapter(Moshi moshi) {
    // The parameterized List type lets Moshi resolve an element adapter for
    // RetrieveTaxiTypeEvent$TaxiType instead of reading the elements as untyped values.
    this.vehicleTypesAdapter = moshi.adapter(Types.newParameterizedType(List.class, RetrieveTaxiTypeEvent$TaxiType.class));
    this.multiSelectAdapter = moshi.adapter(boolean.class);
  }

  @Override
  public RetrieveTaxiTypeEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // vehicleTypes stays null if its key is missing, and multiSelect defaults to false.
    List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes = null;
    boolean multiSelect = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          vehicleTypes = vehicleTypesAdapter.fromJson(reader);
          break;
        case 1:
          multiSelect = multiSelectAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrieveTaxiTypeEvent(vehicleTypes, multiSelect);
  }

  @Override
  public void toJson(JsonWriter writer, RetrieveTaxiTypeEvent value) throws IOException {
    writer.beginObject();
    // Checking for null before writer.name means a null list produces no key at all.
    if (value.getVehicleTypes() != null) {
      writer.name("vehicleTypes");
      vehicleTypesAdapter.toJson(writer, value.getVehicleTypes());
    }
    writer.name("multiSelect");
    multiSelectAdapter.toJson(writer, value.isMultiSelect());
    writer.endObject();
  }
}
