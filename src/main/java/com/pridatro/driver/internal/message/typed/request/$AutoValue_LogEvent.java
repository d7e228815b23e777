/*
 * Holds one immutable record about a booking screen: an optional booking code, three long times
 * (surfaceTime, bidTime, destroyTime), five optional lists of long times for interactions, leaves,
 * resumes, focus losses and pauses, and optional remark and activityName strings. Each getter
 * carries the Gson and Moshi key for its property. Nothing is checked at construction, so every
 * reference property may be null, and equals and hashCode treat nulls as a value of their own.
 * Both methods cover all eleven properties in constructor order.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_LogEvent extends LogEvent {
  final String bookingCode;
  /**
   * surfaceTime, bidTime and destroyTime are primitive longs and always present; a caller that has
   * no time to report must pass some sentinel, such as 0, itself.
   */
  final long surfaceTime;
  final long bidTime;
  final long destroyTime;
  /**
   * The five lists are stored as passed, so equals and hashCode reflect their contents at the
   * moment of the call.
   */
  final List<Long> interactTimes;
  final List<Long> leaveTimes;
  final List<Long> resumeTimes;
  final List<Long> focusLostTimes;
  final List<Long> pauseTimes;
  final String remark;
  final String activityName;

  /**
   * No argument is validated; a record carrying only time values is valid.
   */
  $AutoValue_LogEvent(
      @Nullable String bookingCode,
      long surfaceTime,
      long bidTime,
      long destroyTime,
      @Nullable List<Long> interactTimes,
      @Nullable List<Long> leaveTimes,
      @Nullable List<Long> resumeTimes,
      @Nullable List<Long> focusLostTimes,
      @Nullable List<Long> pauseTimes,
      @Nullable String remark,
      @Nullable String activityName) {
    this.bookingCode = bookingCode;
    this.surfaceTime = surfaceTime;
    this.bidTime = bidTime;
    this.destroyTime = destroyTime;
    this.interactTimes = interactTimes;
    this.leaveTimes = leaveTimes;
    this.resumeTimes = resumeTimes;
    this.focusLostTimes = focusLostTimes;
    this.pauseTimes = pauseTimes;
    this.remark = remark;
    this.activityName = activityName;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("surfaceTime")
  @Json(name = "surfaceTime")
  @Override
  public final long getSurfaceTime() {
    return surfaceTime;
  }

  @SerializedName("bidTime")
  @Json(name = "bidTime")
  @Override
  public final long getBidTime() {
    return bidTime;
  }

  @SerializedName("destroyTime")
  @Json(name = "destroyTime")
  @Override
  public final long getDestroyTime() {
    return destroyTime;
  }

  @SerializedName("interactTimes")
  @Json(name = "interactTimes")
  @Nullable
  @Override
  public final List<Long> getInteractTimes() {
    return interactTimes;
  }

  @SerializedName("leaveTimes")
  @Json(name = "leaveTimes")
  @Nullable
  @Override
  public final List<Long> getLeaveTimes() {
    return leaveTimes;
  }

  @SerializedName("resumeTimes")
  @Json(name = "resumeTimes")
  @Nullable
  @Override
  public final List<Long> getResumeTimes() {
    return resumeTimes;
  }

  @SerializedName("focusLostTimes")
  @Json(name = "focusLostTimes")
  @Nullable
  @Override
  public final List<Long> getFocusLostTimes() {
    return focusLostTimes;
  }

  @SerializedName("pauseTimes")
  @Json(name = "pauseTimes")
  @Nullable
  @Override
  public final List<Long> getPauseTimes() {
    return pauseTimes;
  }

  @SerializedName("remark")
  @Json(name = "remark")
  @Nullable
  @Override
  public final String getRemark() {
    return remark;
  }

  @SerializedName("activityName")
  @Json(name = "activityName")
  @Nullable
  @Override
  public final String getActivityName() {
    return activityName;
  }

  @Override
  public String toString() {
    return "LogEvent{"
        + "bookingCode=" + bookingCode + ", "
        + "surfaceTime=" + surfaceTime + ", "
        + "bidTime=" + bidTime + ", "
        + "destroyTime=" + destroyTime + ", "
        + "interactTimes=" + interactTimes + ", "
        + "leaveTimes=" + leaveTimes + ", "
        + "resumeTimes=" + resumeTimes + ", "
        + "focusLostTimes=" + focusLostTimes + ", "
        + "pauseTimes=" + pauseTimes + ", "
        + "remark=" + remark + ", "
        + "activityName=" + activityName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEvent) {
      LogEvent that = (LogEvent) o;
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && this.surfaceTime == that.getSurfaceTime()
          && this.bidTime == that.getBidTime()
          && this.destroyTime == that.getDestroyTime()
          && (this.interactTimes == null ? that.getInteractTimes() == null : this.interactTimes.equals(that.getInteractTimes()))
          && (this.leaveTimes == null ? that.getLeaveTimes() == null : this.leaveTimes.equals(that.getLeaveTimes()))
          && (this.resumeTimes == null ? that.getResumeTimes() == null : this.resumeTimes.equals(that.getResumeTimes()))
          && (this.focusLostTimes == null ? that.getFocusLostTimes() == null : this.focusLostTimes.equals(that.getFocusLostTimes()))
          && (this.pauseTimes == null ? that.getPauseTimes() == null : this.pauseTimes.equals(that.getPauseTimes()))
          && (this.remark == null ? that.getRemark() == null : this.remark.equals(that.getRemark()))
          && (this.activityName == null ? that.getActivityName() == null : this.activityName.equals(that.getActivityName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    // Each long is folded by XORing its high half into its low half: 5000000000 gives 1 XOR
    // 705032704 = 705032705, and -1 gives all-ones XOR all-ones in the low word, so 0, the same as
    // a time of 0.
    h$ ^= (int) ((surfaceTime >>> 32) ^ surfaceTime);
    h$ *= 1000003;
    h$ ^= (int) ((bidTime >>> 32) ^ bidTime);
    h$ *= 1000003;
    h$ ^= (int) ((destroyTime >>> 32) ^ destroyTime);
    h$ *= 1000003;
    // A null list adds 0 while an empty list adds 1, its List hash, which keeps the hash
    // consistent with equals telling the two apart.
    h$ ^= (interactTimes == null) ? 0 : interactTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (leaveTimes == null) ? 0 : leaveTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (resumeTimes == null) ? 0 : resumeTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (focusLostTimes == null) ? 0 : focusLostTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (pauseTimes == null) ? 0 : pauseTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (remark == null) ? 0 : remark.hashCode();
    h$ *= 1000003;
    // activityName is the last field folded in, matching its place as the final constructor
    // argument and the final clause in equals.
    h$ ^= (activityName == null) ? 0 : activityName.hashCode();
    return h$;
  }
}
