/*
 * Immutable value holder for InboxMessage. It stores the five properties in final fields, returns
 * them from the getters, and defines toString, equals and hashCode over all of them. Only id is
 * required; title, body and date may be null.
 */
package com.pridatro.driver.internal.message.internal;

import android.support.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_InboxMessage extends InboxMessage {
  final String id;
  final String title;
  final String body;
  final Date date;
  final boolean read;

  $AutoValue_InboxMessage(
      String id,
      @Nullable String title,
      @Nullable String body,
      @Nullable Date date,
      boolean read) {
    // A null id is rejected here, which lets equals and hashCode call methods on id without a null
    // check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.body = body;
    this.date = date;
    this.read = read;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Nullable
  @Override
  public final String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public final String getBody() {
    return body;
  }

  @Nullable
  @Override
  public final Date getDate() {
    return date;
  }

  @Override
  public final boolean isRead() {
    return read;
  }

  @Override
  public String toString() {
    return "InboxMessage{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "date=" + date + ", "
        + "read=" + read
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxMessage) {
      InboxMessage that = (InboxMessage) o;
      // Compares through the other object's getters, so any InboxMessage implementation with equal
      // values matches. Nullable fields count as equal when both are null.
      return this.id.equals(that.getId())
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()))
          && (this.date == null ? that.getDate() == null : this.date.equals(that.getDate()))
          && this.read == that.isRead();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field. Nulls contribute 0, and read
    // contributes 1231 or 1237, matching Boolean.hashCode. After the first step, h$ is 1000003
    // before id's hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= read ? 1231 : 1237;
    return h$;
  }
}
