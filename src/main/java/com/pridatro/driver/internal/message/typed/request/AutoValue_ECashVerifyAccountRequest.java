/*
 * Converts an e-cash account verification request to and from a JSON object with the keys msgID,
 * authType, authorization and userType. The outer class only forwards its four values to its
 * superclass constructor. The nested adapter takes one delegate per field from Moshi once, at
 * construction. fromJson fills locals from the keys in any order and builds the object after
 * endObject, while toJson writes the keys in NAMES order.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ECashVerifyAccountRequest extends $AutoValue_ECashVerifyAccountRequest {

  AutoValue_ECashVerifyAccountRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType) {
    super(msgId, authType, authorization, userType);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ECashVerifyAccountRequest> {
    /**
     * Each name's position is its case number in fromJson, so the array and the switch must stay
     * aligned; the key is spelled msgID, so an input key msgId does not match and is skipped.
     */
    private static final String[] NAMES = {"msgID", "authType", "authorization", "userType"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> msgIdAdapter;
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> userTypeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.msgIdAdapter = moshi.adapter(String.class);
      // int.class gives the primitive adapter, which fails on a JSON null for authType; a missing
      // key instead leaves authType at 0.
      this.authTypeAdapter = moshi.adapter(int.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.userTypeAdapter = moshi.adapter(String.class);
    }

    @Override
    public ECashVerifyAccountRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String msgId = null;
      int authType = 0;
      Authorization authorization = null;
      String userType = null;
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
          // selectName returns -1 without consuming an unmatched name, which is why nextName must
          // run before skipValue.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ECashVerifyAccountRequest(msgId, authType, authorization, userType);
    }

    @Override
    public void toJson(JsonWriter writer, ECashVerifyAccountRequest value) throws IOException {
      writer.beginObject();
      // Null fields are omitted rather than written as null, and an omitted key reads back as
      // null, so such values survive a round trip.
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
      writer.endObject();
    }
  }
}
