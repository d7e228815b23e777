/*
 * Moshi adapter for FavLocQuotaResponse as a JSON object of three integers: status, quota and
 * remaining. Reading starts each at 0, overwrites it from known keys in any order and skips the
 * rest. Writing always emits all three.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FavLocQuotaResponse$MoshiJsonAdapter extends JsonAdapter<FavLocQuotaResponse> {
  /**
   * Each position in this array is the case number in fromJson, so reordering it means changing
   * the switch too.
   */
  private static final String[] NAMES = {"status", "quota", "remaining"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<Integer> quotaAdapter;
  private final JsonAdapter<Integer> remainingAdapter;

  public $AutoValue_FavLocQuotaResponse$MoshiJsonAdapter(Moshi moshi) {
    // Three separate int adapters are taken from the same Moshi instance, one per field.
    this.statusAdapter = moshi.adapter(int.class);
    this.quotaAdapter = moshi.adapter(int.class);
    this.remainingAdapter = moshi.adapter(int.class);
  }

  @Override
  public FavLocQuotaResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing key cannot be told apart from an explicit 0; for example, {"quota":5} reads as
    // status 0, quota 5 and remaining 0.
    int status = 0;
    int quota = 0;
    int remaining = 0;
    while (reader.hasNext()) {
      // A repeated key reassigns its local, so the last value read wins.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        case 1:
          quota = quotaAdapter.fromJson(reader);
          break;
        case 2:
          remaining = remainingAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FavLocQuotaResponse(status, quota, remaining);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocQuotaResponse value) throws IOException {
    writer.beginObject();
    // Every field is an int, so no null check is needed; the output key order is always status,
    // quota, remaining.
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.name("quota");
    quotaAdapter.toJson(writer, value.getQuota());
    writer.name("remaining");
    remainingAdapter.toJson(writer, value.getRemaining());
    writer.endObject();
  }
}
