/*
 * Wraps an optional list of FeedbackCategoryResponse$Configuration entries under the JSON key
 * "result" and converts it with Moshi. The nested adapter resolves the list adapter once. It hands
 * each element to whatever adapter Moshi supplies for the configuration type.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_FeedbackCategoryResponse extends $AutoValue_FeedbackCategoryResponse {

  AutoValue_FeedbackCategoryResponse(
      @Nullable List<FeedbackCategoryResponse$Configuration> result) {
    super(result);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<FeedbackCategoryResponse> {
    private static final String[] NAMES = {"result"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<List<FeedbackCategoryResponse$Configuration>> resultAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Types.newParameterizedType builds List<FeedbackCategoryResponse$Configuration> at runtime,
      // because a class literal cannot carry the element type that Moshi needs to choose the
      // element adapter.
      this.resultAdapter = moshi.adapter(Types.newParameterizedType(List.class, FeedbackCategoryResponse$Configuration.class));
    }

    @Override
    public FeedbackCategoryResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<FeedbackCategoryResponse$Configuration> result = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            result = resultAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_FeedbackCategoryResponse(result);
    }

    @Override
    public void toJson(JsonWriter writer, FeedbackCategoryResponse value) throws IOException {
      writer.beginObject();
      // A null result is left out of the output. Reading that output back gives null again,
      // because the local starts as null when the key is absent.
      if (value.getResult() != null) {
        writer.name("result");
        resultAdapter.toJson(writer, value.getResult());
      }
      writer.endObject();
    }
  }
}
