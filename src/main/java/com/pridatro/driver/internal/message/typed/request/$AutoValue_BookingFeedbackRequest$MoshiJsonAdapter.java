/*
 * Maps BookingFeedbackRequest to and from a JSON object with a target code, an integer rating, a
 * list of category ids, a comment and a view id. fromJson fills locals by each key's index in
 * NAMES and builds an AutoValue_BookingFeedbackRequest. toJson writes the same keys and leaves out
 * categoryIds and comment when they are null.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_BookingFeedbackRequest$MoshiJsonAdapter extends JsonAdapter<BookingFeedbackRequest> {
  private static final String[] NAMES = {"targetCode", "rating", "categoryIds", "comment", "viewId"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> targetCodeAdapter;
  private final JsonAdapter<Integer> ratingAdapter;
  private final JsonAdapter<List<Integer>> categoryIdsAdapter;
  private final JsonAdapter<String> commentAdapter;
  private final JsonAdapter<Integer> viewIdAdapter;

  public $AutoValue_BookingFeedbackRequest$MoshiJsonAdapter(Moshi moshi) {
    this.targetCodeAdapter = moshi.adapter(String.class);
    this.ratingAdapter = moshi.adapter(int.class);
    // Types.newParameterizedType builds the List<Integer> type, so Moshi returns a list adapter
    // whose elements go through the Integer adapter rather than being read as untyped values.
    this.categoryIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    this.commentAdapter = moshi.adapter(String.class);
    this.viewIdAdapter = moshi.adapter(int.class);
  }

  @Override
  public BookingFeedbackRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String targetCode = null;
    // rating and viewId stay 0 when absent; a JSON null for either fails, since their adapters are
    // for int.class.
    int rating = 0;
    List<Integer> categoryIds = null;
    String comment = null;
    int viewId = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          targetCode = targetCodeAdapter.fromJson(reader);
          break;
        case 1:
          rating = ratingAdapter.fromJson(reader);
          break;
        case 2:
          // This is index 2; a missing categoryIds stays null rather than becoming an empty list.
          categoryIds = categoryIdsAdapter.fromJson(reader);
          break;
        case 3:
          comment = commentAdapter.fromJson(reader);
          break;
        case 4:
          viewId = viewIdAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_BookingFeedbackRequest(targetCode, rating, categoryIds, comment, viewId);
  }

  @Override
  public void toJson(JsonWriter writer, BookingFeedbackRequest value) throws IOException {
    writer.beginObject();
    // targetCode and rating are written with no check, and rating and viewId, as primitives,
    // always appear in the output.
    writer.name("targetCode");
    targetCodeAdapter.toJson(writer, value.targetCode());
    writer.name("rating");
    ratingAdapter.toJson(writer, value.rating());
    if (value.categoryIds() != null) {
      writer.name("categoryIds");
      categoryIdsAdapter.toJson(writer, value.categoryIds());
    }
    if (value.comment() != null) {
      writer.name("comment");
      commentAdapter.toJson(writer, value.comment());
    }
    writer.name("viewId");
    viewIdAdapter.toJson(writer, value.viewId());
    writer.endObject();
  }
}
