/*
 * Immutable pair of an optional string and an int, which can be carried in an Android Parcel or as
 * JSON through Moshi. The parcel form writes the string with writeValue, so null is preserved, and
 * then writes the int. CREATOR must read them back in that exact order. The JSON adapter accepts
 * keys in any order and ignores unknown ones. It writes the string only when it is non-null, but
 * always writes the int.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetDailyHistoryEvent_Zendesk extends $AutoValue_GetDailyHistoryEvent_Zendesk {

  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Zendesk> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_Zendesk>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_Zendesk createFromParcel(Parcel in) {
      // Reads the string first and then the int, mirroring the order in writeToParcel. Swapping
      // either side would misread both fields.
      return new AutoValue_GetDailyHistoryEvent_Zendesk(
          (String) in.readValue(GetDailyHistoryEvent$Zendesk.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_Zendesk[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_Zendesk[size];
    }
  };

  AutoValue_GetDailyHistoryEvent_Zendesk(
      @Nullable String articleNumber,
      int priority) {
    super(articleNumber, priority);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(articleNumber);
    dest.writeInt(priority);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$Zendesk> {
    private static final String[] NAMES = {"articleNumber", "priority"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> articleNumberAdapter;
    private final JsonAdapter<Integer> priorityAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.articleNumberAdapter = moshi.adapter(String.class);
      this.priorityAdapter = moshi.adapter(int.class);
    }

    @Override
    public GetDailyHistoryEvent$Zendesk fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String articleNumber = null;
      // Starts at 0, so a JSON object without the priority key gives priority 0, the same result
      // as an explicit 0.
      int priority = 0;
      while (reader.hasNext()) {
        // Index 0 is articleNumber and index 1 is priority, following the order of NAMES. Any
        // other key returns -1.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            articleNumber = articleNumberAdapter.fromJson(reader);
            break;
          case 1:
            priority = priorityAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_Zendesk(articleNumber, priority);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$Zendesk value) throws IOException {
      writer.beginObject();
      if (value.getArticleNumber() != null) {
        writer.name("articleNumber");
        articleNumberAdapter.toJson(writer, value.getArticleNumber());
      }
      // Written unconditionally, so serialising an object whose priority is 0 still emits the
      // priority key with 0.
      writer.name("priority");
      priorityAdapter.toJson(writer, value.getPriority());
      writer.endObject();
    }
  }
}
