/*
 * Maps a SelfieVerifyPhotoUploadRequest to and from a seven-key JSON object with Moshi. It carries
 * the same authType, authorization, authID and isReference keys as the baseline upload, plus three
 * checksum strings. fromJson reads keys in any order into locals and builds an
 * AutoValue_SelfieVerifyPhotoUploadRequest, while toJson writes all seven keys in NAMES order with
 * no null checks. The wire names authID and isReference differ from the properties authId and
 * reference, and they must stay the same in NAMES and in toJson.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_SelfieVerifyPhotoUploadRequest extends $AutoValue_SelfieVerifyPhotoUploadRequest {

  AutoValue_SelfieVerifyPhotoUploadRequest(
      int authType,
      Authorization authorization,
      String authId,
      boolean reference,
      String checksum1,
      String checksum2,
      String checksum3) {
    super(authType, authorization, authId, reference, checksum1, checksum2, checksum3);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SelfieVerifyPhotoUploadRequest> {
    /**
     * Positions map to switch cases: "checksum1" to "checksum3" are indexes 4 to 6, and so cases 4
     * to 6.
     */
    private static final String[] NAMES = {"authType", "authorization", "authID", "isReference", "checksum1", "checksum2", "checksum3"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> authIdAdapter;
    private final JsonAdapter<Boolean> referenceAdapter;
    private final JsonAdapter<String> checksum1Adapter;
    private final JsonAdapter<String> checksum2Adapter;
    private final JsonAdapter<String> checksum3Adapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.authTypeAdapter = moshi.adapter(int.class);
      // The JSON shape of authorization comes from the Authorization adapter this Moshi instance
      // returns.
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.authIdAdapter = moshi.adapter(String.class);
      this.referenceAdapter = moshi.adapter(boolean.class);
      this.checksum1Adapter = moshi.adapter(String.class);
      this.checksum2Adapter = moshi.adapter(String.class);
      this.checksum3Adapter = moshi.adapter(String.class);
    }

    @Override
    public SelfieVerifyPhotoUploadRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Absent keys keep these defaults, so {"checksum1":"a","checksum3":"c"} leaves checksum2
      // null, authType 0 and reference false.
      int authType = 0;
      Authorization authorization = null;
      String authId = null;
      boolean reference = false;
      String checksum1 = null;
      String checksum2 = null;
      String checksum3 = null;
      // Keys are matched by name rather than by position, so the order of the checksums in the
      // input does not matter; a repeated key overwrites the earlier value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            authType = authTypeAdapter.fromJson(reader);
            break;
          case 1:
            authorization = authorizationAdapter.fromJson(reader);
            break;
          case 2:
            authId = authIdAdapter.fromJson(reader);
            break;
          case 3:
            reference = referenceAdapter.fromJson(reader);
            break;
          case 4:
            checksum1 = checksum1Adapter.fromJson(reader);
            break;
          case 5:
            checksum2 = checksum2Adapter.fromJson(reader);
            break;
          case 6:
            checksum3 = checksum3Adapter.fromJson(reader);
            break;
          // selectName does not consume an unlisted name, so nextName takes it before skipValue
          // discards the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Argument order must match the constructor; authId and the three checksums are all strings,
      // so swapping them would still compile.
      return new AutoValue_SelfieVerifyPhotoUploadRequest(authType, authorization, authId, reference, checksum1, checksum2, checksum3);
    }

    @Override
    public void toJson(JsonWriter writer, SelfieVerifyPhotoUploadRequest value) throws IOException {
      writer.beginObject();
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.getAuthorization());
      writer.name("authID");
      authIdAdapter.toJson(writer, value.getAuthId());
      // This key matches NAMES index 3; isReference is the getter for the reference property.
      writer.name("isReference");
      referenceAdapter.toJson(writer, value.isReference());
      // The three checksums are written in numeric order, each one unconditionally.
      writer.name("checksum1");
      checksum1Adapter.toJson(writer, value.getChecksum1());
      writer.name("checksum2");
      checksum2Adapter.toJson(writer, value.getChecksum2());
      writer.name("checksum3");
      checksum3Adapter.toJson(writer, value.getChecksum3());
      writer.endObject();
    }
  }
}
