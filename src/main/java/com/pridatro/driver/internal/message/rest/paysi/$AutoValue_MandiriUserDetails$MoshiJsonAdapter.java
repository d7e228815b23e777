/*
 * Converts user detail records to and from JSON objects with Moshi. Reading walks the object's
 * keys once and matches each against a fixed key table by position. It fills local strings that
 * start as null and skips unknown keys. Writing emits only the non-null properties, under the same
 * keys the reader expects, so a value written and read back comes out equal field for field. Each
 * of the seven properties gets its own String adapter from the Moshi instance at construction.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_MandiriUserDetails$MoshiJsonAdapter extends JsonAdapter<MandiriUserDetails> {
  /**
   * Wire keys in switch order, from index 0 for msgID to index 6 for encryptedOTP. Reordering this
   * array without renumbering the cases in fromJson would route values into the wrong fields.
   */
  private static final String[] NAMES = {"msgID", "userType", "name", "email", "mobileNo", "encryptedPIN", "encryptedOTP"};
  /**
   * Built once from NAMES and shared by all instances; selectName returns the matched index, or -1
   * when the key is not in the table.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<String> userTypeAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> emailAdapter;
  private final JsonAdapter<String> mobileNoAdapter;
  private final JsonAdapter<String> encryptedPinAdapter;
  private final JsonAdapter<String> encryptedOtpAdapter;

  public $AutoValue_MandiriUserDetails$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.userTypeAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.emailAdapter = moshi.adapter(String.class);
    this.mobileNoAdapter = moshi.adapter(String.class);
    this.encryptedPinAdapter = moshi.adapter(String.class);
    this.encryptedOtpAdapter = moshi.adapter(String.class);
  }

  @Override
  public MandiriUserDetails fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Every property starts null, so a key missing from the JSON leaves that property null in the
    // result.
    String msgId = null;
    String userType = null;
    String name = null;
    String email = null;
    String mobileNo = null;
    String encryptedPin = null;
    String encryptedOtp = null;
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          userType = userTypeAdapter.fromJson(reader);
          break;
        case 2:
          name = nameAdapter.fromJson(reader);
          break;
        case 3:
          email = emailAdapter.fromJson(reader);
          break;
        case 4:
          mobileNo = mobileNoAdapter.fromJson(reader);
          break;
        case 5:
          encryptedPin = encryptedPinAdapter.fromJson(reader);
          break;
        case 6:
          encryptedOtp = encryptedOtpAdapter.fromJson(reader);
          break;
        // On -1, selectName has not consumed the name, so the name and then its value must both be
        // read off before the loop can continue.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_MandiriUserDetails(msgId, userType, name, email, mobileNo, encryptedPin, encryptedOtp);
  }

  @Override
  public void toJson(JsonWriter writer, MandiriUserDetails value) throws IOException {
    writer.beginObject();
    // Null properties are left out rather than written as JSON null; reading treats a missing key
    // as null, so the round trip holds.
    if (value.getMsgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.getMsgId());
    }
    if (value.getUserType() != null) {
      writer.name("userType");
      userTypeAdapter.toJson(writer, value.getUserType());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getEmail() != null) {
      writer.name("email");
      emailAdapter.toJson(writer, value.getEmail());
    }
    if (value.getMobileNo() != null) {
      writer.name("mobileNo");
      mobileNoAdapter.toJson(writer, value.getMobileNo());
    }
    if (value.getEncryptedPin() != null) {
      writer.name("encryptedPIN");
      encryptedPinAdapter.toJson(writer, value.getEncryptedPin());
    }
    if (value.getEncryptedOtp() != null) {
      writer.name("encryptedOTP");
      encryptedOtpAdapter.toJson(writer, value.getEncryptedOtp());
    }
    writer.endObject();
  }
}
