/*
 * Converts a request holding a list of booking codes to and from a JSON object with the single key
 * bookingCodes. The delegate is requested for List<String> through Types.newParameterizedType, so
 * each array element is read with the String adapter rather than as an untyped value.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetBookingsRequest extends $AutoValue_GetBookingsRequest {

  AutoValue_GetBookingsRequest(
      List<String> bookingCodes) {
    super(bookingCodes);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetBookingsRequest> {
    private static final String[] NAMES = {"bookingCodes"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<List<String>> bookingCodesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.bookingCodesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    public GetBookingsRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<String> bookingCodes = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            bookingCodes = bookingCodesAdapter.fromJson(reader);
            break;
          // Any other key, including a misspelt bookingCodes, is consumed by nextName, and its
          // value, array or not, is discarded by skipValue.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetBookingsRequest(bookingCodes);
    }

    @Override
    public void toJson(JsonWriter writer, GetBookingsRequest value) throws IOException {
      writer.beginObject();
      // The key is written even when the list is null, since no null check guards it here.
      writer.name("bookingCodes");
      bookingCodesAdapter.toJson(writer, value.getBookingCodes());
      writer.endObject();
    }
  }
}
