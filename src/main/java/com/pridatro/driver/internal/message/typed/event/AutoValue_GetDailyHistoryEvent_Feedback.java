/*
 * Carries a rating with an optional comment, selected categories and free-text issues, and
 * converts it to and from Android parcels and Moshi JSON. The value is immutable: withComment
 * builds a fresh instance that keeps the other three fields. writeToParcel and the CREATOR share
 * one positional order. The JSON adapter always writes rating, but writes each of the three
 * optional fields only when it is non-null.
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

final class AutoValue_GetDailyHistoryEvent_Feedback extends $AutoValue_GetDailyHistoryEvent_Feedback {

  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Feedback> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Feedback>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Feedback createFromParcel(Parcel in) {
      // The order must mirror writeToParcel: rating through readInt, then comment, categories and
      // otherIssues through readValue. The list arrives as a raw List and is cast unchecked.
      return new AutoValue_GetDailyHistoryEvent_Feedback(
          in.readInt(),
          (String) in.readValue(GetDailyHistoryEvent$Feedback.class.getClassLoader()),
          (List<GetDailyHistoryEvent$Category>) in.readValue(GetDailyHistoryEvent$Feedback.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$Feedback.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Feedback[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Feedback[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Feedback(
      int rating,
      @Nullable String comment,
      @Nullable List<GetDailyHistoryEvent$Category> categories,
      @Nullable String otherIssues) {
    super(rating, comment, categories, otherIssues);
  }

  @Override
  public final GetDailyHistoryEvent$Feedback withComment(String comment) {
    // Copies rating, categories and otherIssues unchanged and leaves the receiver untouched.
    // Passing null gives a feedback with no comment, which toJson then omits.
    return new AutoValue_GetDailyHistoryEvent_Feedback(rating, comment, categories, otherIssues);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // rating is the only primitive and the only field written with writeInt. The nullable fields
    // use writeValue, which can record null.
    dest.writeInt(rating);
    dest.writeValue(comment);
    dest.writeValue(categories);
    dest.writeValue(otherIssues);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Feedback> {
    private static final String[] NAMES = {"rating", "comment", "categories", "otherIssues"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> ratingAdapter;
    private final JsonAdapter<String> commentAdapter;
    private final JsonAdapter<List<GetDailyHistoryEvent$Category>> categoriesAdapter;
    private final JsonAdapter<String> otherIssuesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.ratingAdapter = moshi.adapter(int.class);
      this.commentAdapter = moshi.adapter(String.class);
      // This reuses the Category type, so each selected category may itself nest further
      // categories.
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetDailyHistoryEvent$Category.class));
      this.otherIssuesAdapter = moshi.adapter(String.class);
    }

    @Override
    public GetDailyHistoryEvent$Feedback fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // rating defaults to 0 when the key is missing, which looks the same as an explicit 0.
      int rating = 0;
      String comment = null;
      List<GetDailyHistoryEvent$Category> categories = null;
      String otherIssues = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            rating = ratingAdapter.fromJson(reader);
            break;
          case 1:
            comment = commentAdapter.fromJson(reader);
            break;
          case 2:
            categories = categoriesAdapter.fromJson(reader);
            break;
          case 3:
            otherIssues = otherIssuesAdapter.fromJson(reader);
            break;
          // Keys not in NAMES are consumed and their values skipped, so the loop keeps moving
          // through the object.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Feedback(rating, comment, categories, otherIssues);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Feedback value) throws IOException {
      writer.beginObject();
      writer.name("rating");
      ratingAdapter.toJson(writer, value.getRating());
      // Example: rating 4 with only the comment "late" writes {"rating":4,"comment":"late"}. Null
      // categories and otherIssues leave no keys.
      if (value.getComment() != null) {
        writer.name("comment");
        commentAdapter.toJson(writer, value.getComment());
      }
      if (value.getCategories() != null) {
        writer.name("categories");
        categoriesAdapter.toJson(writer, value.getCategories());
      }
      if (value.getOtherIssues() != null) {
        writer.name("otherIssues");
        otherIssuesAdapter.toJson(writer, value.getOtherIssues());
      }
      writer.endObject();
    }
  }
}
