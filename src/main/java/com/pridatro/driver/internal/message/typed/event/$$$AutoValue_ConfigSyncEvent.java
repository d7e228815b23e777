/*
 * Holds an immutable set of nullable configuration values (mostly Long, plus an Integer, a Float
 * and a list of SingleCancelReason) and two primitive ints, all fixed at construction. Each getter
 * returns its field and carries the same JSON key for both Gson and Moshi. equals and hashCode
 * walk the fields in one fixed order. equals reads the other object through its getters, so any
 * ConfigSyncEvent with the same values counts as equal. toString prints every field by name in
 * that same order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ConfigSyncEvent extends ConfigSyncEvent {
  final Long loc;
  final Long ntp;
  final Long balance;
  final Long assignmentDetails;
  final Long driverPlanCheck;
  final Long timeout;
  final Long bid;
  final Long spam;
  final Long batchLocInterval;
  final Integer batchLocSize;
  /**
   * The only primitive fields, so they can never be null; equals compares them with == and
   * hashCode XORs their raw int values.
   */
  final int feature;
  final int paysiEndpoints;
  final Long awardloc;
  final Float surgeThreshold;
  final List<SingleCancelReason> cancelReasons;

  /**
   * Stores every argument as given, with no null checks and no copying, so a list passed in for
   * cancelReasons stays shared with the caller and later changes to it show through the getter,
   * equals and hashCode.
   */
  $$$AutoValue_ConfigSyncEvent(
      @Nullable Long loc,
      @Nullable Long ntp,
      @Nullable Long balance,
      @Nullable Long assignmentDetails,
      @Nullable Long driverPlanCheck,
      @Nullable Long timeout,
      @Nullable Long bid,
      @Nullable Long spam,
      @Nullable Long batchLocInterval,
      @Nullable Integer batchLocSize,
      int feature,
      int paysiEndpoints,
      @Nullable Long awardloc,
      @Nullable Float surgeThreshold,
      @Nullable List<SingleCancelReason> cancelReasons) {
    this.loc = loc;
    this.ntp = ntp;
    this.balance = balance;
    this.assignmentDetails = assignmentDetails;
    this.driverPlanCheck = driverPlanCheck;
    this.timeout = timeout;
    this.bid = bid;
    this.spam = spam;
    this.batchLocInterval = batchLocInterval;
    this.batchLocSize = batchLocSize;
    this.feature = feature;
    this.paysiEndpoints = paysiEndpoints;
    this.awardloc = awardloc;
    this.surgeThreshold = surgeThreshold;
    this.cancelReasons = cancelReasons;
  }

  @SerializedName("loc")
  @Json(name = "loc")
  @Nullable
  @Override
  public final Long getLoc() {
    return loc;
  }

  @SerializedName("ntp")
  @Json(name = "ntp")
  @Nullable
  @Override
  public final Long getNtp() {
    return ntp;
  }

  @SerializedName("balance")
  @Json(name = "balance")
  @Nullable
  @Override
  public final Long getBalance() {
    return balance;
  }

  @SerializedName("assignmentDetails")
  @Json(name = "assignmentDetails")
  @Nullable
  @Override
  public final Long getAssignmentDetails() {
    return assignmentDetails;
  }

  @SerializedName("driverPlanCheck")
  @Json(name = "driverPlanCheck")
  @Nullable
  @Override
  public final Long getDriverPlanCheck() {
    return driverPlanCheck;
  }

  @SerializedName("timeout")
  @Json(name = "timeout")
  @Nullable
  @Override
  public final Long getTimeout() {
    return timeout;
  }

  @SerializedName("bid")
  @Json(name = "bid")
  @Nullable
  @Override
  public final Long getBid() {
    return bid;
  }

  @SerializedName("spam")
  @Json(name = "spam")
  @Nullable
  @Override
  public final Long getSpam() {
    return spam;
  }

  @SerializedName("batchLocInterval")
  @Json(name = "batchLocInterval")
  @Nullable
  @Override
  public final Long getBatchLocInterval() {
    return batchLocInterval;
  }

  @SerializedName("batchLocSize")
  @Json(name = "batchLocSize")
  @Nullable
  @Override
  public final Integer getBatchLocSize() {
    return batchLocSize;
  }

  @SerializedName("feature")
  @Json(name = "feature")
  @Override
  public final int getFeature() {
    return feature;
  }

  @SerializedName("paysiEndpoints")
  @Json(name = "paysiEndpoints")
  @Override
  public final int getPaysiEndpoints() {
    return paysiEndpoints;
  }

  @SerializedName("awardloc")
  @Json(name = "awardloc")
  @Nullable
  @Override
  public final Long getAwardloc() {
    return awardloc;
  }

  @SerializedName("surgeThreshold")
  @Json(name = "surgeThreshold")
  @Nullable
  @Override
  public final Float getSurgeThreshold() {
    return surgeThreshold;
  }

  /**
   * The JSON key here is the singular "cancelReason" while the field and getter use the plural, so
   * serialized data carries the singular name.
   */
  @SerializedName("cancelReason")
  @Json(name = "cancelReason")
  @Nullable
  @Override
  public final List<SingleCancelReason> getCancelReasons() {
    return cancelReasons;
  }

  @Override
  public String toString() {
    return "ConfigSyncEvent{"
        + "loc=" + loc + ", "
        + "ntp=" + ntp + ", "
        + "balance=" + balance + ", "
        + "assignmentDetails=" + assignmentDetails + ", "
        + "driverPlanCheck=" + driverPlanCheck + ", "
        + "timeout=" + timeout + ", "
        + "bid=" + bid + ", "
        + "spam=" + spam + ", "
        + "batchLocInterval=" + batchLocInterval + ", "
        + "batchLocSize=" + batchLocSize + ", "
        + "feature=" + feature + ", "
        + "paysiEndpoints=" + paysiEndpoints + ", "
        + "awardloc=" + awardloc + ", "
        + "surgeThreshold=" + surgeThreshold + ", "
        + "cancelReasons=" + cancelReasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first: it returns true at once without touching any field.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false; any other ConfigSyncEvent, not
    // only this class, is compared field by field.
    if (o instanceof ConfigSyncEvent) {
      ConfigSyncEvent that = (ConfigSyncEvent) o;
      // Each nullable field matches when both sides are null or when equals holds. Boxed Long and
      // Integer compare by value, so two distinct Long(5) objects match. Float.equals compares bit
      // patterns, so NaN matches NaN but 0.0f does not match -0.0f. The list matches only when the
      // same elements appear in the same order.
      return (this.loc == null ? that.getLoc() == null : this.loc.equals(that.getLoc()))
          && (this.ntp == null ? that.getNtp() == null : this.ntp.equals(that.getNtp()))
          && (this.balance == null ? that.getBalance() == null : this.balance.equals(that.getBalance()))
          && (this.assignmentDetails == null ? that.getAssignmentDetails() == null : this.assignmentDetails.equals(that.getAssignmentDetails()))
          && (this.driverPlanCheck == null ? that.getDriverPlanCheck() == null : this.driverPlanCheck.equals(that.getDriverPlanCheck()))
          && (this.timeout == null ? that.getTimeout() == null : this.timeout.equals(that.getTimeout()))
          && (this.bid == null ? that.getBid() == null : this.bid.equals(that.getBid()))
          && (this.spam == null ? that.getSpam() == null : this.spam.equals(that.getSpam()))
          && (this.batchLocInterval == null ? that.getBatchLocInterval() == null : this.batchLocInterval.equals(that.getBatchLocInterval()))
          && (this.batchLocSize == null ? that.getBatchLocSize() == null : this.batchLocSize.equals(that.getBatchLocSize()))
          && this.feature == that.getFeature()
          && this.paysiEndpoints == that.getPaysiEndpoints()
          && (this.awardloc == null ? that.getAwardloc() == null : this.awardloc.equals(that.getAwardloc()))
          && (this.surgeThreshold == null ? that.getSurgeThreshold() == null : this.surgeThreshold.equals(that.getSurgeThreshold()))
          && (this.cancelReasons == null ? that.getCancelReasons() == null : this.cancelReasons.equals(that.getCancelReasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order equals uses, multiplies by 1000003 and
    // then XORs in that field's hash, with null counting as 0. Equal objects therefore hash the
    // same. A null loc and a loc of 0L both add 0, because Long.hashCode(0) is 0; they collide but
    // are still unequal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (loc == null) ? 0 : loc.hashCode();
    h$ *= 1000003;
    h$ ^= (ntp == null) ? 0 : ntp.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (assignmentDetails == null) ? 0 : assignmentDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (driverPlanCheck == null) ? 0 : driverPlanCheck.hashCode();
    h$ *= 1000003;
    h$ ^= (timeout == null) ? 0 : timeout.hashCode();
    h$ *= 1000003;
    h$ ^= (bid == null) ? 0 : bid.hashCode();
    h$ *= 1000003;
    h$ ^= (spam == null) ? 0 : spam.hashCode();
    h$ *= 1000003;
    h$ ^= (batchLocInterval == null) ? 0 : batchLocInterval.hashCode();
    h$ *= 1000003;
    h$ ^= (batchLocSize == null) ? 0 : batchLocSize.hashCode();
    h$ *= 1000003;
    h$ ^= feature;
    h$ *= 1000003;
    h$ ^= paysiEndpoints;
    h$ *= 1000003;
    h$ ^= (awardloc == null) ? 0 : awardloc.hashCode();
    h$ *= 1000003;
    h$ ^= (surgeThreshold == null) ? 0 : surgeThreshold.hashCode();
    h$ *= 1000003;
    h$ ^= (cancelReasons == null) ? 0 : cancelReasons.hashCode();
    return h$;
  }
}
