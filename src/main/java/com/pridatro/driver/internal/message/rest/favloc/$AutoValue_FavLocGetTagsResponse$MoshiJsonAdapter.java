/*
 * Moshi adapter for FavLocGetTagsResponse as a JSON object with a single tags array of strings.
 * Other keys are skipped on read, and the key is left out on write when the list is null.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_FavLocGetTagsResponse$MoshiJsonAdapter extends JsonAdapter<FavLocGetTagsResponse> {
  private static final String[] NAMES = {"tags"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<String>> tagsAdapter;

  public $AutoValue_FavLocGetTagsResponse$MoshiJsonAdapter(Moshi moshi) {
    // List<String> is a parameterized type, so it is described with Types.newParameterizedType
    // rather than a class literal.
    this.tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override
  public FavLocGetTagsResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays null when the key is absent, so {} reads as a null list, not an empty one.
    List<String> tags = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          tags = tagsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FavLocGetTagsResponse(tags);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocGetTagsResponse value) throws IOException {
    writer.beginObject();
    // Example: a null list writes {}, while an empty list writes {"tags":[]}.
    if (value.getTags() != null) {
      writer.name("tags");
      tagsAdapter.toJson(writer, value.getTags());
    }
    writer.endObject();
  }
}
