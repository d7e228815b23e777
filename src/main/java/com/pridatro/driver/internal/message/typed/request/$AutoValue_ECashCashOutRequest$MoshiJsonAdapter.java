/*
 * Converts ECashCashOutRequest to and from JSON holding a message id, authType, a nested
 * authorization, a user type, an encrypted PIN, a double amount, a currency string and an integer
 * destination. fromJson fills one local per key by its index in NAMES and builds an
 * AutoValue_ECashCashOutRequest. toJson writes the keys back in NAMES order, leaving out null
 * references but always writing the three primitives.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ECashCashOutRequest$MoshiJsonAdapter extends JsonAdapter<ECashCashOutRequest> {
  /**
   * There are eight keys, indexes 0 to 7: amount is 5, currency 6 and destination 7, and the first
   * five match the first five of the ECashBindApplyRequest adapter.
   */
  private static final String[] NAMES = {"msgID", "authType", "authorization", "userType", "encryptedPIN", "amount", "currency", "destination"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<Integer> authTypeAdapter;
  private final JsonAdapter<Authorization> authorizationAdapter;
  private final JsonAdapter<String> userTypeAdapter;
  private final JsonAdapter<String> encryptedPinAdapter;
  private final JsonAdapter<Double> amountAdapter;
  private final JsonAdapter<String> currencyAdapter;
  private final JsonAdapter<Integer> destinationAdapter;

  public $AutoValue_ECashCashOutRequest$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.authTypeAdapter = moshi.adapter(int.class);
    this.authorizationAdapter = moshi.adapter(Authorization.class);
    this.userTypeAdapter = moshi.adapter(String.class);
    this.encryptedPinAdapter = moshi.adapter(String.class);
    // amount goes through the double adapter, so a value such as 12.5 round-trips as a JSON
    // number, and a JSON integer such as 10 is read as 10.0.
    this.amountAdapter = moshi.adapter(double.class);
    this.currencyAdapter = moshi.adapter(String.class);
    this.destinationAdapter = moshi.adapter(int.class);
  }

  @Override
  public ECashCashOutRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    int authType = 0;
    Authorization authorization = null;
    String userType = null;
    String encryptedPin = null;
    // Primitive defaults apply when keys are absent: amount is 0.0, and authType and destination
    // are 0. A JSON null for any of the three fails instead.
    double amount = 0.0;
    String currency = null;
    int destination = 0;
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
        case 5:
          amount = amountAdapter.fromJson(reader);
          break;
        case 6:
          currency = currencyAdapter.fromJson(reader);
          break;
        case 7:
          destination = destinationAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ECashCashOutRequest(msgId, authType, authorization, userType, encryptedPin, amount, currency, destination);
  }

  @Override
  public void toJson(JsonWriter writer, ECashCashOutRequest value) throws IOException {
    writer.beginObject();
    if (value.msgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.msgId());
    }
    writer.name("authType");
    authTypeAdapter.toJson(writer, value.authType());
    if (value.authorization() != null) {
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.authorization());
    }
    if (value.userType() != null) {
      writer.name("userType");
      userTypeAdapter.toJson(writer, value.userType());
    }
    if (value.encryptedPin() != null) {
      writer.name("encryptedPIN");
      encryptedPinAdapter.toJson(writer, value.encryptedPin());
    }
    // amount is written with no check, so 0.0 appears in the output instead of being dropped;
    // currency, by contrast, is left out when null.
    writer.name("amount");
    amountAdapter.toJson(writer, value.amount());
    if (value.currency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.currency());
    }
    // destination closes the object and is written whatever its value.
    writer.name("destination");
    destinationAdapter.toJson(writer, value.destination());
    writer.endObject();
  }
}
