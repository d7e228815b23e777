/*
 * Adds Android parceling and Moshi JSON conversion to BenefitInfo's four optional fields.
 * writeToParcel writes name, description, highlights and termAndConditions with writeValue, and
 * CREATOR reads them back in that order. The Moshi adapter maps the same four JSON keys by index,
 * skips unknown keys, and leaves null fields out of its output, so a round trip keeps nulls as
 * nulls.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_BenefitInfo extends $AutoValue_BenefitInfo {

  public static final Parcelable.Creator<AutoValue_BenefitInfo> CREATOR = new Parcelable.Creator<AutoValue_BenefitInfo>() {
    @Override
    public AutoValue_BenefitInfo createFromParcel(Parcel in) {
      // Four readValue calls in the order the fields were written; the list cast is unchecked, so
      // its element type depends on the parcel having come from writeToParcel.
      return new AutoValue_BenefitInfo(
          (String) in.readValue(BenefitInfo.class.getClassLoader()),
          (String) in.readValue(BenefitInfo.class.getClassLoader()),
          (String) in.readValue(BenefitInfo.class.getClassLoader()),
          (List<String>) in.readValue(BenefitInfo.class.getClassLoader()));
    }

    @Override
    public AutoValue_BenefitInfo[] newArray(int size) {
      return new AutoValue_BenefitInfo[size];
    }
  };

  AutoValue_BenefitInfo(
      @Nullable String name,
      @Nullable String description,
      @Nullable String highlights,
      @Nullable List<String> termAndConditions) {
    super(name, description, highlights, termAndConditions);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(description);
    dest.writeValue(highlights);
    // The list goes through writeValue like the strings, so a null list is stored as null and read
    // back as null.
    dest.writeValue(termAndConditions);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BenefitInfo> {
    /**
     * The order here sets the case numbers used in fromJson: name is 0, description 1, highlights
     * 2 and termAndConditions 3.
     */
    private static final String[] NAMES = {"name", "description", "highlights", "termAndConditions"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> highlightsAdapter;
    private final JsonAdapter<List<String>> termAndConditionsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Three identical String adapters are held separately, one per field, and the list adapter
      // is built from a parameterized List<String> type.
      this.nameAdapter = moshi.adapter(String.class);
      this.descriptionAdapter = moshi.adapter(String.class);
      this.highlightsAdapter = moshi.adapter(String.class);
      this.termAndConditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    public BenefitInfo fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String description = null;
      String highlights = null;
      List<String> termAndConditions = null;
      // Each recognised key overwrites its local, so keys may come in any order and a repeated key
      // keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            description = descriptionAdapter.fromJson(reader);
            break;
          case 2:
            highlights = highlightsAdapter.fromJson(reader);
            break;
          case 3:
            termAndConditions = termAndConditionsAdapter.fromJson(reader);
            break;
          // An unmatched key returns -1 from selectName and is not consumed, which is why nextName
          // runs before skipValue.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_BenefitInfo(name, description, highlights, termAndConditions);
    }

    @Override
    public void toJson(JsonWriter writer, BenefitInfo value) throws IOException {
      writer.beginObject();
      // Each field is written only when it is non-null; with all four null the output is {}, which
      // fromJson turns back into an equal value.
      if (value.getName() != null) {
        writer.name("name");
        nameAdapter.toJson(writer, value.getName());
      }
      if (value.getDescription() != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, value.getDescription());
      }
      if (value.getHighlights() != null) {
        writer.name("highlights");
        highlightsAdapter.toJson(writer, value.getHighlights());
      }
      if (value.getTermAndConditions() != null) {
        writer.name("termAndConditions");
        termAndConditionsAdapter.toJson(writer, value.getTermAndConditions());
      }
      writer.endObject();
    }
  }
}
