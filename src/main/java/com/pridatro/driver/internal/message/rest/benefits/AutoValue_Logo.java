/*
 * Describes a logo by path, type and an integer mediumId, and converts it to and from an Android
 * Parcel and JSON. The JSON key for mediumId is spelled "mediumID", so the Java name and the wire
 * name differ in case.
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

final class AutoValue_Logo extends $AutoValue_Logo {

  public static final Parcelable.Creator<AutoValue_Logo> CREATOR = new Parcelable.Creator<AutoValue_Logo>() {
    @Override
    public AutoValue_Logo createFromParcel(Parcel in) {
      // Reads path and type as tagged values, then mediumId as a raw int, in the order
      // writeToParcel writes them.
      return new AutoValue_Logo(
          (String) in.readValue(Logo.class.getClassLoader()),
          (String) in.readValue(Logo.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_Logo[] newArray(int size) {
      return new AutoValue_Logo[size];
    }
  };

  AutoValue_Logo(
      @Nullable String path,
      @Nullable String type,
      int mediumId) {
    super(path, type, mediumId);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(path);
    dest.writeValue(type);
    dest.writeInt(mediumId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Logo> {
    /**
     * Name matching is exact, so an incoming key "mediumId" would not match index 2 and would be
     * skipped.
     */
    private static final String[] NAMES = {"path", "type", "mediumID"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> pathAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<Integer> mediumIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.pathAdapter = moshi.adapter(String.class);
      this.typeAdapter = moshi.adapter(String.class);
      // int.class gives an Integer adapter, whose result is unboxed into mediumId.
      this.mediumIdAdapter = moshi.adapter(int.class);
    }

    @Override
    public Logo fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String path = null;
      String type = null;
      // A missing "mediumID" key leaves mediumId at 0.
      int mediumId = 0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            path = pathAdapter.fromJson(reader);
            break;
          case 1:
            type = typeAdapter.fromJson(reader);
            break;
          case 2:
            mediumId = mediumIdAdapter.fromJson(reader);
            break;
          // selectName does not consume an unknown name, so nextName must read it before
          // skipValue.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Logo(path, type, mediumId);
    }

    /**
     * mediumID is always written. For example, path "a.png", no type and mediumId 12 becomes
     * {"path":"a.png","mediumID":12}.
     */
    @Override
    public void toJson(JsonWriter writer, Logo value) throws IOException {
      writer.beginObject();
      if (value.getPath() != null) {
        writer.name("path");
        pathAdapter.toJson(writer, value.getPath());
      }
      if (value.getType() != null) {
        writer.name("type");
        typeAdapter.toJson(writer, value.getType());
      }
      writer.name("mediumID");
      mediumIdAdapter.toJson(writer, value.getMediumId());
      writer.endObject();
    }
  }
}
