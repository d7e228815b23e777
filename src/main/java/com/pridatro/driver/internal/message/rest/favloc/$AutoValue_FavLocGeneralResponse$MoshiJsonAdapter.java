/*
 * Moshi adapter that reads and writes FavLocGeneralResponse as a flat JSON object with the keys
 * status, message, quota, quotaExhausted and clearFavLoc. Reading starts every field at a default,
 * overwrites it as known keys arrive in any order and skips unknown keys. It then builds the value
 * in one constructor call. Writing emits the two nullable fields only when they are set, and
 * always emits the three primitives.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FavLocGeneralResponse$MoshiJsonAdapter extends JsonAdapter<FavLocGeneralResponse> {
  /**
   * The order of NAMES fixes the index selectName returns, so it must line up with the switch
   * cases in fromJson.
   */
  private static final String[] NAMES = {"status", "message", "quota", "quotaExhausted", "clearFavLoc"};
  /**
   * Built once for the class, so selectName can match keys without creating a String for each name
   * read.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> getStatusAdapter;
  private final JsonAdapter<String> getMessageAdapter;
  private final JsonAdapter<Integer> getQuotaAdapter;
  private final JsonAdapter<Boolean> isQuotaExhaustedAdapter;
  private final JsonAdapter<Boolean> shouldClearFavLocAdapter;

  public $AutoValue_FavLocGeneralResponse$MoshiJsonAdapter(Moshi moshi) {
    this.getStatusAdapter = moshi.adapter(Integer.class);
    this.getMessageAdapter = moshi.adapter(String.class);
    this.getQuotaAdapter = moshi.adapter(int.class);
    this.isQuotaExhaustedAdapter = moshi.adapter(boolean.class);
    this.shouldClearFavLocAdapter = moshi.adapter(boolean.class);
  }

  @Override
  public FavLocGeneralResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer getStatus = null;
    String getMessage = null;
    // Missing primitives keep these defaults; for example, {"status":1} reads as status 1, message
    // null, quota 0 and both flags false.
    int getQuota = 0;
    boolean isQuotaExhausted = false;
    boolean shouldClearFavLoc = false;
    while (reader.hasNext()) {
      // A repeated key reassigns its local, so the last occurrence wins.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          getStatus = getStatusAdapter.fromJson(reader);
          break;
        case 1:
          getMessage = getMessageAdapter.fromJson(reader);
          break;
        case 2:
          getQuota = getQuotaAdapter.fromJson(reader);
          break;
        case 3:
          isQuotaExhausted = isQuotaExhaustedAdapter.fromJson(reader);
          break;
        case 4:
          shouldClearFavLoc = shouldClearFavLocAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // The name is read first because selectName leaves it unread when nothing matches;
          // skipping the value, nested or not, leaves the reader on the next key.
          reader.skipValue();
      }
    }
    reader.endObject();
    // Built only after endObject succeeds, so a malformed object fails before any value is
    // created.
    return new AutoValue_FavLocGeneralResponse(getStatus, getMessage, getQuota, isQuotaExhausted, shouldClearFavLoc);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocGeneralResponse value) throws IOException {
    writer.beginObject();
    // A null status or message is left out rather than written as JSON null; reading that output
    // back gives null again, so round trips keep the value.
    if (value.getStatus() != null) {
      writer.name("status");
      getStatusAdapter.toJson(writer, value.getStatus());
    }
    if (value.getMessage() != null) {
      writer.name("message");
      getMessageAdapter.toJson(writer, value.getMessage());
    }
    // Primitives are written every time, so the output always contains quota, quotaExhausted and
    // clearFavLoc, even when they are 0 or false.
    writer.name("quota");
    getQuotaAdapter.toJson(writer, value.getQuota());
    writer.name("quotaExhausted");
    isQuotaExhaustedAdapter.toJson(writer, value.isQuotaExhausted());
    writer.name("clearFavLoc");
    shouldClearFavLocAdapter.toJson(writer, value.shouldClearFavLoc());
    writer.endObject();
  }
}
