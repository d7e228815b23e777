/*
 * Reads and writes UpdateTaxiTypeEvent as a JSON object through Moshi, with a delegate adapter per
 * field. One of these is a list adapter whose element type is RetrieveTaxiTypeEvent$TaxiType.
 * fromJson fills locals from recognised keys and builds AutoValue_UpdateTaxiTypeEvent. toJson
 * always writes status and driverType, and writes the string and the list only when they are
 * non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_UpdateTaxiTypeEvent$MoshiJsonAdapter extends JsonAdapter<UpdateTaxiTypeEvent> {
  private static final String[] NAMES = {"status", "driverType", "activatedTaxiTypes", "vehicleTypes"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> statusAdapter;
  private final JsonAdapter<Integer> driverTypeAdapter;
  private final JsonAdapter<String> activatedTaxiTypesAdapter;
  private final JsonAdapter<List<RetrieveTaxiTypeEvent$TaxiType>> vehicleTypesAdapter;

  public $AutoValue_UpdateTaxiTypeEvent$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(boolean.class);
    this.driverTypeAdapter = moshi.adapter(int.class);
    this.activatedTaxiTypesAdapter = moshi.adapter(String.class);
    // Types.newParameterizedType builds the List<RetrieveTaxiTypeEvent$TaxiType> type at run time,
    // so each element is read and written by the adapter Moshi has for
    // RetrieveTaxiTypeEvent$TaxiType.
    this.vehicleTypesAdapter = moshi.adapter(Types.newParameterizedType(List.class, RetrieveTaxiTypeEvent$TaxiType.class));
  }

  @Override
  public UpdateTaxiTypeEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Missing keys leave status false, driverType 0 and the string and list null, so an empty
    // object {} yields (false, 0, null, null).
    boolean status = false;
    int driverType = 0;
    String activatedTaxiTypes = null;
    List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        case 1:
          driverType = driverTypeAdapter.fromJson(reader);
          break;
        case 2:
          activatedTaxiTypes = activatedTaxiTypesAdapter.fromJson(reader);
          break;
        case 3:
          vehicleTypes = vehicleTypesAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // An unmatched name is still unread after selectName, so nextName consumes it and
          // skipValue drops its value, even a nested array.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_UpdateTaxiTypeEvent(status, driverType, activatedTaxiTypes, vehicleTypes);
  }

  @Override
  public void toJson(JsonWriter writer, UpdateTaxiTypeEvent value) throws IOException {
    writer.beginObject();
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.name("driverType");
    driverTypeAdapter.toJson(writer, value.getDriverType());
    if (value.getActivatedTaxiTypes() != null) {
      writer.name("activatedTaxiTypes");
      activatedTaxiTypesAdapter.toJson(writer, value.getActivatedTaxiTypes());
    }
    // A null list is omitted, while an empty list is written as [].
    if (value.getVehicleTypes() != null) {
      writer.name("vehicleTypes");
      vehicleTypesAdapter.toJson(writer, value.getVehicleTypes());
    }
    writer.endObject();
  }
}
