package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.util.List;

public final class $AutoValue_ScorecardCompact_SummarisedScheme$MoshiJsonAdapter extends JsonAdapter<ScorecardCompact$SummarisedScheme> {
  private static final String[] NAMES = {"title", "currencyCode", "rewards"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> titleAdapter;
  private final JsonAdapter<String> currencyCodeAdapter;
  private final JsonAdapter<List<Reward>> rewardsAdapter;

  public $AutoValue_ScorecardCompact_SummarisedScheme$MoshiJsonAdapter(Moshi moshi) {
    this.titleAdapter = moshi.adapter(String.class);
    this.currencyCodeAdapter = moshi.adapter(String.class);
    this.rewardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Reward.class));
  }

  @Override
  public ScorecardCompact$SummarisedScheme fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String currencyCode = null;
    List<Reward> rewards = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          title = titleAdapter.fromJson(reader);
          break;
        case 1:
          currencyCode = currencyCodeAdapter.fromJson(reader);
          break;
        case 2:
          rewards = rewardsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardCompact_SummarisedScheme(title, currencyCode, rewards);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardCompact$SummarisedScheme value) throws IOException {
    writer.beginObject();
    if (value.getTitle() != null) {
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
    }
    if (value.getCurrencyCode() != null) {
      writer.name("currencyCode");
      currencyCodeAdapter.toJson(writer, value.getCurrencyCode());
    }
    if (value.getRewards() != null) {
      writer.name("rewards");
      rewardsAdapter.toJson(writer, value.getRewards());
    }
    writer.endObject();
  }
}
