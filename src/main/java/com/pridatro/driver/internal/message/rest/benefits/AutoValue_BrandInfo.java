/*
 * Carries a single optional description and converts it to and from an Android Parcel and a JSON
 * object with one "description" key.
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

final class AutoValue_BrandInfo extends $AutoValue_BrandInfo {

  public static final Parcelable.Creator<AutoValue_BrandInfo> CREATOR = new Parcelable.Creator<AutoValue_BrandInfo>() {
    @Override
    public AutoValue_BrandInfo createFromParcel(Parcel in) {
      // The only value in the parcel is read back with BrandInfo's class loader, and a null
      // written by writeToParcel comes back as null.
      return new AutoValue_BrandInfo(
          (String) in.readValue(BrandInfo.class.getClassLoader()));
    }

    @Override
    public AutoValue_BrandInfo[] newArray(int size) {
      return new AutoValue_BrandInfo[size];
    }
  };

  AutoValue_BrandInfo(
      @Nullable String description) {
    super(description);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(description);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BrandInfo> {
    private static final String[] NAMES = {"description"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> descriptionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.descriptionAdapter = moshi.adapter(String.class);
    }

    @Override
    public BrandInfo fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String description = null;
      // An object without a "description" key, or an empty object, yields a BrandInfo whose
      // description is null. Unknown keys are skipped, so {"description":"x","extra":[1]} still
      // gives description "x".
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            description = descriptionAdapter.fromJson(reader);
            break;
          // selectName returned -1 without consuming the name, so nextName reads it before
          // skipValue drops the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_BrandInfo(description);
    }

    /**
     * A null description produces an empty object {}, which fromJson reads back as the same null
     * description.
     */
    @Override
    public void toJson(JsonWriter writer, BrandInfo value) throws IOException {
      writer.beginObject();
      if (value.getDescription() != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, value.getDescription());
      }
      writer.endObject();
    }
  }
}
