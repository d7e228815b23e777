/*
 * Maps a SelfieBaselinePhotoUploadRequest to and from a five-key JSON object with Moshi. fromJson
 * builds an AutoValue_SelfieBaselinePhotoUploadRequest from whatever keys are present, and toJson
 * always writes all five. Two wire names differ from the Java side: authId travels as "authID" and
 * reference travels as "isReference". A rename on either side must be mirrored in both NAMES and
 * toJson. The authorization value is handed to the Authorization adapter that the Moshi instance
 * supplies.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_SelfieBaselinePhotoUploadRequest extends $AutoValue_SelfieBaselinePhotoUploadRequest {

  AutoValue_SelfieBaselinePhotoUploadRequest(
      int authType,
      Authorization authorization,
      String authId,
      boolean reference,
      String checksum1) {
    super(authType, authorization, authId, reference, checksum1);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SelfieBaselinePhotoUploadRequest> {
    /**
     * "authID" at index 2 and "isReference" at index 3 are the only names that differ from the
     * property names; they line up with cases 2 and 3.
     */
    private static final String[] NAMES = {"authType", "authorization", "authID", "isReference", "checksum1"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> authIdAdapter;
    private final JsonAdapter<Boolean> referenceAdapter;
    private final JsonAdapter<String> checksum1Adapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.authTypeAdapter = moshi.adapter(int.class);
      // The JSON form of authorization follows whatever adapter this Moshi instance returns for
      // Authorization.
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.authIdAdapter = moshi.adapter(String.class);
      this.referenceAdapter = moshi.adapter(boolean.class);
      this.checksum1Adapter = moshi.adapter(String.class);
    }

    @Override
    public SelfieBaselinePhotoUploadRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Missing keys leave authType 0, reference false and the object fields null, so
      // {"authType":1,"isReference":true} yields null authorization, authId and checksum1.
      int authType = 0;
      Authorization authorization = null;
      String authId = null;
      boolean reference = false;
      String checksum1 = null;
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
          // nextName consumes the name that selectName left unread, and skipValue drops its value,
          // including any nesting.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Argument order must match the constructor; authId and checksum1 are both strings, so a
      // swap would still compile.
      return new AutoValue_SelfieBaselinePhotoUploadRequest(authType, authorization, authId, reference, checksum1);
    }

    @Override
    public void toJson(JsonWriter writer, SelfieBaselinePhotoUploadRequest value) throws IOException {
      writer.beginObject();
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.getAuthorization());
      writer.name("authID");
      authIdAdapter.toJson(writer, value.getAuthId());
      // The getter is isReference while the key is "isReference"; fromJson maps only this key to
      // reference, so writing any other name would lose the flag on a round trip.
      writer.name("isReference");
      referenceAdapter.toJson(writer, value.isReference());
      writer.name("checksum1");
      checksum1Adapter.toJson(writer, value.getChecksum1());
      writer.endObject();
    }
  }
}
