/*
 * Moves a driver plan, made of a long timestamp and an optional list of steps, between processes
 * through an Android Parcel and to and from JSON through Moshi. The Parcel path writes the long
 * and then the list, and reads them back in that same order. The nested MoshiJsonAdapter looks up
 * its two adapters once in its constructor and reuses them for every read and write.
 */
package com.pridatro.driver.internal.message.typed.event;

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

final class AutoValue_DriverPlan extends $AutoValue_DriverPlan {

  public static final Parcelable.Creator<AutoValue_DriverPlan> CREATOR = new Parcelable.Creator<AutoValue_DriverPlan>() {
    @Override
    public AutoValue_DriverPlan createFromParcel(Parcel in) {
      // The list comes back from readValue untyped and is cast without a check. The DriverPlan
      // class loader is passed so that readValue can resolve the step elements inside the list.
      return new AutoValue_DriverPlan(
          in.readLong(),
          (List<DriverPlan$Step>) in.readValue(DriverPlan.class.getClassLoader()));
    }

    @Override
    public AutoValue_DriverPlan[] newArray(int size) {
      return new AutoValue_DriverPlan[size];
    }
  };

  AutoValue_DriverPlan(
      long lastUpdatedTime,
      @Nullable List<DriverPlan$Step> plannedSteps) {
    super(lastUpdatedTime, plannedSteps);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(lastUpdatedTime);
    // writeValue tags each value with its type, so a null plannedSteps list comes back from
    // readValue as null.
    dest.writeValue(plannedSteps);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DriverPlan> {
    private static final String[] NAMES = {"lastUpdatedTime", "plannedSteps"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Long> lastUpdatedTimeAdapter;
    private final JsonAdapter<List<DriverPlan$Step>> plannedStepsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.lastUpdatedTimeAdapter = moshi.adapter(long.class);
      this.plannedStepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, DriverPlan$Step.class));
    }

    @Override
    public DriverPlan fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A missing lastUpdatedTime key leaves 0L. For example, {"lastUpdatedTime":5,"x":1} gives
      // time 5, skips x in the default branch and leaves plannedSteps null.
      long lastUpdatedTime = 0L;
      List<DriverPlan$Step> plannedSteps = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            lastUpdatedTime = lastUpdatedTimeAdapter.fromJson(reader);
            break;
          case 1:
            plannedSteps = plannedStepsAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_DriverPlan(lastUpdatedTime, plannedSteps);
    }

    @Override
    public void toJson(JsonWriter writer, DriverPlan value) throws IOException {
      writer.beginObject();
      writer.name("lastUpdatedTime");
      lastUpdatedTimeAdapter.toJson(writer, value.getLastUpdatedTime());
      // A null plannedSteps is left out instead of being written as a JSON null. fromJson turns an
      // absent key back into null anyway.
      if (value.getPlannedSteps() != null) {
        writer.name("plannedSteps");
        plannedStepsAdapter.toJson(writer, value.getPlannedSteps());
      }
      writer.endObject();
    }
  }
}
