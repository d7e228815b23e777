/*
 * Moshi adapter for FavLocRetrieveSavedListResponse as a JSON object with savedList and recentList
 * arrays of FavLocation. Each array goes to a list adapter that Moshi resolves for FavLocation
 * elements, and unknown keys are skipped. On write, each list is emitted only when it is non-null.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_FavLocRetrieveSavedListResponse$MoshiJsonAdapter extends JsonAdapter<FavLocRetrieveSavedListResponse> {
  private static final String[] NAMES = {"savedList", "recentList"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<FavLocation>> savedListAdapter;
  private final JsonAdapter<List<FavLocation>> recentListAdapter;

  public $AutoValue_FavLocRetrieveSavedListResponse$MoshiJsonAdapter(Moshi moshi) {
    // Both adapters describe the same List<FavLocation> type; elements are decoded with whatever
    // FavLocation adapter the given Moshi instance resolves.
    this.savedListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavLocation.class));
    this.recentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavLocation.class));
  }

  @Override
  public FavLocRetrieveSavedListResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Absent arrays stay null, so {"savedList":[]} reads as an empty saved list and a null recent
    // list.
    List<FavLocation> savedList = null;
    List<FavLocation> recentList = null;
    while (reader.hasNext()) {
      // A key seen twice keeps the list from its last occurrence.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          savedList = savedListAdapter.fromJson(reader);
          break;
        case 1:
          recentList = recentListAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FavLocRetrieveSavedListResponse(savedList, recentList);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocRetrieveSavedListResponse value) throws IOException {
    writer.beginObject();
    // Null lists are left out, so reading the written object back gives the same nulls.
    if (value.getSavedList() != null) {
      writer.name("savedList");
      savedListAdapter.toJson(writer, value.getSavedList());
    }
    if (value.getRecentList() != null) {
      writer.name("recentList");
      recentListAdapter.toJson(writer, value.getRecentList());
    }
    writer.endObject();
  }
}
