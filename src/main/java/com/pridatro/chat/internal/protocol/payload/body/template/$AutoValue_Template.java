/*
 * Represents one template as an immutable id and text pair, with content-based equals, hashCode
 * and toString.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Template extends Template {

  private final String id;

  private final String text;

  $AutoValue_Template(
      @Nullable String id,
      @Nullable String text) {
    this.id = id;
    this.text = text;
  }

  @SerializedName(value = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @SerializedName(value = "text")
  @Nullable
  @Override
  public final String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "Template{"
        + "id=" + id + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Template) {
      Template that = (Template) o;
      // A null id or text matches only null on the other side; otherwise String.equals decides, so
      // case matters.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The id is folded in before the text, so swapping the two strings generally changes the hash;
    // with both null the result is -721379959 after int overflow.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    return h;
  }

}
