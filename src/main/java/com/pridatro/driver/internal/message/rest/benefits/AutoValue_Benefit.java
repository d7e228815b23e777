/*
 * Makes Benefit values parcelable on Android and convertible to and from JSON through Moshi.
 * writeToParcel and CREATOR form a pair that must keep the same field order: rewardId as an int,
 * then info, brand, locations, media and category as generic values. MoshiJsonAdapter reads an
 * object key by key into locals, skips unknown keys, and then builds one AutoValue_Benefit. toJson
 * always writes rewardID but leaves out null fields.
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

final class AutoValue_Benefit extends $AutoValue_Benefit {

  public static final Parcelable.Creator<AutoValue_Benefit> CREATOR = new Parcelable.Creator<AutoValue_Benefit>() {
    @Override
    public AutoValue_Benefit createFromParcel(Parcel in) {
      // Reads fields in exactly the order writeToParcel wrote them, using Benefit's class loader
      // to resolve nested types. Each unchecked cast assumes the parcel came from writeToParcel.
      return new AutoValue_Benefit(
          in.readInt(),
          (BenefitInfo) in.readValue(Benefit.class.getClassLoader()),
          (Brand) in.readValue(Benefit.class.getClassLoader()),
          (List<BrandLocation>) in.readValue(Benefit.class.getClassLoader()),
          (List<Logo>) in.readValue(Benefit.class.getClassLoader()),
          (BenefitCategory) in.readValue(Benefit.class.getClassLoader()));
    }

    @Override
    public AutoValue_Benefit[] newArray(int size) {
      return new AutoValue_Benefit[size];
    }
  };

  AutoValue_Benefit(
      int rewardId,
      @Nullable BenefitInfo info,
      @Nullable Brand brand,
      @Nullable List<BrandLocation> locations,
      @Nullable List<Logo> media,
      @Nullable BenefitCategory category) {
    super(rewardId, info, brand, locations, media, category);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // rewardId goes first as a raw int; every other field goes through writeValue, which records a
    // type tag and so also carries null.
    dest.writeInt(rewardId);
    dest.writeValue(info);
    dest.writeValue(brand);
    dest.writeValue(locations);
    dest.writeValue(media);
    dest.writeValue(category);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Benefit> {
    /**
     * Each name's index in this array is the case number that selectName returns below, so
     * reordering the names means reordering the switch cases.
     */
    private static final String[] NAMES = {"rewardID", "info", "brand", "locations", "media", "category"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> rewardIdAdapter;
    private final JsonAdapter<BenefitInfo> infoAdapter;
    private final JsonAdapter<Brand> brandAdapter;
    private final JsonAdapter<List<BrandLocation>> locationsAdapter;
    private final JsonAdapter<List<Logo>> mediaAdapter;
    private final JsonAdapter<BenefitCategory> categoryAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The adapter is requested for int.class and yields a boxed Integer, which is unboxed when
      // assigned to rewardId.
      this.rewardIdAdapter = moshi.adapter(int.class);
      this.infoAdapter = moshi.adapter(BenefitInfo.class);
      this.brandAdapter = moshi.adapter(Brand.class);
      this.locationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BrandLocation.class));
      this.mediaAdapter = moshi.adapter(Types.newParameterizedType(List.class, Logo.class));
      this.categoryAdapter = moshi.adapter(BenefitCategory.class);
    }

    @Override
    public Benefit fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // These are the defaults for keys missing from the JSON: rewardId stays 0 and the object
      // fields stay null. A key that appears twice keeps its last value.
      int rewardId = 0;
      BenefitInfo info = null;
      Brand brand = null;
      List<BrandLocation> locations = null;
      List<Logo> media = null;
      BenefitCategory category = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            rewardId = rewardIdAdapter.fromJson(reader);
            break;
          case 1:
            info = infoAdapter.fromJson(reader);
            break;
          case 2:
            brand = brandAdapter.fromJson(reader);
            break;
          case 3:
            locations = locationsAdapter.fromJson(reader);
            break;
          case 4:
            media = mediaAdapter.fromJson(reader);
            break;
          case 5:
            category = categoryAdapter.fromJson(reader);
            break;
          // selectName returns -1 without consuming an unknown name, so the name must be read
          // before its value can be skipped.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Benefit(rewardId, info, brand, locations, media, category);
    }

    @Override
    public void toJson(JsonWriter writer, Benefit value) throws IOException {
      writer.beginObject();
      // rewardID is always written, so a benefit holding the default 0 serializes as 0 rather than
      // as a missing key.
      writer.name("rewardID");
      rewardIdAdapter.toJson(writer, value.getRewardId());
      // Null fields are left out rather than written as JSON null; reading that output back
      // restores them as null through the defaults in fromJson.
      if (value.getInfo() != null) {
        writer.name("info");
        infoAdapter.toJson(writer, value.getInfo());
      }
      if (value.getBrand() != null) {
        writer.name("brand");
        brandAdapter.toJson(writer, value.getBrand());
      }
      if (value.getLocations() != null) {
        writer.name("locations");
        locationsAdapter.toJson(writer, value.getLocations());
      }
      if (value.getMedia() != null) {
        writer.name("media");
        mediaAdapter.toJson(writer, value.getMedia());
      }
      if (value.getCategory() != null) {
        writer.name("category");
        categoryAdapter.toJson(writer, value.getCategory());
      }
      writer.endObject();
    }
  }
}
