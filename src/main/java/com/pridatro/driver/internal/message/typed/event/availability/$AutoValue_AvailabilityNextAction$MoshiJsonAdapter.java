/*
 * Moshi adapter that turns a JSON object into an AvailabilityNextAction and back. fromJson walks
 * the keys once, hands each value to a per-field adapter and builds the object at the end. toJson
 * always writes action and leaves out locktime and authID when they are null.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_AvailabilityNextAction$MoshiJsonAdapter extends JsonAdapter<AvailabilityNextAction> {
  /**
   * Each name's position here is its case number in fromJson's switch, so reordering this array
   * without changing the cases swaps fields.
   */
  private static final String[] NAMES = {"action", "locktime", "authID"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> actionAdapter;
  private final JsonAdapter<Long> locktimeAdapter;
  private final JsonAdapter<String> authIdAdapter;

  public $AutoValue_AvailabilityNextAction$MoshiJsonAdapter(Moshi moshi) {
    // int.class gets Moshi's primitive int adapter, which does not accept a JSON null for action.
    this.actionAdapter = moshi.adapter(int.class);
    this.locktimeAdapter = moshi.adapter(Long.class);
    this.authIdAdapter = moshi.adapter(String.class);
  }

  @Override
  public AvailabilityNextAction fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // These defaults stay when a key is absent: action becomes 0 and the others null.
    int action = 0;
    Long locktime = null;
    String authId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          action = actionAdapter.fromJson(reader);
          break;
        case 1:
          locktime = locktimeAdapter.fromJson(reader);
          break;
        case 2:
          authId = authIdAdapter.fromJson(reader);
          break;
        // selectName returns -1 without consuming an unmatched name, so nextName and skipValue
        // must both run to step over the whole pair.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_AvailabilityNextAction(action, locktime, authId);
  }

  @Override
  public void toJson(JsonWriter writer, AvailabilityNextAction value) throws IOException {
    writer.beginObject();
    writer.name("action");
    actionAdapter.toJson(writer, value.getAction());
    if (value.getLocktime() != null) {
      writer.name("locktime");
      locktimeAdapter.toJson(writer, value.getLocktime());
    }
    if (value.getAuthId() != null) {
      writer.name("authID");
      authIdAdapter.toJson(writer, value.getAuthId());
    }
    writer.endObject();
  }
}
