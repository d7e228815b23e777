/*
 * Moshi adapter that turns a JSON object into a CashlessResultEvent and back, using the keys
 * amount, bookingCode and status. fromJson scans the object once, routes each known key through
 * its delegate adapter, skips any other key, and then builds the event from whatever was
 * collected. toJson writes the three keys in a fixed order.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CashlessResultEvent$MoshiJsonAdapter extends JsonAdapter<CashlessResultEvent> {
  /**
   * The order of NAMES fixes the indexes that selectName returns and that the switch cases in
   * fromJson expect.
   */
  private static final String[] NAMES = {"amount", "bookingCode", "status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> amountAdapter;
  private final JsonAdapter<String> bookingCodeAdapter;
  private final JsonAdapter<Integer> statusAdapter;

  public $AutoValue_CashlessResultEvent$MoshiJsonAdapter(Moshi moshi) {
    this.amountAdapter = moshi.adapter(String.class);
    this.bookingCodeAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(int.class);
  }

  @Override
  public CashlessResultEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String amount = null;
    String bookingCode = null;
    // Keys absent from the JSON keep these starting values, so a missing status yields 0 and
    // missing strings stay null.
    int status = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          amount = amountAdapter.fromJson(reader);
          break;
        case 1:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        case 2:
          status = statusAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CashlessResultEvent(amount, bookingCode, status);
  }

  @Override
  public void toJson(JsonWriter writer, CashlessResultEvent value) throws IOException {
    writer.beginObject();
    writer.name("amount");
    amountAdapter.toJson(writer, value.getAmount());
    writer.name("bookingCode");
    bookingCodeAdapter.toJson(writer, value.getBookingCode());
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }
}
