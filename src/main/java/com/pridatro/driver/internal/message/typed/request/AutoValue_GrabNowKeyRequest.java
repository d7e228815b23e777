/*
 * Reads and writes a request holding a latitude and a longitude as a JSON object of two numbers.
 * Both are primitive doubles, so fromJson starts each at 0.0 and keeps that value when its key is
 * absent. toJson always writes both keys, latitude first.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GrabNowKeyRequest extends $AutoValue_GrabNowKeyRequest {

  AutoValue_GrabNowKeyRequest(
      double latitude,
      double longitude) {
    super(latitude, longitude);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GrabNowKeyRequest> {
    private static final String[] NAMES = {"latitude", "longitude"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Double> latitudeAdapter;
    private final JsonAdapter<Double> longitudeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // double.class yields Moshi's primitive adapter, which fails on a JSON null instead of
      // returning one; its Double result is unboxed on assignment in fromJson.
      this.latitudeAdapter = moshi.adapter(double.class);
      this.longitudeAdapter = moshi.adapter(double.class);
    }

    @Override
    public GrabNowKeyRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      double latitude = 0.0;
      // Because 0.0 is also an ordinary value, a missing longitude can't be told apart from one
      // sent as 0 once the object is built.
      double longitude = 0.0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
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
      return new AutoValue_GrabNowKeyRequest(latitude, longitude);
    }

    @Override
    public void toJson(JsonWriter writer, GrabNowKeyRequest value) throws IOException {
      writer.beginObject();
      writer.name("latitude");
      latitudeAdapter.toJson(writer, value.getLatitude());
      writer.name("longitude");
      longitudeAdapter.toJson(writer, value.getLongitude());
      writer.endObject();
    }
  }
}
