/*
 * Reads and writes an OptimisedLocationUpdate as a flat JSON object of six keys, using Moshi. The
 * constructor resolves one delegate adapter per property. fromJson collects keys in any order into
 * locals and builds an AutoValue_OptimisedLocationUpdate, while toJson writes all six keys every
 * time, in NAMES order. Only latLng is an object reference, a JSON array of numbers; the other
 * five properties are primitives.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Concrete OptimisedLocationUpdate that fromJson returns; every argument is passed unchanged to
 * the superclass.
 */
final class AutoValue_OptimisedLocationUpdate extends $AutoValue_OptimisedLocationUpdate {

  AutoValue_OptimisedLocationUpdate(
      double[] latLng,
      float accuracy,
      float bea,
      long time,
      double alt,
      float spd) {
    super(latLng, accuracy, bea, time, alt, spd);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<OptimisedLocationUpdate> {
    /**
     * This order fixes the case numbers in fromJson: "time" at index 3 is case 3, and "spd" at
     * index 5 is case 5.
     */
    private static final String[] NAMES = {"latLng", "accuracy", "bea", "time", "alt", "spd"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<double[]> latLngAdapter;
    private final JsonAdapter<Float> accuracyAdapter;
    private final JsonAdapter<Float> beaAdapter;
    private final JsonAdapter<Long> timeAdapter;
    private final JsonAdapter<Double> altAdapter;
    private final JsonAdapter<Float> spdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // latLng goes through Moshi's array adapter, so it reads and writes a JSON array such as
      // [1.3, 103.8]; no length is enforced here.
      this.latLngAdapter = moshi.adapter(double[].class);
      this.accuracyAdapter = moshi.adapter(float.class);
      this.beaAdapter = moshi.adapter(float.class);
      this.timeAdapter = moshi.adapter(long.class);
      this.altAdapter = moshi.adapter(double.class);
      this.spdAdapter = moshi.adapter(float.class);
    }

    @Override
    public OptimisedLocationUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A missing latLng stays null and missing numbers default to 0, so {"time":5} gives a null
      // latLng, time 5 and every float 0.
      double[] latLng = null;
      float accuracy = 0f;
      float bea = 0f;
      long time = 0L;
      double alt = 0.0;
      float spd = 0f;
      // A repeated key overwrites the value read before it.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            latLng = latLngAdapter.fromJson(reader);
            break;
          case 1:
            accuracy = accuracyAdapter.fromJson(reader);
            break;
          case 2:
            bea = beaAdapter.fromJson(reader);
            break;
          case 3:
            time = timeAdapter.fromJson(reader);
            break;
          case 4:
            alt = altAdapter.fromJson(reader);
            break;
          case 5:
            spd = spdAdapter.fromJson(reader);
            break;
          // selectName returns -1 without consuming an unmatched name, so nextName must take it
          // before skipValue drops the value and any nesting.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Argument order must match the constructor; accuracy, bea and spd are all floats, so
      // swapping them would still compile.
      return new AutoValue_OptimisedLocationUpdate(latLng, accuracy, bea, time, alt, spd);
    }

    @Override
    public void toJson(JsonWriter writer, OptimisedLocationUpdate value) throws IOException {
      // All six keys are always written in the same order as NAMES, so a round trip through
      // fromJson restores every property.
      writer.beginObject();
      writer.name("latLng");
      latLngAdapter.toJson(writer, value.getLatLng());
      writer.name("accuracy");
      accuracyAdapter.toJson(writer, value.getAccuracy());
      writer.name("bea");
      beaAdapter.toJson(writer, value.getBea());
      writer.name("time");
      timeAdapter.toJson(writer, value.getTime());
      writer.name("alt");
      altAdapter.toJson(writer, value.getAlt());
      writer.name("spd");
      spdAdapter.toJson(writer, value.getSpd());
      writer.endObject();
    }
  }
}
