/*
 * Final request subclass with a nested Moshi adapter that turns the five-field account
 * registration request into a JSON object and back. The adapter takes its per-field delegates from
 * Moshi once, when it is built. fromJson collects values by key into locals that start at null or
 * 0 and then calls the constructor once. toJson writes authType every time and writes the four
 * nullable fields only when they are present.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ECashRegisterAccountRequest extends $AutoValue_ECashRegisterAccountRequest {

  AutoValue_ECashRegisterAccountRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      @Nullable String encryptedPin) {
    super(msgId, authType, authorization, userType, encryptedPin);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ECashRegisterAccountRequest> {
    /**
     * The key "encryptedPIN" is spelled in capitals, unlike the field name. It sits at index 4,
     * which must match case 4 in fromJson.
     */
    private static final String[] NAMES = {"msgID", "authType", "authorization", "userType", "encryptedPIN"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> msgIdAdapter;
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> userTypeAdapter;
    private final JsonAdapter<String> encryptedPinAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.msgIdAdapter = moshi.adapter(String.class);
      // The primitive int adapter refuses a JSON null, which keeps the unboxing into authType from
      // failing with a NullPointerException.
      this.authTypeAdapter = moshi.adapter(int.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.userTypeAdapter = moshi.adapter(String.class);
      this.encryptedPinAdapter = moshi.adapter(String.class);
    }

    @Override
    public ECashRegisterAccountRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String msgId = null;
      // A missing "authType" key leaves 0, so a body that omits it cannot be told apart from one
      // that sends 0.
      int authType = 0;
      Authorization authorization = null;
      String userType = null;
      String encryptedPin = null;
      // Keys are accepted in any order. A key that appears twice keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            msgId = msgIdAdapter.fromJson(reader);
            break;
          case 1:
            authType = authTypeAdapter.fromJson(reader);
            break;
          case 2:
            authorization = authorizationAdapter.fromJson(reader);
            break;
          case 3:
            userType = userTypeAdapter.fromJson(reader);
            break;
          case 4:
            encryptedPin = encryptedPinAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            // Unmatched keys are skipped whole, so the server can add fields without breaking this
            // parse; nextName above consumes the name first because selectName did not.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ECashRegisterAccountRequest(msgId, authType, authorization, userType, encryptedPin);
    }

    @Override
    public void toJson(JsonWriter writer, ECashRegisterAccountRequest value) throws IOException {
      writer.beginObject();
      // Each nullable field is written only when non-null, so the JSON never contains an explicit
      // null for these keys.
      if (value.getMsgId() != null) {
        writer.name("msgID");
        msgIdAdapter.toJson(writer, value.getMsgId());
      }
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      if (value.getAuthorization() != null) {
        writer.name("authorization");
        authorizationAdapter.toJson(writer, value.getAuthorization());
      }
      if (value.getUserType() != null) {
        writer.name("userType");
        userTypeAdapter.toJson(writer, value.getUserType());
      }
      // encryptedPin follows the same rule: a request built without a PIN produces no
      // "encryptedPIN" key at all.
      if (value.getEncryptedPin() != null) {
        writer.name("encryptedPIN");
        encryptedPinAdapter.toJson(writer, value.getEncryptedPin());
      }
      writer.endObject();
    }
  }
}
