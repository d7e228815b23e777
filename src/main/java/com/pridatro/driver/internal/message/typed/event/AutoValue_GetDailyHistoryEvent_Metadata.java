/*
 * Immutable value holding one optional nested object. It can be carried two ways: as an Android
 * Parcel through CREATOR and writeToParcel, or as JSON through the nested Moshi adapter. Both
 * paths carry the same single field and accept null for it. The parcel path writes the field with
 * writeValue and reads it back from the same position. The JSON path leaves the key out entirely
 * when the field is null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetDailyHistoryEvent_Metadata extends $AutoValue_GetDailyHistoryEvent_Metadata {

  /**
   * Rebuilds an instance by reading the one value that writeToParcel wrote. The class loader is
   * passed so readValue can resolve the nested parcelable type.
   */
  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Metadata> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Metadata>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Metadata createFromParcel(Parcel in) {
      return new AutoValue_GetDailyHistoryEvent_Metadata(
          (GetDailyHistoryEvent$Zendesk) in.readValue(GetDailyHistoryEvent$Metadata.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Metadata[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Metadata[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Metadata(
      @Nullable GetDailyHistoryEvent$Zendesk zendesk) {
    super(zendesk);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before the value, so a null field survives the round trip as
    // null.
    dest.writeValue(zendesk);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Metadata> {
    private static final String[] NAMES = {"zendesk"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<GetDailyHistoryEvent$Zendesk> zendeskAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.zendeskAdapter = moshi.adapter(GetDailyHistoryEvent$Zendesk.class);
    }

    @Override
    public GetDailyHistoryEvent$Metadata fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      GetDailyHistoryEvent$Zendesk zendesk = null;
      while (reader.hasNext()) {
        // selectName matches the next key against OPTIONS by position: 0 for the only known key
        // and -1 for any other key.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            zendesk = zendeskAdapter.fromJson(reader);
            break;
          // A -1 result does not consume the name, so nextName must be read before skipValue
          // discards its value. If the known key never appears, the field stays null.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Metadata(zendesk);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Metadata value) throws IOException {
      writer.beginObject();
      // Omitting the key for a null field means fromJson still rebuilds null, because its local
      // starts as null.
      if (value.getZendesk() != null) {
        writer.name("zendesk");
        zendeskAdapter.toJson(writer, value.getZendesk());
      }
      writer.endObject();
    }
  }
}
