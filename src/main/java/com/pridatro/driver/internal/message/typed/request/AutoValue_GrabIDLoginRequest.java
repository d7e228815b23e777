/*
 * Reads and writes a login request as a JSON object with two string keys, loginMethod and
 * userPassword. fromJson accepts them in any order and skips unknown keys. toJson always writes
 * both keys, loginMethod first, with no null check on either value.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GrabIDLoginRequest extends $AutoValue_GrabIDLoginRequest {

  AutoValue_GrabIDLoginRequest(
      String loginMethod,
      String userPassword) {
    super(loginMethod, userPassword);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GrabIDLoginRequest> {
    private static final String[] NAMES = {"loginMethod", "userPassword"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> loginMethodAdapter;
    private final JsonAdapter<String> userPasswordAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.loginMethodAdapter = moshi.adapter(String.class);
      this.userPasswordAdapter = moshi.adapter(String.class);
    }

    @Override
    public GrabIDLoginRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String loginMethod = null;
      String userPassword = null;
      while (reader.hasNext()) {
        // selectName returns the index of the matching entry in NAMES, 0 for loginMethod and 1 for
        // userPassword, or -1 for any other key.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            loginMethod = loginMethodAdapter.fromJson(reader);
            break;
          case 1:
            userPassword = userPasswordAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Neither value is checked here; a missing key passes null for that argument.
      return new AutoValue_GrabIDLoginRequest(loginMethod, userPassword);
    }

    @Override
    public void toJson(JsonWriter writer, GrabIDLoginRequest value) throws IOException {
      writer.beginObject();
      writer.name("loginMethod");
      loginMethodAdapter.toJson(writer, value.getLoginMethod());
      writer.name("userPassword");
      userPasswordAdapter.toJson(writer, value.getUserPassword());
      writer.endObject();
    }
  }
}
