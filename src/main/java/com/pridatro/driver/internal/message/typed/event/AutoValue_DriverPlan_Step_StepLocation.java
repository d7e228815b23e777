/*
 * Stores a latitude and longitude pair as primitive doubles and serializes it through both an
 * Android Parcel and Moshi JSON. The Parcel path writes and reads the two doubles in one fixed
 * order. The nested adapter always writes both keys because primitives cannot be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_DriverPlan_Step_StepLocation extends $AutoValue_DriverPlan_Step_StepLocation {

  public static final Parcelable.Creator<AutoValue_DriverPlan_Step_StepLocation> CREATOR = new Parcelable.Creator<AutoValue_DriverPlan_Step_StepLocation>() {
    @Override
    public AutoValue_DriverPlan_Step_StepLocation createFromParcel(Parcel in) {
      return new AutoValue_DriverPlan_Step_StepLocation(
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_DriverPlan_Step_StepLocation[] newArray(int size) {
      return new AutoValue_DriverPlan_Step_StepLocation[size];
    }
  };

  AutoValue_DriverPlan_Step_StepLocation(
      double latitude,
      double longitude) {
    super(latitude, longitude);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Latitude goes first, then longitude. The two readDouble calls in createFromParcel depend on
    // this order, since the Parcel holds only the raw values.
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DriverPlan$Step$StepLocation> {
    private static final String[] NAMES = {"latitude", "longitude"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Double> latitudeAdapter;
    private final JsonAdapter<Double> longitudeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.latitudeAdapter = moshi.adapter(double.class);
      this.longitudeAdapter = moshi.adapter(double.class);
    }

    @Override
    public DriverPlan$Step$StepLocation fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Missing keys default to 0.0, so {"latitude":1.5} parses to latitude 1.5 and longitude 0.0.
      // Nothing here tells that default apart from a real zero.
      double latitude = 0.0;
      double longitude = 0.0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The adapter returns a boxed Double, which is unboxed on assignment, so a null result
            // would throw a NullPointerException here.
            latitude = latitudeAdapter.fromJson(reader);
            break;
          case 1:
            longitude = longitudeAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_DriverPlan_Step_StepLocation(latitude, longitude);
    }

    @Override
    public void toJson(JsonWriter writer, DriverPlan$Step$StepLocation value) throws IOException {
      writer.beginObject();
      // Both keys are written with no condition, so the written object always holds exactly these
      // two keys, latitude first.
      writer.name("latitude");
      latitudeAdapter.toJson(writer, value.getLatitude());
      writer.name("longitude");
      longitudeAdapter.toJson(writer, value.getLongitude());
      writer.endObject();
    }
  }
}
