/*
 * Holds a taxi type id, a data expiry time and a nullable list of surge blocks, with value
 * equality, hashing and text form over all three. The two ints compare with ==, the list compares
 * with its own equals, and a null list equals only a null list.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$$AutoValue_DemandHeatMapEvent extends DemandHeatMapEvent {
  final int taxiTypeId;
  final int dataExpireTime;
  final List<DemandHeatMapEvent$SurgeBlock> surgeBlocks;

  $$$$AutoValue_DemandHeatMapEvent(
      int taxiTypeId,
      int dataExpireTime,
      @Nullable List<DemandHeatMapEvent$SurgeBlock> surgeBlocks) {
    this.taxiTypeId = taxiTypeId;
    this.dataExpireTime = dataExpireTime;
    // The surge block list is stored by reference, without copying.
    this.surgeBlocks = surgeBlocks;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("dataExpireTime")
  @Json(name = "dataExpireTime")
  @Override
  public final int getDataExpireTime() {
    return dataExpireTime;
  }

  @SerializedName("surgeBlocks")
  @Json(name = "surgeBlocks")
  @Nullable
  @Override
  public final List<DemandHeatMapEvent$SurgeBlock> getSurgeBlocks() {
    return surgeBlocks;
  }

  @Override
  public String toString() {
    return "DemandHeatMapEvent{"
        + "taxiTypeId=" + taxiTypeId + ", "
        + "dataExpireTime=" + dataExpireTime + ", "
        + "surgeBlocks=" + surgeBlocks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DemandHeatMapEvent) {
      DemandHeatMapEvent that = (DemandHeatMapEvent) o;
      // Reads the other side through getters, so any DemandHeatMapEvent subclass with the same
      // three values is equal to this one.
      return this.taxiTypeId == that.getTaxiTypeId()
          && this.dataExpireTime == that.getDataExpireTime()
          && (this.surgeBlocks == null ? that.getSurgeBlocks() == null : this.surgeBlocks.equals(that.getSurgeBlocks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing in the field's value, with
    // int overflow wrapping silently. A null list contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= dataExpireTime;
    h$ *= 1000003;
    h$ ^= (surgeBlocks == null) ? 0 : surgeBlocks.hashCode();
    return h$;
  }
}
