/*
 * Maps a check-binding response to and from JSON with Moshi. Each key in the input is matched by
 * position against NAMES and decoded with its String adapter into a local variable; the value is
 * built once the object closes. Unknown keys are skipped. The writer emits only the getters that
 * return non-null, in NAMES order.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_MandiriCheckBindingResponse$MoshiJsonAdapter extends JsonAdapter<MandiriCheckBindingResponse> {
  /**
   * The order of these keys defines the indexes 0 to 3 used in the switch below; inserting a key
   * in the middle would shift every later case.
   */
  private static final String[] NAMES = {"msgID", "bindingStatus", "accountStatus", "error"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<String> bindingStatusAdapter;
  private final JsonAdapter<String> accountStatusAdapter;
  private final JsonAdapter<String> errorAdapter;

  public $AutoValue_MandiriCheckBindingResponse$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.bindingStatusAdapter = moshi.adapter(String.class);
    this.accountStatusAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
  }

  @Override
  public MandiriCheckBindingResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    String bindingStatus = null;
    String accountStatus = null;
    String error = null;
    while (reader.hasNext()) {
      // A key present in the JSON fills its variable; a key that is absent leaves its variable
      // null. For example {"bindingStatus":"B"} gives null msgId, accountStatus and error.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          bindingStatus = bindingStatusAdapter.fromJson(reader);
          break;
        case 2:
          accountStatus = accountStatusAdapter.fromJson(reader);
          break;
        case 3:
          error = errorAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments go in constructor order: msgId, bindingStatus, accountStatus, error.
    return new AutoValue_MandiriCheckBindingResponse(msgId, bindingStatus, accountStatus, error);
  }

  @Override
  public void toJson(JsonWriter writer, MandiriCheckBindingResponse value) throws IOException {
    // Each field is written only when its getter returns non-null, so an all-null value serializes
    // as {}.
    writer.beginObject();
    if (value.getMsgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.getMsgId());
    }
    if (value.getBindingStatus() != null) {
      writer.name("bindingStatus");
      bindingStatusAdapter.toJson(writer, value.getBindingStatus());
    }
    if (value.getAccountStatus() != null) {
      writer.name("accountStatus");
      accountStatusAdapter.toJson(writer, value.getAccountStatus());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    writer.endObject();
  }
}
