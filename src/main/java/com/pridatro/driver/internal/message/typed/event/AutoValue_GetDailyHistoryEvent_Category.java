/*
 * Serializes a category node two ways: through Android parcels, and through Moshi JSON. The class
 * adds a parcel CREATOR and writeToParcel to the six fields held by its superclass. Its nested
 * MoshiJsonAdapter reads and writes the same six fields by JSON key. Both paths depend on a fixed
 * field order: parcels go by position, and JSON goes by each key's index in NAMES. A category may
 * hold a list of child categories, so either path can walk a tree of any depth.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetDailyHistoryEvent_Category extends $AutoValue_GetDailyHistoryEvent_Category {

  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Category> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Category>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Category createFromParcel(Parcel in) {
      // Reads the fields in exactly the order writeToParcel wrote them: int, value, int, value,
      // value, value. Reordering either side shifts every later read, and the casts then receive
      // the wrong objects.
      return new AutoValue_GetDailyHistoryEvent_Category(
          in.readInt(),
          (String) in.readValue(GetDailyHistoryEvent$Category.class.getClassLoader()),
          in.readInt(),
          (GetDailyHistoryEvent$Description) in.readValue(GetDailyHistoryEvent$Category.class.getClassLoader()),
          (List<GetDailyHistoryEvent$Category>) in.readValue(GetDailyHistoryEvent$Category.class.getClassLoader()),
          (GetDailyHistoryEvent$Metadata) in.readValue(GetDailyHistoryEvent$Category.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Category[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Category[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Category(
      int id,
      String name,
      int parentId,
      GetDailyHistoryEvent$Description description,
      @Nullable List<GetDailyHistoryEvent$Category> categories,
      @Nullable GetDailyHistoryEvent$Metadata metadata) {
    super(id, name, parentId, description, categories, metadata);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The primitives use writeInt, so they need no type tag. The objects go through writeValue,
    // which tags each value and can record null, as the nullable categories and metadata need.
    dest.writeInt(id);
    dest.writeValue(name);
    dest.writeInt(parentId);
    dest.writeValue(description);
    dest.writeValue(categories);
    dest.writeValue(metadata);
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Category> {
    /**
     * Order matters here. selectName returns a key's position in this array, and the switch cases
     * in fromJson are keyed to those positions.
     */
    private static final String[] NAMES = {"id", "name", "parentId", "description", "categories", "metadata"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<Integer> parentIdAdapter;
    private final JsonAdapter<GetDailyHistoryEvent$Description> descriptionAdapter;
    private final JsonAdapter<List<GetDailyHistoryEvent$Category>> categoriesAdapter;
    private final JsonAdapter<GetDailyHistoryEvent$Metadata> metadataAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The adapter is requested for primitive int, so a JSON null for id or parentId fails
      // instead of becoming 0.
      this.idAdapter = moshi.adapter(int.class);
      this.nameAdapter = moshi.adapter(String.class);
      this.parentIdAdapter = moshi.adapter(int.class);
      this.descriptionAdapter = moshi.adapter(GetDailyHistoryEvent$Description.class);
      // The element type is Category itself, so each child in the list follows the same rules,
      // down to any depth.
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetDailyHistoryEvent$Category.class));
      this.metadataAdapter = moshi.adapter(GetDailyHistoryEvent$Metadata.class);
    }

    @Override
    public GetDailyHistoryEvent$Category fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // These are the values used when a key is absent: 0 for the ints and null for the objects. A
      // repeated key overwrites the earlier value.
      int id = 0;
      String name = null;
      int parentId = 0;
      GetDailyHistoryEvent$Description description = null;
      List<GetDailyHistoryEvent$Category> categories = null;
      GetDailyHistoryEvent$Metadata metadata = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          case 2:
            parentId = parentIdAdapter.fromJson(reader);
            break;
          case 3:
            description = descriptionAdapter.fromJson(reader);
            break;
          case 4:
            categories = categoriesAdapter.fromJson(reader);
            break;
          case 5:
            metadata = metadataAdapter.fromJson(reader);
            break;
          // selectName returns -1 without consuming an unmatched key. nextName must therefore
          // consume the key before skipValue discards its value, or the loop would meet the same
          // key again.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Category(id, name, parentId, description, categories, metadata);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Category value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
      writer.name("parentId");
      parentIdAdapter.toJson(writer, value.getParentId());
      writer.name("description");
      descriptionAdapter.toJson(writer, value.getDescription());
      // id, name, parentId and description are always written. categories and metadata are left
      // out entirely when null, rather than written as JSON null.
      if (value.getCategories() != null) {
        writer.name("categories");
        categoriesAdapter.toJson(writer, value.getCategories());
      }
      if (value.getMetadata() != null) {
        writer.name("metadata");
        metadataAdapter.toJson(writer, value.getMetadata());
      }
      writer.endObject();
    }
  }
}
