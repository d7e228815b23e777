/*
 * Wraps the optional template list returned for a template request as an immutable value whose
 * equality and hash follow the list's own equals and hashCode.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GrabChatTemplateResponseBody extends GrabChatTemplateResponseBody {

  private final List<Template> templates;

  $AutoValue_GrabChatTemplateResponseBody(
      @Nullable List<Template> templates) {
    // The reference is stored as given, so later changes to the caller's list show through
    // getTemplates.
    this.templates = templates;
  }

  @SerializedName(value = "templates")
  @Nullable
  @Override
  public final List<Template> getTemplates() {
    return templates;
  }

  @Override
  public String toString() {
    return "GrabChatTemplateResponseBody{"
        + "templates=" + templates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabChatTemplateResponseBody) {
      GrabChatTemplateResponseBody that = (GrabChatTemplateResponseBody) o;
      return ((this.templates == null) ? (that.getTemplates() == null) : this.templates.equals(that.getTemplates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other bodies, but with one field: a null list gives 1 * 1000003 ^
    // 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (templates == null) ? 0 : this.templates.hashCode();
    return h;
  }

}
