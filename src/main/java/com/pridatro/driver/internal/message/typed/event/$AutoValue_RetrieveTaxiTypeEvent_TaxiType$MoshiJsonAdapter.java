/*
 * Converts a single RetrieveTaxiTypeEvent$TaxiType to and from a JSON object with five keys: an
 * integer taxiTypeId, three optional strings and an active flag. fromJson fills locals by matching
 * names against OPTIONS and skips unknown ones. toJson always writes taxiTypeId and active but
 * leaves out any string that is null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RetrieveTaxiTypeEvent_TaxiType$MoshiJsonAdapter extends JsonAdapter<RetrieveTaxiTypeEvent$TaxiType> {
  /**
   * Each name's position is the case label used in fromJson, so reordering or inserting names here
   * means renumbering those cases.
   */
  private static final String[] NAMES = {"taxiTypeId", "taxiTypeName", "name", "vehiclePlateNumber", "active"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> taxiTypeIdAdapter;
  private final JsonAdapter<String> taxiTypeNameAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> vehiclePlateNumberAdapter;
  private final JsonAdapter<Boolean> activeAdapter;

  public $AutoValue_RetrieveTaxiTypeEvent_TaxiType$MoshiJsonAdapter(Moshi moshi) {
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
    // The String adapters from Moshi accept JSON null and return it as null, which is why these
    // three fields can decode as null.
    this.taxiTypeNameAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.vehiclePlateNumberAdapter = moshi.adapter(String.class);
    this.activeAdapter = moshi.adapter(boolean.class);
  }

  @Override
  public RetrieveTaxiTypeEvent$TaxiType fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // These are the defaults for absent keys: taxiTypeId 0, the three strings null and active
    // false. For instance, {"taxiTypeId":2,"active":true} yields 2, null, null, null, true.
    int taxiTypeId = 0;
    String taxiTypeName = null;
    String name = null;
    String vehiclePlateNumber = null;
    boolean active = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        case 1:
          taxiTypeName = taxiTypeNameAdapter.fromJson(reader);
          break;
        case 2:
          name = nameAdapter.fromJson(reader);
          break;
        case 3:
          vehiclePlateNumber = vehiclePlateNumberAdapter.fromJson(reader);
          break;
        case 4:
          active = activeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrieveTaxiTypeEvent_TaxiType(taxiTypeId, taxiTypeName, name, vehiclePlateNumber, active);
  }

  @Override
  public void toJson(JsonWriter writer, RetrieveTaxiTypeEvent$TaxiType value) throws IOException {
    writer.beginObject();
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
    // Each nullable string is checked before its name is written, so a null field produces no key
    // instead of a JSON null.
    if (value.getTaxiTypeName() != null) {
      writer.name("taxiTypeName");
      taxiTypeNameAdapter.toJson(writer, value.getTaxiTypeName());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getVehiclePlateNumber() != null) {
      writer.name("vehiclePlateNumber");
      vehiclePlateNumberAdapter.toJson(writer, value.getVehiclePlateNumber());
    }
    // active is written every time, so the output always carries both taxiTypeId and active.
    writer.name("active");
    activeAdapter.toJson(writer, value.isActive());
    writer.endObject();
  }
}
