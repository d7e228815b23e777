/*
 * Groups seven optional OpeningHour values, one per weekday from monday to sunday, and converts
 * the group to and from an Android Parcel and a JSON object keyed by lowercase day names. Each day
 * is handed on as a whole. The parcel uses writeValue/readValue, which relies on OpeningHour's own
 * parcel handling, and the JSON adapter passes each day to an OpeningHour adapter obtained from
 * Moshi. Days that are null stay null in the parcel and are left out of the JSON.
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

final class AutoValue_WeeklyOpeningHours extends $AutoValue_WeeklyOpeningHours {

  public static final Parcelable.Creator<AutoValue_WeeklyOpeningHours> CREATOR = new Parcelable.Creator<AutoValue_WeeklyOpeningHours>() {
    @Override
    public AutoValue_WeeklyOpeningHours createFromParcel(Parcel in) {
      // The seven reads run in weekday order, monday through sunday, as writeToParcel writes them.
      // Every slot has the same type, so a mismatch in order would not fail but would shift hours
      // to the wrong day.
      return new AutoValue_WeeklyOpeningHours(
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()),
          (OpeningHour) in.readValue(WeeklyOpeningHours.class.getClassLoader()));
    }

    @Override
    public AutoValue_WeeklyOpeningHours[] newArray(int size) {
      return new AutoValue_WeeklyOpeningHours[size];
    }
  };

  AutoValue_WeeklyOpeningHours(
      @Nullable OpeningHour monday,
      @Nullable OpeningHour tuesday,
      @Nullable OpeningHour wednesday,
      @Nullable OpeningHour thursday,
      @Nullable OpeningHour friday,
      @Nullable OpeningHour saturday,
      @Nullable OpeningHour sunday) {
    super(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Each writeValue writes a type tag and then the value, so a missing day takes only the null
    // tag and comes back as null.
    dest.writeValue(monday);
    dest.writeValue(tuesday);
    dest.writeValue(wednesday);
    dest.writeValue(thursday);
    dest.writeValue(friday);
    dest.writeValue(saturday);
    dest.writeValue(sunday);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WeeklyOpeningHours> {
    /**
     * Positions 0 to 6 are monday to sunday and must match the case numbers in fromJson.
     */
    private static final String[] NAMES = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<OpeningHour> mondayAdapter;
    private final JsonAdapter<OpeningHour> tuesdayAdapter;
    private final JsonAdapter<OpeningHour> wednesdayAdapter;
    private final JsonAdapter<OpeningHour> thursdayAdapter;
    private final JsonAdapter<OpeningHour> fridayAdapter;
    private final JsonAdapter<OpeningHour> saturdayAdapter;
    private final JsonAdapter<OpeningHour> sundayAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Each day requests an adapter for OpeningHour, so all seven parse and write their nested
      // objects the same way.
      this.mondayAdapter = moshi.adapter(OpeningHour.class);
      this.tuesdayAdapter = moshi.adapter(OpeningHour.class);
      this.wednesdayAdapter = moshi.adapter(OpeningHour.class);
      this.thursdayAdapter = moshi.adapter(OpeningHour.class);
      this.fridayAdapter = moshi.adapter(OpeningHour.class);
      this.saturdayAdapter = moshi.adapter(OpeningHour.class);
      this.sundayAdapter = moshi.adapter(OpeningHour.class);
    }

    @Override
    public WeeklyOpeningHours fromJson(JsonReader reader) throws IOException {
      // beginObject requires the next token to be a JSON object, and reading an array or a string
      // here throws.
      reader.beginObject();
      OpeningHour monday = null;
      OpeningHour tuesday = null;
      OpeningHour wednesday = null;
      OpeningHour thursday = null;
      OpeningHour friday = null;
      OpeningHour saturday = null;
      OpeningHour sunday = null;
      // Days are matched by name, not position, so {"sunday":{...},"monday":{...}} fills monday
      // and sunday and leaves the other five null.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            monday = mondayAdapter.fromJson(reader);
            break;
          case 1:
            tuesday = tuesdayAdapter.fromJson(reader);
            break;
          case 2:
            wednesday = wednesdayAdapter.fromJson(reader);
            break;
          case 3:
            thursday = thursdayAdapter.fromJson(reader);
            break;
          case 4:
            friday = fridayAdapter.fromJson(reader);
            break;
          case 5:
            saturday = saturdayAdapter.fromJson(reader);
            break;
          case 6:
            sunday = sundayAdapter.fromJson(reader);
            break;
          // An unmatched key such as "holiday" is still pending after selectName returns -1, so
          // nextName consumes the key and skipValue skips its whole nested value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_WeeklyOpeningHours(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Only non-null days are written, always in monday-to-sunday order whatever order they were
     * read in, and an all-null week becomes {}.
     */
    @Override
    public void toJson(JsonWriter writer, WeeklyOpeningHours value) throws IOException {
      writer.beginObject();
      if (value.getMonday() != null) {
        writer.name("monday");
        mondayAdapter.toJson(writer, value.getMonday());
      }
      if (value.getTuesday() != null) {
        writer.name("tuesday");
        tuesdayAdapter.toJson(writer, value.getTuesday());
      }
      if (value.getWednesday() != null) {
        writer.name("wednesday");
        wednesdayAdapter.toJson(writer, value.getWednesday());
      }
      if (value.getThursday() != null) {
        writer.name("thursday");
        thursdayAdapter.toJson(writer, value.getThursday());
      }
      if (value.getFriday() != null) {
        writer.name("friday");
        fridayAdapter.toJson(writer, value.getFriday());
      }
      if (value.getSaturday() != null) {
        writer.name("saturday");
        saturdayAdapter.toJson(writer, value.getSaturday());
      }
      if (value.getSunday() != null) {
        writer.name("sunday");
        sundayAdapter.toJson(writer, value.getSunday());
      }
      writer.endObject();
    }
  }
}
