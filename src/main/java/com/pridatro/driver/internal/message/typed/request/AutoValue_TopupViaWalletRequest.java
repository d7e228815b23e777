/*
 * Carries a wallet top-up message with authHdr, time, currency and amount as optional Strings, an
 * int authType and an optional Authorization, and serializes it as JSON through Moshi. When built,
 * the adapter looks up a delegate for each property, using the Authorization adapter registered in
 * Moshi for the nested object. fromJson collects keys into locals and then builds the value.
 * toJson follows NAMES order, skipping null values but always writing authType.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_TopupViaWalletRequest extends $AutoValue_TopupViaWalletRequest {

  AutoValue_TopupViaWalletRequest(
      @Nullable String authHdr,
      @Nullable String time,
      @Nullable String currency,
      @Nullable String amount,
      int authType,
      @Nullable Authorization authorization) {
    super(authHdr, time, currency, amount, authType, authorization);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TopupViaWalletRequest> {
    /**
     * Index order drives the switch in fromJson: 0 authHdr, 1 time, 2 currency, 3 amount, 4
     * authType, 5 authorization.
     */
    private static final String[] NAMES = {"authHdr", "time", "currency", "amount", "authType", "authorization"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> authHdrAdapter;
    private final JsonAdapter<String> timeAdapter;
    private final JsonAdapter<String> currencyAdapter;
    private final JsonAdapter<String> amountAdapter;
    private final JsonAdapter<Integer> authTypeAdapter;
    /**
     * The nested authorization object is handed to whatever adapter the Moshi instance supplies
     * for Authorization, so its JSON shape is defined by that adapter.
     */
    private final JsonAdapter<Authorization> authorizationAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.authHdrAdapter = moshi.adapter(String.class);
      this.timeAdapter = moshi.adapter(String.class);
      this.currencyAdapter = moshi.adapter(String.class);
      this.amountAdapter = moshi.adapter(String.class);
      this.authTypeAdapter = moshi.adapter(int.class);
      this.authorizationAdapter = moshi.adapter(Authorization.class);
    }

    @Override
    public TopupViaWalletRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String authHdr = null;
      String time = null;
      String currency = null;
      // amount is kept as a String exactly as the adapter returns it; no numeric parsing or
      // rounding happens in this class.
      String amount = null;
      // A missing authType key leaves 0, which toJson then writes back out.
      int authType = 0;
      Authorization authorization = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            authHdr = authHdrAdapter.fromJson(reader);
            break;
          case 1:
            time = timeAdapter.fromJson(reader);
            break;
          case 2:
            currency = currencyAdapter.fromJson(reader);
            break;
          case 3:
            amount = amountAdapter.fromJson(reader);
            break;
          case 4:
            authType = authTypeAdapter.fromJson(reader);
            break;
          case 5:
            authorization = authorizationAdapter.fromJson(reader);
            break;
          // An unknown key is not consumed by selectName, so nextName reads it before skipValue
          // drops the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_TopupViaWalletRequest(authHdr, time, currency, amount, authType, authorization);
    }

    @Override
    public void toJson(JsonWriter writer, TopupViaWalletRequest value) throws IOException {
      writer.beginObject();
      // Null Strings are left out of the output rather than written as JSON nulls.
      if (value.getAuthHdr() != null) {
        writer.name("authHdr");
        authHdrAdapter.toJson(writer, value.getAuthHdr());
      }
      if (value.getTime() != null) {
        writer.name("time");
        timeAdapter.toJson(writer, value.getTime());
      }
      if (value.getCurrency() != null) {
        writer.name("currency");
        currencyAdapter.toJson(writer, value.getCurrency());
      }
      if (value.getAmount() != null) {
        writer.name("amount");
        amountAdapter.toJson(writer, value.getAmount());
      }
      // authType sits between amount and authorization and is written even when it is 0, so the
      // output always contains it.
      writer.name("authType");
      authTypeAdapter.toJson(writer, value.getAuthType());
      // A null authorization is omitted; otherwise the nested object goes out through the
      // Authorization delegate.
      if (value.getAuthorization() != null) {
        writer.name("authorization");
        authorizationAdapter.toJson(writer, value.getAuthorization());
      }
      writer.endObject();
    }
  }
}
