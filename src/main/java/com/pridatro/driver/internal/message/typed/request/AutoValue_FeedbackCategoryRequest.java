/*
 * Reads and writes a feedback category request as a JSON object with a locale string and a
 * resolution string. fromJson accepts the two keys in any order and ignores all others, and toJson
 * always writes both keys, locale first, without checking either value for null.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_FeedbackCategoryRequest extends $AutoValue_FeedbackCategoryRequest {

  AutoValue_FeedbackCategoryRequest(
      String locale,
      String resolution) {
    super(locale, resolution);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<FeedbackCategoryRequest> {
    private static final String[] NAMES = {"locale", "resolution"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> localeAdapter;
    private final JsonAdapter<String> resolutionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.localeAdapter = moshi.adapter(String.class);
      this.resolutionAdapter = moshi.adapter(String.class);
    }

    @Override
    public FeedbackCategoryRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String locale = null;
      String resolution = null;
      while (reader.hasNext()) {
        // A key repeated in the input is read each time, and only its last occurrence reaches the
        // constructor.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            locale = localeAdapter.fromJson(reader);
            break;
          case 1:
            resolution = resolutionAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // A missing key leaves its local at null, and that null goes to the superclass constructor
      // as is, because this adapter does no checking of its own.
      return new AutoValue_FeedbackCategoryRequest(locale, resolution);
    }

    @Override
    public void toJson(JsonWriter writer, FeedbackCategoryRequest value) throws IOException {
      writer.beginObject();
      writer.name("locale");
      localeAdapter.toJson(writer, value.getLocale());
      writer.name("resolution");
      resolutionAdapter.toJson(writer, value.getResolution());
      writer.endObject();
    }
  }
}
