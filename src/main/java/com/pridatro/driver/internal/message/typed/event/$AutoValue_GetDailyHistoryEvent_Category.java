/*
 * Holds one category node: an id, a required name, a parent id, a required description, optional
 * child categories and optional metadata. Because categories can contain categories, toString,
 * equals and hashCode recurse through the whole subtree. The constructor rejects a null name or
 * description, which lets equals and hashCode call them without null checks.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetDailyHistoryEvent_Category extends GetDailyHistoryEvent$Category {
  final int id;
  final String name;
  final int parentId;
  final GetDailyHistoryEvent$Description description;
  final List<GetDailyHistoryEvent$Category> categories;
  final GetDailyHistoryEvent$Metadata metadata;

  $AutoValue_GetDailyHistoryEvent_Category(
      int id,
      String name,
      int parentId,
      GetDailyHistoryEvent$Description description,
      @Nullable List<GetDailyHistoryEvent$Category> categories,
      @Nullable GetDailyHistoryEvent$Metadata metadata) {
    this.id = id;
    // Throwing here means no instance is ever returned with a null name; the exception message
    // names the field.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.parentId = parentId;
    // description is checked the same way, while categories and metadata are stored as given, null
    // included.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.categories = categories;
    this.metadata = metadata;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  public final int getId() {
    return id;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("parentId")
  @Json(name = "parentId")
  @Override
  public final int getParentId() {
    return parentId;
  }

  @SerializedName("description")
  @Json(name = "description")
  @Override
  public final GetDailyHistoryEvent$Description getDescription() {
    return description;
  }

  @SerializedName("categories")
  @Json(name = "categories")
  @Nullable
  @Override
  public final List<GetDailyHistoryEvent$Category> getCategories() {
    return categories;
  }

  @SerializedName("metadata")
  @Json(name = "metadata")
  @Nullable
  @Override
  public final GetDailyHistoryEvent$Metadata getMetadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "parentId=" + parentId + ", "
        + "description=" + description + ", "
        + "categories=" + categories + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$Category) {
      GetDailyHistoryEvent$Category that = (GetDailyHistoryEvent$Category) o;
      // name and description are used directly because the constructor guarantees they are
      // non-null; if another Category implementation returns null from getName, String.equals
      // simply yields false.
      return this.id == that.getId()
          && this.name.equals(that.getName())
          && this.parentId == that.getParentId()
          && this.description.equals(that.getDescription())
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.metadata == null ? that.getMetadata() == null : this.metadata.equals(that.getMetadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= parentId;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    // A child list's hashCode calls each child's hashCode in turn, so the cost grows with the size
    // of the whole subtree.
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (metadata == null) ? 0 : metadata.hashCode();
    return h$;
  }
}
