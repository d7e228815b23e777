/*
 * One feedback category node with an id, name, parent id, description, optional child categories
 * and optional metadata. The child lists let categories nest into a tree. Equality and hashing use
 * the id alone.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetDailyHistoryEvent$Category implements Parcelable {
    @SerializedName("id")
    @Json(name = "id")
    public abstract int getId();

    @SerializedName("name")
    @Json(name = "name")
    public abstract String getName();

    @SerializedName("parentId")
    @Json(name = "parentId")
    public abstract int getParentId();

    @SerializedName("description")
    @Json(name = "description")
    public abstract GetDailyHistoryEvent$Description getDescription();

    @SerializedName("categories")
    @Json(name = "categories")
    @Nullable
    public abstract List<GetDailyHistoryEvent$Category> getCategories();

    @SerializedName("metadata")
    @Json(name = "metadata")
    @Nullable
    public abstract GetDailyHistoryEvent$Metadata getMetadata();

    public static JsonAdapter<GetDailyHistoryEvent$Category> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Category.MoshiJsonAdapter(moshi);
    }

    /**
     * Only ids are compared, so two categories with the same id but different names or children
     * are equal. List contains or remove therefore finds a match by id. Null or an object of
     * another type gives false.
     */
    @Override
    public boolean equals(Object o) {
        return !(o == null || !(o instanceof GetDailyHistoryEvent$Category)) &&
               ((GetDailyHistoryEvent$Category) o).getId() == this.getId();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with the id-only equals. Two objects with id
        // 7 hash alike whatever their other fields hold.
        return getId();
    }
}
