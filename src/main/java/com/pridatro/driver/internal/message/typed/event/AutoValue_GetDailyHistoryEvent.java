/*
 * Wraps an optional list of GetDailyHistoryEvent$DailyHistory records and reads or writes it with
 * Moshi as a JSON object keyed "dailyHistoryList". The list adapter is built once from a runtime
 * parameterized type and reused for every conversion.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetDailyHistoryEvent extends $AutoValue_GetDailyHistoryEvent {

  AutoValue_GetDailyHistoryEvent(
      @Nullable List<GetDailyHistoryEvent$DailyHistory> dailyHistoryList) {
    super(dailyHistoryList);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent> {
    private static final String[] NAMES = {"dailyHistoryList"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<List<GetDailyHistoryEvent$DailyHistory>> dailyHistoryListAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The parameterized List type makes Moshi convert each element with the adapter for
      // GetDailyHistoryEvent$DailyHistory.
      this.dailyHistoryListAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetDailyHistoryEvent$DailyHistory.class));
    }

    @Override
    public GetDailyHistoryEvent fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<GetDailyHistoryEvent$DailyHistory> dailyHistoryList = null;
      while (reader.hasNext()) {
        // Only the exact key dailyHistoryList matches index 0. Any other key, even one that
        // differs only in case, falls to the default branch and is skipped.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            dailyHistoryList = dailyHistoryListAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent(dailyHistoryList);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent value) throws IOException {
      writer.beginObject();
      // Only a null list is left out. An empty list still writes the key with [], while a null
      // list writes {}.
      if (value.getDailyHistoryList() != null) {
        writer.name("dailyHistoryList");
        dailyHistoryListAdapter.toJson(writer, value.getDailyHistoryList());
      }
      writer.endObject();
    }
  }
}
