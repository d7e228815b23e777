/*
 * Immutable reply value holding two nullable lists of FavLocation, a saved list and a recent list.
 * Equality and hash come from the lists themselves. The lists are kept by reference, so changes a
 * caller makes to them show through the getters.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_FavLocRetrieveSavedListResponse extends FavLocRetrieveSavedListResponse {
  final List<FavLocation> savedList;
  final List<FavLocation> recentList;

  $$AutoValue_FavLocRetrieveSavedListResponse(
      @Nullable List<FavLocation> savedList,
      @Nullable List<FavLocation> recentList) {
    this.savedList = savedList;
    this.recentList = recentList;
  }

  @SerializedName("savedList")
  @Json(name = "savedList")
  @Nullable
  @Override
  public final List<FavLocation> getSavedList() {
    return savedList;
  }

  @SerializedName("recentList")
  @Json(name = "recentList")
  @Nullable
  @Override
  public final List<FavLocation> getRecentList() {
    return recentList;
  }

  @Override
  public String toString() {
    // Each list prints through its own toString, so every FavLocation in it is printed in full.
    return "FavLocRetrieveSavedListResponse{"
        + "savedList=" + savedList + ", "
        + "recentList=" + recentList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocRetrieveSavedListResponse) {
      FavLocRetrieveSavedListResponse that = (FavLocRetrieveSavedListResponse) o;
      // Both lists must match element by element and in order under FavLocation.equals; null
      // matches only null, and an empty list does not equal null.
      return (this.savedList == null ? that.getSavedList() == null : this.savedList.equals(that.getSavedList()))
          && (this.recentList == null ? that.getRecentList() == null : this.recentList.equals(that.getRecentList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The saved list is mixed in before the recent list, so swapping the two lists generally
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (savedList == null) ? 0 : savedList.hashCode();
    h$ *= 1000003;
    h$ ^= (recentList == null) ? 0 : recentList.hashCode();
    return h$;
  }
}
