/*
 * Parses and writes a configuration entry through Moshi JSON: two ints and an optional list of
 * GetDailyHistoryEvent$Category. fromJson fills locals from the keys it recognises and builds the
 * value once the object closes. toJson works the other way: it always writes the two ints and
 * writes categories only when present.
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

final class AutoValue_FeedbackCategoryResponse_Configuration extends $AutoValue_FeedbackCategoryResponse_Configuration {

  AutoValue_FeedbackCategoryResponse_Configuration(
      int taxiTypeId,
      int viewId,
      @Nullable List<GetDailyHistoryEvent$Category> categories) {
    super(taxiTypeId, viewId, categories);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<FeedbackCategoryResponse$Configuration> {
    /**
     * Each name's index is its case number in fromJson: taxiTypeId is 0, viewId is 1 and
     * categories is 2. Reordering this array means renumbering the switch.
     */
    private static final String[] NAMES = {"taxiTypeId", "viewId", "categories"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> taxiTypeIdAdapter;
    private final JsonAdapter<Integer> viewIdAdapter;
    private final JsonAdapter<List<GetDailyHistoryEvent$Category>> categoriesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.taxiTypeIdAdapter = moshi.adapter(int.class);
      this.viewIdAdapter = moshi.adapter(int.class);
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetDailyHistoryEvent$Category.class));
    }

    @Override
    public FeedbackCategoryResponse$Configuration fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Absent ints stay 0. So {"categories":[]} gives taxiTypeId 0, viewId 0 and an empty list,
      // while {} gives a null list.
      int taxiTypeId = 0;
      int viewId = 0;
      List<GetDailyHistoryEvent$Category> categories = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
            break;
          case 1:
            viewId = viewIdAdapter.fromJson(reader);
            break;
          case 2:
            categories = categoriesAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_FeedbackCategoryResponse_Configuration(taxiTypeId, viewId, categories);
    }

    @Override
    public void toJson(JsonWriter writer, FeedbackCategoryResponse$Configuration value) throws IOException {
      writer.beginObject();
      // The two ints are primitives, so they have no null check. They are always written, even
      // when 0, so the output always carries both keys.
      writer.name("taxiTypeId");
      taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
      writer.name("viewId");
      viewIdAdapter.toJson(writer, value.getViewId());
      // categories is written only when it is non-null, matching the @Nullable constructor
      // parameter. A null list therefore round-trips as a missing key.
      if (value.getCategories() != null) {
        writer.name("categories");
        categoriesAdapter.toJson(writer, value.getCategories());
      }
      writer.endObject();
    }
  }
}
