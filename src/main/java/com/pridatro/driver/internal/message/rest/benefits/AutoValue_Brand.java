/*
 * Holds a brand record of name, phone, info, logo, id and category, and converts it to and from an
 * Android Parcel (through CREATOR and writeToParcel) and JSON (through the nested Moshi adapter).
 * A Parcel carries no field names, so the parcel writer and reader must handle the six values in
 * the same order. The JSON adapter looks up one child adapter per field once, at construction, and
 * reuses it for every read and write. Nested BrandInfo, Logo and BenefitCategory values are handed
 * to those child adapters.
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

final class AutoValue_Brand extends $AutoValue_Brand {

  public static final Parcelable.Creator<AutoValue_Brand> CREATOR = new Parcelable.Creator<AutoValue_Brand>() {
    @Override
    public AutoValue_Brand createFromParcel(Parcel in) {
      // Reads the six values back in exactly the order writeToParcel wrote them, and casts each
      // one to the type expected in that position. Reordering either side makes a cast fail or
      // puts a value in the wrong field. Brand's class loader is passed so that nested values such
      // as BrandInfo and Logo can be rebuilt.
      return new AutoValue_Brand(
          (String) in.readValue(Brand.class.getClassLoader()),
          (String) in.readValue(Brand.class.getClassLoader()),
          (BrandInfo) in.readValue(Brand.class.getClassLoader()),
          (Logo) in.readValue(Brand.class.getClassLoader()),
          (String) in.readValue(Brand.class.getClassLoader()),
          (BenefitCategory) in.readValue(Brand.class.getClassLoader()));
    }

    @Override
    public AutoValue_Brand[] newArray(int size) {
      return new AutoValue_Brand[size];
    }
  };

  AutoValue_Brand(
      @Nullable String name,
      @Nullable String phone,
      BrandInfo info,
      @Nullable Logo logo,
      @Nullable String id,
      @Nullable BenefitCategory category) {
    super(name, phone, info, logo, id, category);
  }

  /**
   * writeValue records a type tag with each value, so a null name or logo is written and read back
   * as null.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(phone);
    dest.writeValue(info);
    dest.writeValue(logo);
    dest.writeValue(id);
    dest.writeValue(category);
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Brand> {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * this array and the switch must change together.
     */
    private static final String[] NAMES = {"name", "phone", "info", "logo", "id", "category"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> phoneAdapter;
    private final JsonAdapter<BrandInfo> infoAdapter;
    private final JsonAdapter<Logo> logoAdapter;
    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<BenefitCategory> categoryAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      this.phoneAdapter = moshi.adapter(String.class);
      this.infoAdapter = moshi.adapter(BrandInfo.class);
      this.logoAdapter = moshi.adapter(Logo.class);
      this.idAdapter = moshi.adapter(String.class);
      this.categoryAdapter = moshi.adapter(BenefitCategory.class);
    }

    @Override
    public Brand fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String phone = null;
      BrandInfo info = null;
      Logo logo = null;
      String id = null;
      BenefitCategory category = null;
      // Keys may come in any order. A key missing from the object leaves its field null, and a
      // repeated key keeps the last value read. For example, {"id":"7","x":1,"name":"A"} runs case
      // 4, then the default branch, then case 0.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            phone = phoneAdapter.fromJson(reader);
            break;
          case 2:
            info = infoAdapter.fromJson(reader);
            break;
          case 3:
            logo = logoAdapter.fromJson(reader);
            break;
          case 4:
            id = idAdapter.fromJson(reader);
            break;
          case 5:
            category = categoryAdapter.fromJson(reader);
            break;
          // selectName leaves an unmatched name unread, so nextName must consume it before
          // skipValue discards its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Brand(name, phone, info, logo, id, category);
    }

    /**
     * Null fields are left out of the output rather than written as JSON null, except info, which
     * is always written under its key.
     */
    @Override
    public void toJson(JsonWriter writer, Brand value) throws IOException {
      writer.beginObject();
      if (value.getName() != null) {
        writer.name("name");
        nameAdapter.toJson(writer, value.getName());
      }
      if (value.getPhone() != null) {
        writer.name("phone");
        phoneAdapter.toJson(writer, value.getPhone());
      }
      writer.name("info");
      infoAdapter.toJson(writer, value.getInfo());
      if (value.getLogo() != null) {
        writer.name("logo");
        logoAdapter.toJson(writer, value.getLogo());
      }
      if (value.getId() != null) {
        writer.name("id");
        idAdapter.toJson(writer, value.getId());
      }
      if (value.getCategory() != null) {
        writer.name("category");
        categoryAdapter.toJson(writer, value.getCategory());
      }
      writer.endObject();
    }
  }
}
