/*
 * Reads and writes a ConfigSyncEvent as a JSON object using one Moshi adapter per field. The
 * constructor fetches those adapters from the Moshi instance once, and both directions reuse them.
 * fromJson matches each key by its position in NAMES, keeps the last value seen for each key, and
 * skips unknown keys. It then passes all fifteen values to AutoValue_ConfigSyncEvent. toJson
 * writes the same keys in the same order, omits nullable fields that are null, and always writes
 * feature and paysiEndpoints.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$AutoValue_ConfigSyncEvent$MoshiJsonAdapter extends JsonAdapter<ConfigSyncEvent> {
  /**
   * Each key's position here is the case number in the fromJson switch. Reordering or inserting a
   * name without renumbering the cases sends values to the wrong fields. For example,
   * "batchLocSize" is index 9, so it lands in case 9.
   */
  private static final String[] NAMES = {"loc", "ntp", "balance", "assignmentDetails", "driverPlanCheck", "timeout", "bid", "spam", "batchLocInterval", "batchLocSize", "feature", "paysiEndpoints", "awardloc", "surgeThreshold", "cancelReason"};
  /**
   * Options prepares the names once so that selectName can return an index per key without
   * building a string for each key.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> locAdapter;
  private final JsonAdapter<Long> ntpAdapter;
  private final JsonAdapter<Long> balanceAdapter;
  private final JsonAdapter<Long> assignmentDetailsAdapter;
  private final JsonAdapter<Long> driverPlanCheckAdapter;
  private final JsonAdapter<Long> timeoutAdapter;
  private final JsonAdapter<Long> bidAdapter;
  private final JsonAdapter<Long> spamAdapter;
  private final JsonAdapter<Long> batchLocIntervalAdapter;
  private final JsonAdapter<Integer> batchLocSizeAdapter;
  private final JsonAdapter<Integer> featureAdapter;
  private final JsonAdapter<Integer> paysiEndpointsAdapter;
  private final JsonAdapter<Long> awardlocAdapter;
  private final JsonAdapter<Float> surgeThresholdAdapter;
  private final JsonAdapter<List<SingleCancelReason>> cancelReasonsAdapter;

  /**
   * Field adapters are looked up here, once per adapter instance, rather than on every read or
   * write.
   */
  public $$AutoValue_ConfigSyncEvent$MoshiJsonAdapter(Moshi moshi) {
    this.locAdapter = moshi.adapter(Long.class);
    this.ntpAdapter = moshi.adapter(Long.class);
    this.balanceAdapter = moshi.adapter(Long.class);
    this.assignmentDetailsAdapter = moshi.adapter(Long.class);
    this.driverPlanCheckAdapter = moshi.adapter(Long.class);
    this.timeoutAdapter = moshi.adapter(Long.class);
    this.bidAdapter = moshi.adapter(Long.class);
    this.spamAdapter = moshi.adapter(Long.class);
    this.batchLocIntervalAdapter = moshi.adapter(Long.class);
    this.batchLocSizeAdapter = moshi.adapter(Integer.class);
    // feature and paysiEndpoints ask Moshi for the primitive int adapter, which throws on a JSON
    // null. The Long and Integer class adapters above accept null and return it.
    this.featureAdapter = moshi.adapter(int.class);
    this.paysiEndpointsAdapter = moshi.adapter(int.class);
    this.awardlocAdapter = moshi.adapter(Long.class);
    this.surgeThresholdAdapter = moshi.adapter(Float.class);
    // The List type is built with Types.newParameterizedType so Moshi can pick the element adapter
    // for SingleCancelReason.
    this.cancelReasonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SingleCancelReason.class));
  }

  @Override
  public ConfigSyncEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A key missing from the JSON leaves its local at this starting value: null for the boxed and
    // list fields, and 0 for feature and paysiEndpoints.
    Long loc = null;
    Long ntp = null;
    Long balance = null;
    Long assignmentDetails = null;
    Long driverPlanCheck = null;
    Long timeout = null;
    Long bid = null;
    Long spam = null;
    Long batchLocInterval = null;
    Integer batchLocSize = null;
    int feature = 0;
    int paysiEndpoints = 0;
    Long awardloc = null;
    Float surgeThreshold = null;
    List<SingleCancelReason> cancelReasons = null;
    // Keys may come in any order. If a key appears twice, the later value overwrites the earlier
    // one, because each case simply assigns.
    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES, or -1 when the key is not in the list.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          loc = locAdapter.fromJson(reader);
          break;
        case 1:
          ntp = ntpAdapter.fromJson(reader);
          break;
        case 2:
          balance = balanceAdapter.fromJson(reader);
          break;
        case 3:
          assignmentDetails = assignmentDetailsAdapter.fromJson(reader);
          break;
        case 4:
          driverPlanCheck = driverPlanCheckAdapter.fromJson(reader);
          break;
        case 5:
          timeout = timeoutAdapter.fromJson(reader);
          break;
        case 6:
          bid = bidAdapter.fromJson(reader);
          break;
        case 7:
          spam = spamAdapter.fromJson(reader);
          break;
        case 8:
          batchLocInterval = batchLocIntervalAdapter.fromJson(reader);
          break;
        case 9:
          batchLocSize = batchLocSizeAdapter.fromJson(reader);
          break;
        case 10:
          // The int adapter returns a boxed Integer, which is unboxed into the primitive local.
          feature = featureAdapter.fromJson(reader);
          break;
        case 11:
          paysiEndpoints = paysiEndpointsAdapter.fromJson(reader);
          break;
        case 12:
          awardloc = awardlocAdapter.fromJson(reader);
          break;
        case 13:
          surgeThreshold = surgeThresholdAdapter.fromJson(reader);
          break;
        case 14:
          cancelReasons = cancelReasonsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    // endObject checks that the reader has reached the closing brace before the object is built.
    reader.endObject();
    // The argument order must match the constructor's parameter order. Several arguments share the
    // type Long, so a swap would still compile.
    return new AutoValue_ConfigSyncEvent(loc, ntp, balance, assignmentDetails, driverPlanCheck, timeout, bid, spam, batchLocInterval, batchLocSize, feature, paysiEndpoints, awardloc, surgeThreshold, cancelReasons);
  }

  @Override
  public void toJson(JsonWriter writer, ConfigSyncEvent value) throws IOException {
    writer.beginObject();
    // Nullable fields are written only when present, so reading the output back yields null again
    // for anything omitted.
    if (value.getLoc() != null) {
      writer.name("loc");
      locAdapter.toJson(writer, value.getLoc());
    }
    if (value.getNtp() != null) {
      writer.name("ntp");
      ntpAdapter.toJson(writer, value.getNtp());
    }
    if (value.getBalance() != null) {
      writer.name("balance");
      balanceAdapter.toJson(writer, value.getBalance());
    }
    if (value.getAssignmentDetails() != null) {
      writer.name("assignmentDetails");
      assignmentDetailsAdapter.toJson(writer, value.getAssignmentDetails());
    }
    if (value.getDriverPlanCheck() != null) {
      writer.name("driverPlanCheck");
      driverPlanCheckAdapter.toJson(writer, value.getDriverPlanCheck());
    }
    if (value.getTimeout() != null) {
      writer.name("timeout");
      timeoutAdapter.toJson(writer, value.getTimeout());
    }
    if (value.getBid() != null) {
      writer.name("bid");
      bidAdapter.toJson(writer, value.getBid());
    }
    if (value.getSpam() != null) {
      writer.name("spam");
      spamAdapter.toJson(writer, value.getSpam());
    }
    if (value.getBatchLocInterval() != null) {
      writer.name("batchLocInterval");
      batchLocIntervalAdapter.toJson(writer, value.getBatchLocInterval());
    }
    if (value.getBatchLocSize() != null) {
      writer.name("batchLocSize");
      batchLocSizeAdapter.toJson(writer, value.getBatchLocSize());
    }
    // feature and paysiEndpoints are primitives, so both keys are written on every call, even when
    // their value is 0.
    writer.name("feature");
    featureAdapter.toJson(writer, value.getFeature());
    writer.name("paysiEndpoints");
    paysiEndpointsAdapter.toJson(writer, value.getPaysiEndpoints());
    if (value.getAwardloc() != null) {
      writer.name("awardloc");
      awardlocAdapter.toJson(writer, value.getAwardloc());
    }
    if (value.getSurgeThreshold() != null) {
      writer.name("surgeThreshold");
      surgeThresholdAdapter.toJson(writer, value.getSurgeThreshold());
    }
    if (value.getCancelReasons() != null) {
      // The key written here is the same "cancelReason" that NAMES holds at index 14, so output
      // from toJson reads back into cancelReasons.
      writer.name("cancelReason");
      cancelReasonsAdapter.toJson(writer, value.getCancelReasons());
    }
    writer.endObject();
  }
}
