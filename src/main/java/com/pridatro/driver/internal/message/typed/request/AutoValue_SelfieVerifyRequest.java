/*
 * Holds the four values of a SelfieVerifyRequest and converts them to and from a JSON object
 * through Moshi. The nested adapter gets one delegate adapter per property from the Moshi instance
 * when it is built. fromJson matches keys against a fixed option table and fills locals before
 * building the value, while toJson writes every key in one fixed order. Two JSON keys differ from
 * the property names: authId travels as "authID" and reference as "isReference".
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_SelfieVerifyRequest extends $AutoValue_SelfieVerifyRequest {

  AutoValue_SelfieVerifyRequest(
      int authType,
      Authorization authorization,
      String authId,
      boolean reference) {
    super(authType, authorization, authId, reference);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SelfieVerifyRequest> {
    /**
     * Position in this array is the index selectName returns: 0 authType, 1 authorization, 2
     * authID, 3 isReference; the switch cases in fromJson depend on this order, so reordering here
     * requires reordering them too.
     */
    private static final String[] NAMES = {"authType", "authorization", "authID", "isReference"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> authIdAdapter;
    private final JsonAdapter<Boolean> referenceAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.authTypeAdapter = moshi.adapter(int.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.authIdAdapter = moshi.adapter(String.class);
      this.referenceAdapter = moshi.adapter(boolean.class);
    }

    @Override
    public SelfieVerifyRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // These defaults stand for keys absent from the input: a missing authType reads as 0, a
      // missing isReference as false, and the two object fields stay null.
      int authType = 0;
      Authorization authorization = null;
      String authId = null;
      boolean reference = false;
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
          // selectName returns -1 for an unmatched key without consuming it, so the name is read
          // first and only then can skipValue drop the value, keeping the reader aligned on the
          // next key.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_SelfieVerifyRequest(authType, authorization, authId, reference);
    }

    @Override
    public void toJson(JsonWriter writer, SelfieVerifyRequest value) throws IOException {
      // No null check guards any key here, so all four keys always appear in the output, in NAMES
      // order.
      writer.beginObject();
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.getAuthorization());
      writer.name("authID");
      authIdAdapter.toJson(writer, value.getAuthId());
      writer.name("isReference");
      referenceAdapter.toJson(writer, value.isReference());
      writer.endObject();
    }
  }
}
