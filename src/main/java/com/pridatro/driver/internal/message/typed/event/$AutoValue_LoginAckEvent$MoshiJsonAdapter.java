/*
 * Reads and writes LoginAckEvent as a flat JSON object with fifteen members: three ints (code,
 * category and driverType) and twelve optional strings. fromJson keeps one local per member, each
 * starting at 0 or null, and fills them as names are matched through OPTIONS. It then hands all
 * fifteen to AutoValue_LoginAckEvent in NAMES order. toJson writes the members in the same order,
 * always writing the three ints and skipping any null string.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_LoginAckEvent$MoshiJsonAdapter extends JsonAdapter<LoginAckEvent> {
  /**
   * Each entry's position is its case label in fromJson, for example code 0, category 9,
   * driverType 10 and referralCode 14. Adding a member means appending it here, adding an adapter
   * field, a local and a case, and extending the constructor call and toJson.
   */
  private static final String[] NAMES = {"code", "message", "updateMessage", "latestVersion", "username", "name", "phone", "email", "country", "category", "driverType", "currency", "token", "leanplumUserId", "referralCode"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> codeAdapter;
  private final JsonAdapter<String> messageAdapter;
  private final JsonAdapter<String> updateMessageAdapter;
  private final JsonAdapter<String> latestVersionAdapter;
  private final JsonAdapter<String> usernameAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> phoneAdapter;
  private final JsonAdapter<String> emailAdapter;
  private final JsonAdapter<String> countryAdapter;
  private final JsonAdapter<Integer> categoryAdapter;
  private final JsonAdapter<Integer> driverTypeAdapter;
  private final JsonAdapter<String> currencyAdapter;
  private final JsonAdapter<String> tokenAdapter;
  private final JsonAdapter<String> leanplumUserIdAdapter;
  private final JsonAdapter<String> referralCodeAdapter;

  public $AutoValue_LoginAckEvent$MoshiJsonAdapter(Moshi moshi) {
    // code, category and driverType use primitive int adapters that read with nextInt. A JSON null
    // or a non-integral number such as 1.5 for any of them therefore fails instead of decoding.
    this.codeAdapter = moshi.adapter(int.class);
    this.messageAdapter = moshi.adapter(String.class);
    this.updateMessageAdapter = moshi.adapter(String.class);
    this.latestVersionAdapter = moshi.adapter(String.class);
    this.usernameAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.phoneAdapter = moshi.adapter(String.class);
    this.emailAdapter = moshi.adapter(String.class);
    this.countryAdapter = moshi.adapter(String.class);
    this.categoryAdapter = moshi.adapter(int.class);
    this.driverTypeAdapter = moshi.adapter(int.class);
    this.currencyAdapter = moshi.adapter(String.class);
    this.tokenAdapter = moshi.adapter(String.class);
    this.leanplumUserIdAdapter = moshi.adapter(String.class);
    this.referralCodeAdapter = moshi.adapter(String.class);
  }

  @Override
  public LoginAckEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Ints default to 0 and strings to null. A member missing from the input is therefore
    // indistinguishable from a sent 0, or from an explicit JSON null for a string.
    int code = 0;
    String message = null;
    String updateMessage = null;
    String latestVersion = null;
    String username = null;
    String name = null;
    String phone = null;
    String email = null;
    String country = null;
    int category = 0;
    int driverType = 0;
    String currency = null;
    String token = null;
    String leanplumUserId = null;
    String referralCode = null;
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one, because each case
      // simply reassigns its local.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          code = codeAdapter.fromJson(reader);
          break;
        case 1:
          message = messageAdapter.fromJson(reader);
          break;
        case 2:
          updateMessage = updateMessageAdapter.fromJson(reader);
          break;
        case 3:
          latestVersion = latestVersionAdapter.fromJson(reader);
          break;
        case 4:
          username = usernameAdapter.fromJson(reader);
          break;
        case 5:
          name = nameAdapter.fromJson(reader);
          break;
        case 6:
          phone = phoneAdapter.fromJson(reader);
          break;
        case 7:
          email = emailAdapter.fromJson(reader);
          break;
        case 8:
          country = countryAdapter.fromJson(reader);
          break;
        case 9:
          category = categoryAdapter.fromJson(reader);
          break;
        case 10:
          driverType = driverTypeAdapter.fromJson(reader);
          break;
        case 11:
          currency = currencyAdapter.fromJson(reader);
          break;
        case 12:
          token = tokenAdapter.fromJson(reader);
          break;
        case 13:
          leanplumUserId = leanplumUserIdAdapter.fromJson(reader);
          break;
        case 14:
          referralCode = referralCodeAdapter.fromJson(reader);
          break;
        // selectName does not consume an unmatched name, so nextName reads it and skipValue
        // discards its value. This lets extra fields pass without error.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments follow NAMES order. Swapping two adjacent String arguments here would still
    // compile but silently exchange fields, for example name and phone.
    return new AutoValue_LoginAckEvent(code, message, updateMessage, latestVersion, username, name, phone, email, country, category, driverType, currency, token, leanplumUserId, referralCode);
  }

  @Override
  public void toJson(JsonWriter writer, LoginAckEvent value) throws IOException {
    // Output keys follow NAMES order, though fromJson itself accepts members in any order.
    writer.beginObject();
    writer.name("code");
    codeAdapter.toJson(writer, value.getCode());
    // Null strings are omitted rather than written as JSON null, so a value with code 1 and every
    // string null becomes {"code":1,"category":0,"driverType":0}.
    if (value.getMessage() != null) {
      writer.name("message");
      messageAdapter.toJson(writer, value.getMessage());
    }
    if (value.getUpdateMessage() != null) {
      writer.name("updateMessage");
      updateMessageAdapter.toJson(writer, value.getUpdateMessage());
    }
    if (value.getLatestVersion() != null) {
      writer.name("latestVersion");
      latestVersionAdapter.toJson(writer, value.getLatestVersion());
    }
    if (value.getUsername() != null) {
      writer.name("username");
      usernameAdapter.toJson(writer, value.getUsername());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getPhone() != null) {
      writer.name("phone");
      phoneAdapter.toJson(writer, value.getPhone());
    }
    if (value.getEmail() != null) {
      writer.name("email");
      emailAdapter.toJson(writer, value.getEmail());
    }
    if (value.getCountry() != null) {
      writer.name("country");
      countryAdapter.toJson(writer, value.getCountry());
    }
    // category and driverType are written unconditionally between country and currency, so
    // decoding a message without them and encoding it again adds both as 0.
    writer.name("category");
    categoryAdapter.toJson(writer, value.getCategory());
    writer.name("driverType");
    driverTypeAdapter.toJson(writer, value.getDriverType());
    if (value.getCurrency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.getCurrency());
    }
    if (value.getToken() != null) {
      writer.name("token");
      tokenAdapter.toJson(writer, value.getToken());
    }
    if (value.getLeanplumUserId() != null) {
      writer.name("leanplumUserId");
      leanplumUserIdAdapter.toJson(writer, value.getLeanplumUserId());
    }
    if (value.getReferralCode() != null) {
      writer.name("referralCode");
      referralCodeAdapter.toJson(writer, value.getReferralCode());
    }
    writer.endObject();
  }
}
