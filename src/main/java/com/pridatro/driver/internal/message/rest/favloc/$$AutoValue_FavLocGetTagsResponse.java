/*
 * Immutable reply value wrapping one nullable list of tag strings, with equality and hashing taken
 * from the list itself.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_FavLocGetTagsResponse extends FavLocGetTagsResponse {
  final List<String> tags;

  $$AutoValue_FavLocGetTagsResponse(
      @Nullable List<String> tags) {
    this.tags = tags;
  }

  @SerializedName("tags")
  @Json(name = "tags")
  @Nullable
  @Override
  public final List<String> getTags() {
    return tags;
  }

  @Override
  public String toString() {
    return "FavLocGetTagsResponse{"
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocGetTagsResponse) {
      FavLocGetTagsResponse that = (FavLocGetTagsResponse) o;
      // Uses List.equals, so the same strings must appear in the same order; two null lists are
      // equal.
      return (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    return h$;
  }
}
