/*
 * Carries a wallet list query with an optional msgID, an optional Authorization, an int authType
 * and an optional list of integer types, and converts it to and from JSON with Moshi. The adapter
 * gets one delegate per property when it is built, with a parameterized list adapter for types.
 * fromJson routes keys by their index in NAMES into locals. toJson leaves out null values but
 * always writes authType.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_WalletListRequest extends $AutoValue_WalletListRequest {

  AutoValue_WalletListRequest(
      @Nullable String msgId,
      @Nullable Authorization authorization,
      int authType,
      @Nullable List<Integer> types) {
    super(msgId, authorization, authType, types);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WalletListRequest> {
    /**
     * Index order: 0 msgID, 1 authorization, 2 authType, 3 types; fromJson's case labels rely on
     * it.
     */
    private static final String[] NAMES = {"msgID", "authorization", "authType", "types"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> msgIdAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<List<Integer>> typesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.msgIdAdapter = moshi.adapter(String.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.authTypeAdapter = moshi.adapter(int.class);
      // The parameterized List of Integer type keeps the element type available to Moshi despite
      // erasure, so each array element is read as an Integer.
      this.typesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    }

    @Override
    public WalletListRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String msgId = null;
      Authorization authorization = null;
      // A missing authType reads as 0, while the object and list fields stay null.
      int authType = 0;
      List<Integer> types = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            msgId = msgIdAdapter.fromJson(reader);
            break;
          case 1:
            authorization = authorizationAdapter.fromJson(reader);
            break;
          case 2:
            authType = authTypeAdapter.fromJson(reader);
            break;
          case 3:
            types = typesAdapter.fromJson(reader);
            break;
          // selectName does not consume an unknown key, so nextName must read it before skipValue
          // drops the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_WalletListRequest(msgId, authorization, authType, types);
    }

    @Override
    public void toJson(JsonWriter writer, WalletListRequest value) throws IOException {
      writer.beginObject();
      // Null values are left out entirely rather than written as JSON nulls.
      if (value.getMsgId() != null) {
        writer.name("msgID");
        msgIdAdapter.toJson(writer, value.getMsgId());
      }
      if (value.getAuthorization() != null) {
        writer.name("authorization");
        authorizationAdapter.toJson(writer, value.getAuthorization());
      }
      // authType is an int with no null state, so it is always written, between authorization and
      // types.
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      // Only a null list is left out; an empty list is still written as an empty JSON array.
      if (value.getTypes() != null) {
        writer.name("types");
        typesAdapter.toJson(writer, value.getTypes());
      }
      writer.endObject();
    }
  }
}
