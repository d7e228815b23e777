/*
 * Converts SelfieUploadResponseEvent to and from a JSON object of five optional strings: authID,
 * url1, url2, url3 and error. Every field is nullable, so fromJson leaves any key it never sees as
 * null. toJson writes only the keys whose values are non-null. Names are matched through OPTIONS,
 * the match index picks which local to fill, and unknown keys are skipped.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_SelfieUploadResponseEvent$MoshiJsonAdapter extends JsonAdapter<SelfieUploadResponseEvent> {
  /**
   * The NAMES order fixes the selectName index (authID 0, url1 1, url2 2, url3 3, error 4),
   * matching the case labels in fromJson.
   */
  private static final String[] NAMES = {"authID", "url1", "url2", "url3", "error"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> authIDAdapter;
  private final JsonAdapter<String> url1Adapter;
  private final JsonAdapter<String> url2Adapter;
  private final JsonAdapter<String> url3Adapter;
  private final JsonAdapter<String> errorAdapter;

  public $AutoValue_SelfieUploadResponseEvent$MoshiJsonAdapter(Moshi moshi) {
    this.authIDAdapter = moshi.adapter(String.class);
    this.url1Adapter = moshi.adapter(String.class);
    this.url2Adapter = moshi.adapter(String.class);
    this.url3Adapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
  }

  @Override
  public SelfieUploadResponseEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String authID = null;
    String url1 = null;
    String url2 = null;
    String url3 = null;
    // All five start as null, so an input of {} yields an event whose fields are all null.
    String error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          authID = authIDAdapter.fromJson(reader);
          break;
        case 1:
          url1 = url1Adapter.fromJson(reader);
          break;
        case 2:
          url2 = url2Adapter.fromJson(reader);
          break;
        case 3:
          url3 = url3Adapter.fromJson(reader);
          break;
        case 4:
          error = errorAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The constructor arguments follow NAMES order, with authID first and error last.
    return new AutoValue_SelfieUploadResponseEvent(authID, url1, url2, url3, error);
  }

  @Override
  public void toJson(JsonWriter writer, SelfieUploadResponseEvent value) throws IOException {
    writer.beginObject();
    // Each field is checked on its own, so with only authID and error set, the output has just
    // those two keys, in NAMES order.
    if (value.getAuthID() != null) {
      writer.name("authID");
      authIDAdapter.toJson(writer, value.getAuthID());
    }
    if (value.getUrl1() != null) {
      writer.name("url1");
      url1Adapter.toJson(writer, value.getUrl1());
    }
    if (value.getUrl2() != null) {
      writer.name("url2");
      url2Adapter.toJson(writer, value.getUrl2());
    }
    if (value.getUrl3() != null) {
      writer.name("url3");
      url3Adapter.toJson(writer, value.getUrl3());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    writer.endObject();
  }
}
