/*
 * Carries an optional tmSessionID and imei pair and writes it as a JSON object through Moshi. The
 * adapter gets one String adapter per field when it is built; fromJson fills whichever of the two
 * keys are present, and toJson writes only the ones that are non-null, so a field that was absent
 * on input stays absent on output.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ThreatMetrixSessionRequest extends $AutoValue_ThreatMetrixSessionRequest {

  AutoValue_ThreatMetrixSessionRequest(
      @Nullable String tmSessionId,
      @Nullable String imei) {
    super(tmSessionId, imei);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ThreatMetrixSessionRequest> {
    /**
     * Index 0 is tmSessionID and 1 is imei; the case labels in fromJson follow this order.
     */
    private static final String[] NAMES = {"tmSessionID", "imei"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> tmSessionIdAdapter;
    private final JsonAdapter<String> imeiAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.tmSessionIdAdapter = moshi.adapter(String.class);
      this.imeiAdapter = moshi.adapter(String.class);
    }

    @Override
    public ThreatMetrixSessionRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Both stay null when their key is missing from the input.
      String tmSessionId = null;
      String imei = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            tmSessionId = tmSessionIdAdapter.fromJson(reader);
            break;
          case 1:
            imei = imeiAdapter.fromJson(reader);
            break;
          // An unmatched key is left unconsumed by selectName, so nextName must read it before
          // skipValue discards its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ThreatMetrixSessionRequest(tmSessionId, imei);
    }

    @Override
    public void toJson(JsonWriter writer, ThreatMetrixSessionRequest value) throws IOException {
      writer.beginObject();
      // A null field is left out entirely instead of being written as a JSON null; for example, a
      // value with only imei set produces an object holding the single "imei" key.
      if (value.getTmSessionId() != null) {
        writer.name("tmSessionID");
        tmSessionIdAdapter.toJson(writer, value.getTmSessionId());
      }
      if (value.getImei() != null) {
        writer.name("imei");
        imeiAdapter.toJson(writer, value.getImei());
      }
      writer.endObject();
    }
  }
}
