/*
 * Final request subclass with a nested Moshi adapter that reads and writes a credit top-up as
 * JSON. The adapter caches one delegate per field from Moshi. fromJson walks the object's keys,
 * fills locals that default to null, 0 or 0.0, and builds the request at the end. toJson emits the
 * primitives authType and amount unconditionally and skips any null reference field.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ECashTopUpCreditRequest extends $AutoValue_ECashTopUpCreditRequest {

  AutoValue_ECashTopUpCreditRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      double amount,
      @Nullable String currency) {
    super(msgId, authType, authorization, userType, amount, currency);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ECashTopUpCreditRequest> {
    /**
     * The index of each name is its case number in fromJson: 4 is "amount" and 5 is "currency".
     * Inserting a name shifts every later case.
     */
    private static final String[] NAMES = {"msgID", "authType", "authorization", "userType", "amount", "currency"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> msgIdAdapter;
    private final JsonAdapter<Integer> authTypeAdapter;
    private final JsonAdapter<Authorization> authorizationAdapter;
    private final JsonAdapter<String> userTypeAdapter;
    private final JsonAdapter<Double> amountAdapter;
    private final JsonAdapter<String> currencyAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.msgIdAdapter = moshi.adapter(String.class);
      this.authTypeAdapter = moshi.adapter(int.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
      this.userTypeAdapter = moshi.adapter(String.class);
      // Asking for double.class gives Moshi's primitive adapter, which rejects a JSON null and so
      // protects the unboxing into amount.
      this.amountAdapter = moshi.adapter(double.class);
      this.currencyAdapter = moshi.adapter(String.class);
    }

    @Override
    public ECashTopUpCreditRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String msgId = null;
      int authType = 0;
      Authorization authorization = null;
      String userType = null;
      // A body with no "amount" key yields 0.0, which cannot be told apart from an explicit zero
      // top-up.
      double amount = 0.0;
      String currency = null;
      while (reader.hasNext()) {
        // The key index chooses the branch. -1, for an unknown key, goes to default, and a key
        // seen twice keeps its last value.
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
            amount = amountAdapter.fromJson(reader);
            break;
          case 5:
            currency = currencyAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            // nextName is needed above because selectName leaves an unmatched name in place;
            // skipValue then drops the value, including nested objects or arrays.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ECashTopUpCreditRequest(msgId, authType, authorization, userType, amount, currency);
    }

    @Override
    public void toJson(JsonWriter writer, ECashTopUpCreditRequest value) throws IOException {
      writer.beginObject();
      // msgId, authorization, userType and currency are written only when non-null, so those keys
      // are absent rather than null in the output.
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
      // amount is always written, so a request read from a body without "amount" comes back out
      // with an explicit 0.0.
      writer.name("amount");
      amountAdapter.toJson(writer, value.getAmount());
      if (value.getCurrency() != null) {
        writer.name("currency");
        currencyAdapter.toJson(writer, value.getCurrency());
      }
      writer.endObject();
    }
  }
}
