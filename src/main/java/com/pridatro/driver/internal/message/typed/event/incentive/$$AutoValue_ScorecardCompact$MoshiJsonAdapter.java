/*
 * Moshi adapter converting ScorecardCompact to and from a JSON object with eleven keys. The
 * constructor asks Moshi once for an adapter per field. fromJson collects values into locals while
 * scanning the keys in any order, then builds AutoValue_ScorecardCompact; toJson writes the keys
 * in a fixed order and leaves out nulls.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class $$AutoValue_ScorecardCompact$MoshiJsonAdapter extends JsonAdapter<ScorecardCompact> {

  /**
   * Must stay in step with the case labels in fromJson: selectName answers with the index of the
   * matched name, so 6 means schemeId.
   */
  private static final String[] fieldNames = {"id", "state", "payout", "targetType", "rewardType", "period", "schemeId", "scheme", "rewardProgress", "performance", "revokedAt"};
  private static final Options options = Options.of($$AutoValue_ScorecardCompact$MoshiJsonAdapter.fieldNames);
  private final JsonAdapter<Long> idAdapter;
  private final JsonAdapter<String> stateAdapter;
  private final JsonAdapter<Payout> payoutAdapter;
  private final JsonAdapter<NameValuePair> targetTypeAdapter;
  private final JsonAdapter<NameValuePair> rewardTypeAdapter;
  private final JsonAdapter<ScorecardCompact$Period> periodAdapter;
  private final JsonAdapter<Integer> schemeIdAdapter;
  private final JsonAdapter<ScorecardCompact$SummarisedScheme> schemeAdapter;
  private final JsonAdapter<RewardProgress> rewardProgressAdapter;
  private final JsonAdapter<List<DriverPerformance>> performanceAdapter;
  private final JsonAdapter<Long> revokedAtAdapter;

  @Override
  public final ScorecardCompact fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Missing keys keep these defaults: 0 for id and schemeId, null for everything else.
    long id = 0;
    String state = null;
    Payout payout = null;
    NameValuePair targetType = null;
    NameValuePair rewardType = null;
    ScorecardCompact$Period period = null;
    int schemeId = 0;
    ScorecardCompact$SummarisedScheme scheme = null;
    RewardProgress rewardProgress = null;
    List<DriverPerformance> performance = null;
    Long revokedAt = null;
    while (reader.hasNext()) {
      // Keys may come in any order; a duplicate key is read again and overwrites the earlier
      // value.
      switch (reader.selectName(options)) {
        case 0:
          // The long adapter yields a boxed Long, which is unboxed here into the primitive local.
          id = idAdapter.fromJson(reader).longValue();
          break;
        case 1:
          state = stateAdapter.fromJson(reader);
          break;
        case 2:
          payout = payoutAdapter.fromJson(reader);
          break;
        case 3:
          targetType = targetTypeAdapter.fromJson(reader);
          break;
        case 4:
          rewardType = rewardTypeAdapter.fromJson(reader);
          break;
        case 5:
          period = periodAdapter.fromJson(reader);
          break;
        case 6:
          schemeId = schemeIdAdapter.fromJson(reader).intValue();
          break;
        case 7:
          scheme = schemeAdapter.fromJson(reader);
          break;
        case 8:
          rewardProgress = rewardProgressAdapter.fromJson(reader);
          break;
        case 9:
          performance = performanceAdapter.fromJson(reader);
          break;
        case 10:
          // Kept boxed, unlike id, so revokedAt may stay null.
          revokedAt = revokedAtAdapter.fromJson(reader);
          break;
        // selectName does not consume an unmatched name, so nextName runs before skipValue drops
        // its value, nested objects included.
        case -1:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Arguments follow constructor order; targetType and rewardType share a type, so swapping them
    // would compile unnoticed.
    return new AutoValue_ScorecardCompact(
        id,
        state,
        payout,
        targetType,
        rewardType,
        period,
        schemeId,
        scheme,
        rewardProgress,
        performance,
        revokedAt);
  }

  @Override
  public final void toJson(JsonWriter writer, ScorecardCompact value) throws IOException {
    writer.beginObject();
    // id and schemeId are always written, 0 included, because primitives have no absent state.
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    // Each nullable field is written only when present, so null becomes a missing key, and
    // fromJson turns that back into null.
    if (value.getState() != null) {
      writer.name("state");
      stateAdapter.toJson(writer, value.getState());
    }
    if (value.getPayout() != null) {
      writer.name("payout");
      payoutAdapter.toJson(writer, value.getPayout());
    }
    if (value.getTargetType() != null) {
      writer.name("targetType");
      targetTypeAdapter.toJson(writer, value.getTargetType());
    }
    if (value.getRewardType() != null) {
      writer.name("rewardType");
      rewardTypeAdapter.toJson(writer, value.getRewardType());
    }
    if (value.getPeriod() != null) {
      writer.name("period");
      periodAdapter.toJson(writer, value.getPeriod());
    }
    // schemeId sits between period and scheme, matching the fieldNames order, though reading
    // accepts any order.
    writer.name("schemeId");
    schemeIdAdapter.toJson(writer, value.getSchemeId());
    if (value.getScheme() != null) {
      writer.name("scheme");
      schemeAdapter.toJson(writer, value.getScheme());
    }
    if (value.getRewardProgress() != null) {
      writer.name("rewardProgress");
      rewardProgressAdapter.toJson(writer, value.getRewardProgress());
    }
    if (value.getPerformance() != null) {
      writer.name("performance");
      performanceAdapter.toJson(writer, value.getPerformance());
    }
    if (value.getRevokedAt() != null) {
      writer.name("revokedAt");
      revokedAtAdapter.toJson(writer, value.getRevokedAt());
    }
    writer.endObject();
  }

  public $$AutoValue_ScorecardCompact$MoshiJsonAdapter(Moshi moshi) {
    // long.class and int.class give adapters for the boxed Long and Integer types that the fields
    // declare.
    idAdapter = moshi.adapter(long.class);
    stateAdapter = moshi.adapter(String.class);
    payoutAdapter = moshi.adapter(Payout.class);
    targetTypeAdapter = moshi.adapter(NameValuePair.class);
    rewardTypeAdapter = moshi.adapter(NameValuePair.class);
    periodAdapter = moshi.adapter(ScorecardCompact$Period.class);
    schemeIdAdapter = moshi.adapter(int.class);
    schemeAdapter = moshi.adapter(ScorecardCompact$SummarisedScheme.class);
    rewardProgressAdapter = moshi.adapter(RewardProgress.class);
    // Types.newParameterizedType builds the List<DriverPerformance> type, so Moshi picks an
    // adapter that knows the element type rather than a raw list.
    performanceAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{DriverPerformance.class}));
    revokedAtAdapter = moshi.adapter(Long.class);
  }

}
