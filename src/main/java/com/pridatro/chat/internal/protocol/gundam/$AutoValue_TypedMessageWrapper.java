/*
 * Immutable pair of a message head and body, either of which may be null. equals and hashCode
 * delegate to the head's and body's own methods. As a result, two wrappers match exactly when
 * their heads and bodies match, and a null part only matches null.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TypedMessageWrapper extends TypedMessageWrapper {

  @Nullable
  private final TcpMsgHead head;

  @Nullable
  private final TcpMsgBody body;

  $AutoValue_TypedMessageWrapper(
      @Nullable TcpMsgHead head,
      @Nullable TcpMsgBody body) {
    this.head = head;
    this.body = body;
  }

  @SerializedName(value = "head")
  @Nullable
  @Override
  public final TcpMsgHead getHead() {
    return head;
  }

  @SerializedName(value = "body")
  @Nullable
  @Override
  public final TcpMsgBody getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "TypedMessageWrapper{"
        + "head=" + head + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TypedMessageWrapper) {
      TypedMessageWrapper that = (TypedMessageWrapper) o;
      // Any TypedMessageWrapper is accepted, and each part is compared through its own equals,
      // with null equal only to null.
      return (this.head == null ? that.getHead() == null : this.head.equals(that.getHead()))
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null head or body adds 0 after the 1000003 multiply, so a wrapper with both parts null
    // hashes to 1000003 * 1000003 in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (head == null) ? 0 : head.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    return h;
  }

}
