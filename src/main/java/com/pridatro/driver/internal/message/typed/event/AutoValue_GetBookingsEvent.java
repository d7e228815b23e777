/*
 * Carries an optional list of Job bookings and converts it to and from a JSON object with a single
 * "bookings" key through Moshi. Each element is converted by whatever adapter Moshi supplies for
 * Job, which is resolved once in the adapter's constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetBookingsEvent extends $AutoValue_GetBookingsEvent {

  AutoValue_GetBookingsEvent(
      @Nullable List<Job> bookings) {
    super(bookings);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetBookingsEvent> {
    private static final String[] NAMES = {"bookings"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<List<Job>> bookingsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.bookingsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Job.class));
    }

    @Override
    public GetBookingsEvent fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // If the key is absent, the result holds a null list, not an empty one. {"bookings":[]}
      // gives an empty list instead.
      List<Job> bookings = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            bookings = bookingsAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetBookingsEvent(bookings);
    }

    @Override
    public void toJson(JsonWriter writer, GetBookingsEvent value) throws IOException {
      writer.beginObject();
      // Null bookings are skipped, so the writer outputs {}. fromJson reads that back as a null
      // list, not an empty one.
      if (value.getBookings() != null) {
        writer.name("bookings");
        bookingsAdapter.toJson(writer, value.getBookings());
      }
      writer.endObject();
    }
  }
}
