/*
 * Pairs two strings, on and off, and converts them through Android parcels and Moshi JSON. The
 * parcel order and the JSON key indices both run on, then off. toJson always writes both keys.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetDailyHistoryEvent_Icon extends $AutoValue_GetDailyHistoryEvent_Icon {

  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Icon> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Icon>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Icon createFromParcel(Parcel in) {
      // Reads on, then off, in the order writeToParcel writes them. Both fields are String, so
      // swapping either side would silently exchange the two values.
      return new AutoValue_GetDailyHistoryEvent_Icon(
          (String) in.readValue(GetDailyHistoryEvent$Icon.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$Icon.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Icon[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Icon[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Icon(
      String on,
      String off) {
    super(on, off);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(on);
    dest.writeValue(off);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Icon> {
    private static final String[] NAMES = {"on", "off"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> onAdapter;
    private final JsonAdapter<String> offAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.onAdapter = moshi.adapter(String.class);
      this.offAdapter = moshi.adapter(String.class);
    }

    @Override
    public GetDailyHistoryEvent$Icon fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // An absent key leaves null; the adapter requires neither one.
      String on = null;
      String off = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            on = onAdapter.fromJson(reader);
            break;
          case 1:
            off = offAdapter.fromJson(reader);
            break;
          // Any other key is consumed by nextName and its value skipped.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Icon(on, off);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Icon value) throws IOException {
      writer.beginObject();
      // Both keys are written unconditionally, so null strings are passed straight to the String
      // adapter.
      writer.name("on");
      onAdapter.toJson(writer, value.getOn());
      writer.name("off");
      offAdapter.toJson(writer, value.getOff());
      writer.endObject();
    }
  }
}
