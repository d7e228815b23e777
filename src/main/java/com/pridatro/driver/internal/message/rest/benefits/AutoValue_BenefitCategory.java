/*
 * Lets a category, which holds only an optional name, pass through Android parcels and Moshi JSON.
 * The parcel side writes and reads that one value with writeValue and readValue, which carry a
 * null through. The JSON adapter reads name from an object, skips any other key, and writes name
 * only when it is non-null.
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

final class AutoValue_BenefitCategory extends $AutoValue_BenefitCategory {

  public static final Parcelable.Creator<AutoValue_BenefitCategory> CREATOR = new Parcelable.Creator<AutoValue_BenefitCategory>() {
    @Override
    public AutoValue_BenefitCategory createFromParcel(Parcel in) {
      // Must mirror writeToParcel, which writes only the name.
      return new AutoValue_BenefitCategory(
          (String) in.readValue(BenefitCategory.class.getClassLoader()));
    }

    @Override
    public AutoValue_BenefitCategory[] newArray(int size) {
      return new AutoValue_BenefitCategory[size];
    }
  };

  AutoValue_BenefitCategory(
      @Nullable String name) {
    super(name);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BenefitCategory> {
    private static final String[] NAMES = {"name"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
    }

    @Override
    public BenefitCategory fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null when the object has no name key, so {} gives a category with a null name.
      String name = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          // selectName leaves an unmatched name unread, so nextName consumes it before skipValue
          // drops its value, whatever type that value has.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_BenefitCategory(name);
    }

    @Override
    public void toJson(JsonWriter writer, BenefitCategory value) throws IOException {
      writer.beginObject();
      // A null name makes this method write an empty object {}, which reads back as an equal
      // value.
      if (value.getName() != null) {
        writer.name("name");
        nameAdapter.toJson(writer, value.getName());
      }
      writer.endObject();
    }
  }
}
