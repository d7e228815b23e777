/*
 * Holds an optional postcode and first address line, and converts them to and from an Android
 * Parcel and a JSON object with "postcode" and "line1" keys.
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

final class AutoValue_LocationAddress extends $AutoValue_LocationAddress {

  public static final Parcelable.Creator<AutoValue_LocationAddress> CREATOR = new Parcelable.Creator<AutoValue_LocationAddress>() {
    @Override
    public AutoValue_LocationAddress createFromParcel(Parcel in) {
      // The two strings are read back postcode first, then line1, matching writeToParcel. Both are
      // Strings, so swapping either side would swap the values without any error.
      return new AutoValue_LocationAddress(
          (String) in.readValue(LocationAddress.class.getClassLoader()),
          (String) in.readValue(LocationAddress.class.getClassLoader()));
    }

    @Override
    public AutoValue_LocationAddress[] newArray(int size) {
      return new AutoValue_LocationAddress[size];
    }
  };

  AutoValue_LocationAddress(
      @Nullable String postcode,
      @Nullable String line1) {
    super(postcode, line1);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(postcode);
    dest.writeValue(line1);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<LocationAddress> {
    /**
     * Index 0 is postcode and index 1 is line1, and the switch in fromJson relies on these
     * positions.
     */
    private static final String[] NAMES = {"postcode", "line1"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> postcodeAdapter;
    private final JsonAdapter<String> line1Adapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.postcodeAdapter = moshi.adapter(String.class);
      this.line1Adapter = moshi.adapter(String.class);
    }

    @Override
    public LocationAddress fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String postcode = null;
      String line1 = null;
      // For {"line1":"High St"} only case 1 runs, giving postcode null and line1 "High St". If a
      // key appears twice, the later value wins.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            postcode = postcodeAdapter.fromJson(reader);
            break;
          case 1:
            line1 = line1Adapter.fromJson(reader);
            break;
          // An unmatched name is still pending after selectName, so nextName consumes it and
          // skipValue skips its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_LocationAddress(postcode, line1);
    }

    /**
     * Null parts are omitted, so an address with both parts null is written as {}.
     */
    @Override
    public void toJson(JsonWriter writer, LocationAddress value) throws IOException {
      writer.beginObject();
      if (value.getPostcode() != null) {
        writer.name("postcode");
        postcodeAdapter.toJson(writer, value.getPostcode());
      }
      if (value.getLine1() != null) {
        writer.name("line1");
        line1Adapter.toJson(writer, value.getLine1());
      }
      writer.endObject();
    }
  }
}
