/*
 * Reads and writes EmergencyItem as a JSON object with five named fields. contactNumbers goes
 * through a list adapter obtained from Moshi. fromJson tolerates unknown and missing names.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_EmergencyItem$MoshiJsonAdapter extends JsonAdapter<EmergencyItem> {
  /**
   * The indices here must match the switch cases in fromJson: 0 is id, through 4 for longitude.
   */
  private static final String[] NAMES = {"id", "name", "contactNumbers", "latitude", "longitude"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<String>> contactNumbersAdapter;

  public $AutoValue_EmergencyItem$MoshiJsonAdapter(Moshi moshi) {
    this.contactNumbersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override
  public EmergencyItem fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // These are the defaults when a name is absent: zero for numbers, null for name and
    // contactNumbers. For example, {"id":7,"x":1} yields id 7, a null name and list, and 0.0 for
    // both coordinates.
    long id = 0L;
    String name = null;
    List<String> contactNumbers = null;
    double latitude = 0d;
    double longitude = 0d;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = reader.nextLong();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          contactNumbers = contactNumbersAdapter.fromJson(reader);
          break;
        case 3:
          latitude = reader.nextDouble();
          break;
        case 4:
          longitude = reader.nextDouble();
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new $AutoValue_EmergencyItem(id, name, contactNumbers, latitude, longitude);
  }

  @Override
  public void toJson(JsonWriter writer, EmergencyItem value) throws IOException {
    writer.beginObject();
    writer.name("id").value(value.getId());
    writer.name("name").value(value.getName());
    writer.name("contactNumbers");
    // Written through the same list adapter that fromJson uses, so both directions share one
    // representation.
    contactNumbersAdapter.toJson(writer, value.getContactNumbers());
    writer.name("latitude").value(value.getLatitude());
    writer.name("longitude").value(value.getLongitude());
    writer.endObject();
  }
}
