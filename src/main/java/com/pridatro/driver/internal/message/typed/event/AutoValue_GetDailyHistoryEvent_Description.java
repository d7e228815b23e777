/*
 * Holds a text label with its icon pair and moves it across Android parcels and Moshi JSON. The
 * parcel path writes text, then icons, and the CREATOR reads them back in that same order. The
 * JSON adapter maps the keys text and icons by their index in NAMES. The icons value is a single
 * Icon object, handled by the adapter Moshi supplies for that type.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetDailyHistoryEvent_Description extends $AutoValue_GetDailyHistoryEvent_Description {

  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Description> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Description>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Description createFromParcel(Parcel in) {
      // Both fields are read back through writeValue's type tags, in write order. The class loader
      // of Description is passed so that an unparcelled Icon can be resolved.
      return new AutoValue_GetDailyHistoryEvent_Description(
          (String) in.readValue(GetDailyHistoryEvent$Description.class.getClassLoader()),
          (GetDailyHistoryEvent$Icon) in.readValue(GetDailyHistoryEvent$Description.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Description[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Description[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Description(
      String text,
      GetDailyHistoryEvent$Icon icons) {
    super(text, icons);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(text);
    dest.writeValue(icons);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Description> {
    private static final String[] NAMES = {"text", "icons"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> textAdapter;
    private final JsonAdapter<GetDailyHistoryEvent$Icon> iconsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.textAdapter = moshi.adapter(String.class);
      this.iconsAdapter = moshi.adapter(GetDailyHistoryEvent$Icon.class);
    }

    @Override
    public GetDailyHistoryEvent$Description fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Both fields start null and stay null if their key is absent; nothing here checks for that.
      String text = null;
      GetDailyHistoryEvent$Icon icons = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            text = textAdapter.fromJson(reader);
            break;
          case 1:
            icons = iconsAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Description(text, icons);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Description value) throws IOException {
      writer.beginObject();
      // Neither field is guarded against null; both are passed to their adapters as they are, and
      // the keys are always emitted.
      writer.name("text");
      textAdapter.toJson(writer, value.getText());
      writer.name("icons");
      iconsAdapter.toJson(writer, value.getIcons());
      writer.endObject();
    }
  }
}
