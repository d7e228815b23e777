/*
 * Reads and writes a ScorecardDetailed$DetailedScheme as a JSON object of twelve members: six
 * strings, two longs and four lists whose elements are Reward, EligiblePeriod, EligibleLocation
 * and EligibleVehicleType. Every value waits in a local until the closing brace, and then all
 * twelve go to the AutoValue_ScorecardDetailed_DetailedScheme constructor in the same order as
 * NAMES. toJson writes members in that same order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_ScorecardDetailed_DetailedScheme$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailed$DetailedScheme> {
  /**
   * selectName returns a position in this array, so title is 0 and eligibleVehicleTypes is 11.
   * Adding a name means appending it here, adding a matching case and a local, and passing the
   * value to the constructor in the right slot.
   */
  private static final String[] NAMES = {"title", "code", "state", "currencyCode", "startTime", "endTime", "rewards", "targets", "eligiblePeriods", "eligibleLocations", "eligibleLocationsText", "eligibleVehicleTypes"};
  /**
   * Options prepares the names once for the whole class, which lets selectName match a member name
   * directly instead of first reading it into a String.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> titleAdapter;
  private final JsonAdapter<String> codeAdapter;
  private final JsonAdapter<String> stateAdapter;
  private final JsonAdapter<String> currencyCodeAdapter;
  private final JsonAdapter<Long> startTimeAdapter;
  private final JsonAdapter<Long> endTimeAdapter;
  private final JsonAdapter<List<Reward>> rewardsAdapter;
  /**
   * targets is read and written as one string, so a JSON array in that member fails in the String
   * adapter.
   */
  private final JsonAdapter<String> targetsAdapter;
  private final JsonAdapter<List<ScorecardDetailed$EligiblePeriod>> eligiblePeriodsAdapter;
  private final JsonAdapter<List<ScorecardDetailed$EligibleLocation>> eligibleLocationsAdapter;
  private final JsonAdapter<String> eligibleLocationsTextAdapter;
  private final JsonAdapter<List<EligibleVehicleType>> eligibleVehicleTypesAdapter;

  /**
   * All twelve adapters are looked up once here and reused for every read and write, so a type
   * Moshi cannot supply makes construction fail rather than a later read.
   */
  public $AutoValue_ScorecardDetailed_DetailedScheme$MoshiJsonAdapter(Moshi moshi) {
    this.titleAdapter = moshi.adapter(String.class);
    this.codeAdapter = moshi.adapter(String.class);
    this.stateAdapter = moshi.adapter(String.class);
    this.currencyCodeAdapter = moshi.adapter(String.class);
    this.startTimeAdapter = moshi.adapter(long.class);
    this.endTimeAdapter = moshi.adapter(long.class);
    this.rewardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Reward.class));
    this.targetsAdapter = moshi.adapter(String.class);
    // The list types are built with Types.newParameterizedType so that Moshi can find an adapter
    // for the element type and not just for a raw List.
    this.eligiblePeriodsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScorecardDetailed$EligiblePeriod.class));
    this.eligibleLocationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScorecardDetailed$EligibleLocation.class));
    this.eligibleLocationsTextAdapter = moshi.adapter(String.class);
    this.eligibleVehicleTypesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EligibleVehicleType.class));
  }

  @Override
  public ScorecardDetailed$DetailedScheme fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String code = null;
    String state = null;
    String currencyCode = null;
    // startTime and endTime default to 0 when absent, and both are always written, so a scheme
    // read without them gains "startTime":0 and "endTime":0 on output.
    long startTime = 0L;
    long endTime = 0L;
    // The four lists and six strings default to null and stay null when missing, so getters such
    // as getRewards and getEligiblePeriods can return null.
    List<Reward> rewards = null;
    String targets = null;
    List<ScorecardDetailed$EligiblePeriod> eligiblePeriods = null;
    List<ScorecardDetailed$EligibleLocation> eligibleLocations = null;
    String eligibleLocationsText = null;
    List<EligibleVehicleType> eligibleVehicleTypes = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          title = titleAdapter.fromJson(reader);
          break;
        case 1:
          code = codeAdapter.fromJson(reader);
          break;
        case 2:
          state = stateAdapter.fromJson(reader);
          break;
        case 3:
          currencyCode = currencyCodeAdapter.fromJson(reader);
          break;
        case 4:
          startTime = startTimeAdapter.fromJson(reader);
          break;
        case 5:
          endTime = endTimeAdapter.fromJson(reader);
          break;
        case 6:
          rewards = rewardsAdapter.fromJson(reader);
          break;
        case 7:
          targets = targetsAdapter.fromJson(reader);
          break;
        case 8:
          eligiblePeriods = eligiblePeriodsAdapter.fromJson(reader);
          break;
        case 9:
          eligibleLocations = eligibleLocationsAdapter.fromJson(reader);
          break;
        case 10:
          eligibleLocationsText = eligibleLocationsTextAdapter.fromJson(reader);
          break;
        case 11:
          eligibleVehicleTypes = eligibleVehicleTypesAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The argument order must match the constructor's parameter order. Swapping two String
    // arguments, say title and code, would still compile but would silently exchange the values.
    return new AutoValue_ScorecardDetailed_DetailedScheme(title, code, state, currencyCode, startTime, endTime, rewards, targets, eligiblePeriods, eligibleLocations, eligibleLocationsText, eligibleVehicleTypes);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardDetailed$DetailedScheme value) throws IOException {
    writer.beginObject();
    if (value.getTitle() != null) {
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
    }
    if (value.getCode() != null) {
      writer.name("code");
      codeAdapter.toJson(writer, value.getCode());
    }
    if (value.getState() != null) {
      writer.name("state");
      stateAdapter.toJson(writer, value.getState());
    }
    if (value.getCurrencyCode() != null) {
      writer.name("currencyCode");
      currencyCodeAdapter.toJson(writer, value.getCurrencyCode());
    }
    // The two times are written between currencyCode and rewards, in field order. fromJson matches
    // members by name, so this order does not matter when reading.
    writer.name("startTime");
    startTimeAdapter.toJson(writer, value.getStartTime());
    writer.name("endTime");
    endTimeAdapter.toJson(writer, value.getEndTime());
    // Lists are skipped only when null, so an empty rewards or eligibleVehicleTypes list is
    // written as [].
    if (value.getRewards() != null) {
      writer.name("rewards");
      rewardsAdapter.toJson(writer, value.getRewards());
    }
    if (value.getTargets() != null) {
      writer.name("targets");
      targetsAdapter.toJson(writer, value.getTargets());
    }
    if (value.getEligiblePeriods() != null) {
      writer.name("eligiblePeriods");
      eligiblePeriodsAdapter.toJson(writer, value.getEligiblePeriods());
    }
    if (value.getEligibleLocations() != null) {
      writer.name("eligibleLocations");
      eligibleLocationsAdapter.toJson(writer, value.getEligibleLocations());
    }
    if (value.getEligibleLocationsText() != null) {
      writer.name("eligibleLocationsText");
      eligibleLocationsTextAdapter.toJson(writer, value.getEligibleLocationsText());
    }
    if (value.getEligibleVehicleTypes() != null) {
      writer.name("eligibleVehicleTypes");
      eligibleVehicleTypesAdapter.toJson(writer, value.getEligibleVehicleTypes());
    }
    writer.endObject();
  }
}
