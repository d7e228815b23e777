/*
 * Turns a PackagesExistRequest, made of two boolean flags, into the JSON object
 * {"packagesExist":b,"enabled":b} with Moshi, and parses that object back into an
 * AutoValue_PackagesExistRequest. Both keys are always written, and fromJson treats a missing key
 * as false.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_PackagesExistRequest extends $AutoValue_PackagesExistRequest {

  AutoValue_PackagesExistRequest(
      boolean packagesExist,
      boolean enabled) {
    super(packagesExist, enabled);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PackagesExistRequest> {
    /**
     * Index 0 and index 1 here are cases 0 and 1 in fromJson.
     */
    private static final String[] NAMES = {"packagesExist", "enabled"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Boolean> packagesExistAdapter;
    private final JsonAdapter<Boolean> enabledAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Both flags use the primitive boolean adapter, so they travel as JSON true or false.
      this.packagesExistAdapter = moshi.adapter(boolean.class);
      this.enabledAdapter = moshi.adapter(boolean.class);
    }

    @Override
    public PackagesExistRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Defaults apply when a key is absent: {"enabled":true} gives packagesExist false and
      // enabled true.
      boolean packagesExist = false;
      boolean enabled = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            packagesExist = packagesExistAdapter.fromJson(reader);
            break;
          case 1:
            enabled = enabledAdapter.fromJson(reader);
            break;
          // nextName takes the name that selectName did not consume, and skipValue discards its
          // value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_PackagesExistRequest(packagesExist, enabled);
    }

    @Override
    public void toJson(JsonWriter writer, PackagesExistRequest value) throws IOException {
      writer.beginObject();
      // The key strings written here must match NAMES for a written request to read back with the
      // same flags.
      writer.name("packagesExist");
      packagesExistAdapter.toJson(writer, value.getPackagesExist());
      writer.name("enabled");
      enabledAdapter.toJson(writer, value.getEnabled());
      writer.endObject();
    }
  }
}
