/*
 * Holds a description's text and icons, both required: the constructor checks text before icons
 * and throws a NullPointerException naming the first null it finds. Because neither field can be
 * null, equals and hashCode use both directly, and equality accepts any
 * GetDailyHistoryEvent$Description.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryEvent_Description extends GetDailyHistoryEvent$Description {
  final String text;
  final GetDailyHistoryEvent$Icon icons;

  $AutoValue_GetDailyHistoryEvent_Description(
      String text,
      GetDailyHistoryEvent$Icon icons) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (icons == null) {
      throw new NullPointerException("Null icons");
    }
    this.icons = icons;
  }

  @SerializedName("text")
  @Json(name = "text")
  @Override
  public final String getText() {
    return text;
  }

  @SerializedName("icons")
  @Json(name = "icons")
  @Override
  public final GetDailyHistoryEvent$Icon getIcons() {
    return icons;
  }

  @Override
  public String toString() {
    return "Description{"
        + "text=" + text + ", "
        + "icons=" + icons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$Description) {
      GetDailyHistoryEvent$Description that = (GetDailyHistoryEvent$Description) o;
      // this.text is never null, but that.getText() may come from another implementation;
      // String.equals returns false for null rather than throwing.
      return this.text.equals(that.getText())
          && this.icons.equals(that.getIcons());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    // The icons' own hashCode is used, so equal descriptions hash alike only if
    // GetDailyHistoryEvent$Icon's hashCode agrees with its equals.
    h$ ^= icons.hashCode();
    return h$;
  }
}
