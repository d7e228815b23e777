/*
 * Converts ScorecardsEventV2 to and from a JSON object holding three incentive lists, three string
 * members and a Meta object. The constructor resolves one delegate adapter per member from the
 * given Moshi instance. fromJson matches each member name by its NAMES index and hands the value
 * to that delegate, so members may come in any order and unknown ones are skipped. toJson writes
 * the members in NAMES order and omits any that are null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_ScorecardsEventV2$MoshiJsonAdapter extends JsonAdapter<ScorecardsEventV2> {
  /**
   * Each name's array position is the case number used in fromJson, 0 for activeIncentives through
   * 6 for meta, so reordering this array requires reordering the switch.
   */
  private static final String[] NAMES = {"activeIncentives", "upcomingIncentives", "otherIncentives", "cursor", "offset", "timestamp", "meta"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<SummarisedIncentive>> activeIncentivesAdapter;
  private final JsonAdapter<List<SummarisedIncentive>> upcomingIncentivesAdapter;
  private final JsonAdapter<List<SummarisedIncentive>> otherIncentivesAdapter;
  private final JsonAdapter<String> cursorAdapter;
  private final JsonAdapter<String> offsetAdapter;
  private final JsonAdapter<String> timestampAdapter;
  private final JsonAdapter<Meta> metaAdapter;

  public $AutoValue_ScorecardsEventV2$MoshiJsonAdapter(Moshi moshi) {
    // newParameterizedType builds the List<SummarisedIncentive> type, so Moshi supplies a list
    // adapter that decodes each element with its SummarisedIncentive adapter rather than as
    // untyped maps.
    this.activeIncentivesAdapter = moshi.adapter(Types.newParameterizedType(List.class, SummarisedIncentive.class));
    this.upcomingIncentivesAdapter = moshi.adapter(Types.newParameterizedType(List.class, SummarisedIncentive.class));
    this.otherIncentivesAdapter = moshi.adapter(Types.newParameterizedType(List.class, SummarisedIncentive.class));
    this.cursorAdapter = moshi.adapter(String.class);
    this.offsetAdapter = moshi.adapter(String.class);
    this.timestampAdapter = moshi.adapter(String.class);
    this.metaAdapter = moshi.adapter(Meta.class);
  }

  @Override
  public ScorecardsEventV2 fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Every local starts null, so a missing member yields a null field, while an empty JSON array
    // still produces an empty list rather than null.
    List<SummarisedIncentive> activeIncentives = null;
    List<SummarisedIncentive> upcomingIncentives = null;
    List<SummarisedIncentive> otherIncentives = null;
    String cursor = null;
    String offset = null;
    String timestamp = null;
    Meta meta = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          activeIncentives = activeIncentivesAdapter.fromJson(reader);
          break;
        case 1:
          upcomingIncentives = upcomingIncentivesAdapter.fromJson(reader);
          break;
        case 2:
          otherIncentives = otherIncentivesAdapter.fromJson(reader);
          break;
        case 3:
          cursor = cursorAdapter.fromJson(reader);
          break;
        case 4:
          offset = offsetAdapter.fromJson(reader);
          break;
        case 5:
          timestamp = timestampAdapter.fromJson(reader);
          break;
        case 6:
          meta = metaAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The arguments follow NAMES order. Swapping two same-typed arguments, such as cursor and
    // offset, would still compile but silently exchange their values.
    return new AutoValue_ScorecardsEventV2(activeIncentives, upcomingIncentives, otherIncentives, cursor, offset, timestamp, meta);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardsEventV2 value) throws IOException {
    writer.beginObject();
    // Only non-null members are written, so a value with just cursor "abc" serialises as
    // {"cursor":"abc"}. An empty list is not null and is written as [].
    if (value.getActiveIncentives() != null) {
      writer.name("activeIncentives");
      activeIncentivesAdapter.toJson(writer, value.getActiveIncentives());
    }
    if (value.getUpcomingIncentives() != null) {
      writer.name("upcomingIncentives");
      upcomingIncentivesAdapter.toJson(writer, value.getUpcomingIncentives());
    }
    if (value.getOtherIncentives() != null) {
      writer.name("otherIncentives");
      otherIncentivesAdapter.toJson(writer, value.getOtherIncentives());
    }
    if (value.getCursor() != null) {
      writer.name("cursor");
      cursorAdapter.toJson(writer, value.getCursor());
    }
    if (value.getOffset() != null) {
      writer.name("offset");
      offsetAdapter.toJson(writer, value.getOffset());
    }
    if (value.getTimestamp() != null) {
      writer.name("timestamp");
      timestampAdapter.toJson(writer, value.getTimestamp());
    }
    if (value.getMeta() != null) {
      writer.name("meta");
      metaAdapter.toJson(writer, value.getMeta());
    }
    writer.endObject();
  }
}
