/*
 * Reads and writes one FareMatrixSharedEvent$FareDetail as a JSON object with the keys name,
 * value, editable and order. Reading starts from null, false and 0, fills whichever keys appear,
 * skips the rest and builds the detail when the object ends. Writing drops a null name or value
 * and always writes the flag and the order.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FareMatrixSharedEvent_FareDetail$MoshiJsonAdapter extends JsonAdapter<FareMatrixSharedEvent$FareDetail> {
  private static final String[] NAMES = {"name", "value", "editable", "order"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> valueAdapter;
  private final JsonAdapter<Boolean> editableAdapter;
  private final JsonAdapter<Integer> orderAdapter;

  public $AutoValue_FareMatrixSharedEvent_FareDetail$MoshiJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class);
    this.valueAdapter = moshi.adapter(String.class);
    this.editableAdapter = moshi.adapter(boolean.class);
    this.orderAdapter = moshi.adapter(int.class);
  }

  @Override
  public FareMatrixSharedEvent$FareDetail fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String name = null;
    String value = null;
    // With no editable or order key the detail reads as not editable with order 0, the same order
    // create gives.
    boolean editable = false;
    int order = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          name = nameAdapter.fromJson(reader);
          break;
        case 1:
          value = valueAdapter.fromJson(reader);
          break;
        case 2:
          editable = editableAdapter.fromJson(reader);
          break;
        case 3:
          order = orderAdapter.fromJson(reader);
          break;
        // An unknown key is not consumed by selectName, so nextName takes it before skipValue
        // discards its value, nested objects included.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FareMatrixSharedEvent_FareDetail(name, value, editable, order);
  }

  @Override
  public void toJson(JsonWriter writer, FareMatrixSharedEvent$FareDetail value) throws IOException {
    writer.beginObject();
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getValue() != null) {
      writer.name("value");
      valueAdapter.toJson(writer, value.getValue());
    }
    // isEditable and getOrder return primitives, so both keys are written on every call.
    writer.name("editable");
    editableAdapter.toJson(writer, value.isEditable());
    writer.name("order");
    orderAdapter.toJson(writer, value.getOrder());
    writer.endObject();
  }
}
