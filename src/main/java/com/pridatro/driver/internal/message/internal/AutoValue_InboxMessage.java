/*
 * Final concrete InboxMessage that InboxMessage.create instantiates; it adds nothing and passes
 * all five values to its parent's constructor.
 */
package com.pridatro.driver.internal.message.internal;

import android.support.annotation.Nullable;

import java.util.Date;

final class AutoValue_InboxMessage extends $AutoValue_InboxMessage {

  AutoValue_InboxMessage(
      String id,
      @Nullable String title,
      @Nullable String body,
      @Nullable Date date,
      boolean read) {
    super(id, title, body, date, read);
  }
}
