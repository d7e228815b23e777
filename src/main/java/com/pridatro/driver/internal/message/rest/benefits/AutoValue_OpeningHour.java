/*
 * Holds one day's hours as optional open and close strings plus alwaysOpen and alwaysClose flags,
 * and converts them to and from an Android Parcel and JSON. The flags are primitives, so they are
 * always present: as ints in the parcel and as true or false in JSON.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_OpeningHour extends $AutoValue_OpeningHour {

  public static final Parcelable.Creator<AutoValue_OpeningHour> CREATOR = new Parcelable.Creator<AutoValue_OpeningHour>() {
    @Override
    public AutoValue_OpeningHour createFromParcel(Parcel in) {
      // Each flag is read as an int and turned back into a boolean by comparing it with 1,
      // matching the 1/0 encoding in writeToParcel. Any other int would read as false.
      return new AutoValue_OpeningHour(
          (String) in.readValue(OpeningHour.class.getClassLoader()),
          (String) in.readValue(OpeningHour.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_OpeningHour[] newArray(int size) {
      return new AutoValue_OpeningHour[size];
    }
  };

  AutoValue_OpeningHour(
      @Nullable String open,
      @Nullable String close,
      boolean alwaysOpen,
      boolean alwaysClose) {
    super(open, close, alwaysOpen, alwaysClose);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(open);
    dest.writeValue(close);
    // Each boolean is stored as int 1 for true and 0 for false, written after the two strings so
    // that the read order lines up.
    dest.writeInt(alwaysOpen ? 1 : 0);
    dest.writeInt(alwaysClose ? 1 : 0);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<OpeningHour> {
    private static final String[] NAMES = {"open", "close", "alwaysOpen", "alwaysClose"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> openAdapter;
    private final JsonAdapter<String> closeAdapter;
    private final JsonAdapter<Boolean> alwaysOpenAdapter;
    private final JsonAdapter<Boolean> alwaysCloseAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.openAdapter = moshi.adapter(String.class);
      this.closeAdapter = moshi.adapter(String.class);
      // boolean.class gives a Boolean adapter, whose result is unboxed into the primitive locals.
      this.alwaysOpenAdapter = moshi.adapter(boolean.class);
      this.alwaysCloseAdapter = moshi.adapter(boolean.class);
    }

    @Override
    public OpeningHour fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String open = null;
      String close = null;
      // Flags absent from the JSON stay false.
      boolean alwaysOpen = false;
      boolean alwaysClose = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            open = openAdapter.fromJson(reader);
            break;
          case 1:
            close = closeAdapter.fromJson(reader);
            break;
          case 2:
            alwaysOpen = alwaysOpenAdapter.fromJson(reader);
            break;
          case 3:
            alwaysClose = alwaysCloseAdapter.fromJson(reader);
            break;
          // nextName takes the name that selectName left unread, then skipValue discards its
          // value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_OpeningHour(open, close, alwaysOpen, alwaysClose);
    }

    /**
     * The flags are written even when false. For example, reading {"open":"09:00"} and writing it
     * back gives {"open":"09:00","alwaysOpen":false,"alwaysClose":false}.
     */
    @Override
    public void toJson(JsonWriter writer, OpeningHour value) throws IOException {
      writer.beginObject();
      if (value.getOpen() != null) {
        writer.name("open");
        openAdapter.toJson(writer, value.getOpen());
      }
      if (value.getClose() != null) {
        writer.name("close");
        closeAdapter.toJson(writer, value.getClose());
      }
      writer.name("alwaysOpen");
      alwaysOpenAdapter.toJson(writer, value.getAlwaysOpen());
      writer.name("alwaysClose");
      alwaysCloseAdapter.toJson(writer, value.getAlwaysClose());
      writer.endObject();
    }
  }
}
