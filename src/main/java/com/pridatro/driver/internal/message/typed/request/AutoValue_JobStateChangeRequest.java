/*
 * Converts a job state change request, a bookingCode string plus two integers, state and
 * cancelReason, to and from a JSON object. fromJson reads the three keys in any order and skips
 * any others. toJson always writes all three, so cancelReason appears in the output even when it
 * is 0.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_JobStateChangeRequest extends $AutoValue_JobStateChangeRequest {

  AutoValue_JobStateChangeRequest(
      String bookingCode,
      int state,
      int cancelReason) {
    super(bookingCode, state, cancelReason);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<JobStateChangeRequest> {
    /**
     * Index 0 is bookingCode, 1 is state and 2 is cancelReason; reordering this array without
     * reordering the switch cases would silently swap the two int values.
     */
    private static final String[] NAMES = {"bookingCode", "state", "cancelReason"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> bookingCodeAdapter;
    private final JsonAdapter<Integer> stateAdapter;
    private final JsonAdapter<Integer> cancelReasonAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.bookingCodeAdapter = moshi.adapter(String.class);
      // Both int lookups give the primitive adapter, which reads a JSON number as an int and fails
      // on null or on a value with a fractional part such as 1.5.
      this.stateAdapter = moshi.adapter(int.class);
      this.cancelReasonAdapter = moshi.adapter(int.class);
    }

    @Override
    public JobStateChangeRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String bookingCode = null;
      int state = 0;
      // Both ints default to 0 when their key is absent, so {"bookingCode":"B1","state":3} builds
      // a request with cancelReason 0.
      int cancelReason = 0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            bookingCode = bookingCodeAdapter.fromJson(reader);
            break;
          case 1:
            state = stateAdapter.fromJson(reader);
            break;
          case 2:
            cancelReason = cancelReasonAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_JobStateChangeRequest(bookingCode, state, cancelReason);
    }

    @Override
    public void toJson(JsonWriter writer, JobStateChangeRequest value) throws IOException {
      writer.beginObject();
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
      writer.name("state");
      stateAdapter.toJson(writer, value.getState());
      writer.name("cancelReason");
      cancelReasonAdapter.toJson(writer, value.getCancelReason());
      writer.endObject();
    }
  }
}
