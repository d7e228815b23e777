/*
 * Passes the five nullable strings authID, url1, url2, url3 and error to the superclass
 * constructor in that order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_SelfieUploadResponseEvent extends $$AutoValue_SelfieUploadResponseEvent {

  $AutoValue_SelfieUploadResponseEvent(
      @Nullable String authID,
      @Nullable String url1,
      @Nullable String url2,
      @Nullable String url3,
      @Nullable String error) {
    super(authID, url1, url2, url3, error);
  }
}
