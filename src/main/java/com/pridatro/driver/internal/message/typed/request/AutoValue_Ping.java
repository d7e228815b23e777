/*
 * Maps a Ping to and from a flat JSON object with Moshi: latLng, alt, acc, bea, spd, src and time,
 * plus two optional float arrays, asData and rsData. The constructor resolves one delegate per
 * property. fromJson gathers keys in any order into locals and builds an AutoValue_Ping, while
 * toJson always writes the seven required keys and writes the two arrays only when they are
 * present. NAMES, the switch cases and the key strings in toJson must stay aligned.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Concrete Ping that fromJson returns; only asData and rsData are marked nullable.
 */
final class AutoValue_Ping extends $AutoValue_Ping {

  AutoValue_Ping(
      double[] latLng,
      double alt,
      float acc,
      float bea,
      float spd,
      int src,
      long time,
      @Nullable float[] asData,
      @Nullable float[] rsData) {
    super(latLng, alt, acc, bea, spd, src, time, asData, rsData);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Ping> {
    /**
     * Index order drives the switch: "src" is index 5 and case 5, and "rsData" is index 8 and case
     * 8.
     */
    private static final String[] NAMES = {"latLng", "alt", "acc", "bea", "spd", "src", "time", "asData", "rsData"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<double[]> latLngAdapter;
    private final JsonAdapter<Double> altAdapter;
    private final JsonAdapter<Float> accAdapter;
    private final JsonAdapter<Float> beaAdapter;
    private final JsonAdapter<Float> spdAdapter;
    private final JsonAdapter<Integer> srcAdapter;
    private final JsonAdapter<Long> timeAdapter;
    private final JsonAdapter<float[]> asDataAdapter;
    private final JsonAdapter<float[]> rsDataAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // latLng, asData and rsData go through Moshi's array adapters, which read JSON arrays of
      // numbers into primitive arrays of any length.
      this.latLngAdapter = moshi.adapter(double[].class);
      this.altAdapter = moshi.adapter(double.class);
      this.accAdapter = moshi.adapter(float.class);
      this.beaAdapter = moshi.adapter(float.class);
      this.spdAdapter = moshi.adapter(float.class);
      this.srcAdapter = moshi.adapter(int.class);
      this.timeAdapter = moshi.adapter(long.class);
      this.asDataAdapter = moshi.adapter(float[].class);
      this.rsDataAdapter = moshi.adapter(float[].class);
    }

    @Override
    public Ping fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Arrays default to null and numbers to 0, so {"latLng":[1,2],"time":9} gives src 0, alt 0
      // and both data arrays null.
      double[] latLng = null;
      double alt = 0.0;
      float acc = 0f;
      float bea = 0f;
      float spd = 0f;
      int src = 0;
      long time = 0L;
      float[] asData = null;
      float[] rsData = null;
      // Keys can come in any order, and a repeated key keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            latLng = latLngAdapter.fromJson(reader);
            break;
          case 1:
            alt = altAdapter.fromJson(reader);
            break;
          case 2:
            acc = accAdapter.fromJson(reader);
            break;
          case 3:
            bea = beaAdapter.fromJson(reader);
            break;
          case 4:
            spd = spdAdapter.fromJson(reader);
            break;
          case 5:
            src = srcAdapter.fromJson(reader);
            break;
          case 6:
            time = timeAdapter.fromJson(reader);
            break;
          case 7:
            asData = asDataAdapter.fromJson(reader);
            break;
          case 8:
            rsData = rsDataAdapter.fromJson(reader);
            break;
          // nextName consumes the unmatched name that selectName left behind, and skipValue drops
          // its value, nested or not.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Ping(latLng, alt, acc, bea, spd, src, time, asData, rsData);
    }

    @Override
    public void toJson(JsonWriter writer, Ping value) throws IOException {
      writer.beginObject();
      // The first seven keys are always written, in NAMES order.
      writer.name("latLng");
      latLngAdapter.toJson(writer, value.getLatLng());
      writer.name("alt");
      altAdapter.toJson(writer, value.getAlt());
      writer.name("acc");
      accAdapter.toJson(writer, value.getAcc());
      writer.name("bea");
      beaAdapter.toJson(writer, value.getBea());
      writer.name("spd");
      spdAdapter.toJson(writer, value.getSpd());
      writer.name("src");
      srcAdapter.toJson(writer, value.getSrc());
      writer.name("time");
      timeAdapter.toJson(writer, value.getTime());
      // A null array is left out entirely, so a Ping without asData and rsData writes exactly
      // seven keys and reads back with both arrays null again.
      if (value.getAsData() != null) {
        writer.name("asData");
        asDataAdapter.toJson(writer, value.getAsData());
      }
      if (value.getRsData() != null) {
        writer.name("rsData");
        rsDataAdapter.toJson(writer, value.getRsData());
      }
      writer.endObject();
    }
  }
}
