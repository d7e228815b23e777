/*
 * Final concrete tags response that passes its possibly null list of tag strings to the
 * superclass.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_FavLocGetTagsResponse extends $AutoValue_FavLocGetTagsResponse {

  AutoValue_FavLocGetTagsResponse(
      @Nullable List<String> tags) {
    super(tags);
  }
}
