package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_SelfieUploadResponseEvent extends $$AutoValue_SelfieUploadResponseEvent {

  $AutoValue_SelfieUploadResponseEvent(
      @Nullable String authID,
      @Nullable String url1,
      @Nullable String url2,
      @Nullable String url3) {
    super(authID, url1, url2, url3);
  }
}
