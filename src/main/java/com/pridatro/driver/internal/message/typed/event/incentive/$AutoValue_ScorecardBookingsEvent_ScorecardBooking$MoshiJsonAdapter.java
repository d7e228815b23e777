/*
 * Reads and writes one booking as a JSON object with four strings (bookingCode, pickupAddress,
 * earnings, currency) and two longs (bookingDate, departureTime). fromJson builds
 * AutoValue_ScorecardBookingsEvent_ScorecardBooking from whichever members appear and skips the
 * rest. toJson always writes the two longs and writes each string only when it is non-null. The
 * bookings event adapter reads and writes lists of this type.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardBookingsEvent_ScorecardBooking$MoshiJsonAdapter extends JsonAdapter<ScorecardBookingsEvent$ScorecardBooking> {
  /**
   * The index order here drives the switch, with bookingCode at 0 through currency at 5, so the
   * names and the cases must be kept in step.
   */
  private static final String[] NAMES = {"bookingCode", "bookingDate", "departureTime", "pickupAddress", "earnings", "currency"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;
  private final JsonAdapter<Long> bookingDateAdapter;
  private final JsonAdapter<Long> departureTimeAdapter;
  private final JsonAdapter<String> pickupAddressAdapter;
  /**
   * Earnings and currency are kept as separate strings, and this adapter does no parsing or number
   * conversion on either.
   */
  private final JsonAdapter<String> earningsAdapter;
  private final JsonAdapter<String> currencyAdapter;

  public $AutoValue_ScorecardBookingsEvent_ScorecardBooking$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
    this.bookingDateAdapter = moshi.adapter(long.class);
    this.departureTimeAdapter = moshi.adapter(long.class);
    this.pickupAddressAdapter = moshi.adapter(String.class);
    this.earningsAdapter = moshi.adapter(String.class);
    this.currencyAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardBookingsEvent$ScorecardBooking fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String bookingCode = null;
    // The two long members default to 0 when missing, so a booking read from {"bookingCode":"A"}
    // is written back with "bookingDate":0 and "departureTime":0 added.
    long bookingDate = 0L;
    long departureTime = 0L;
    String pickupAddress = null;
    String earnings = null;
    String currency = null;
    // Each pass of the loop consumes exactly one name and its value, through either a case adapter
    // or the default branch, so hasNext stays accurate until the closing brace.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        case 1:
          bookingDate = bookingDateAdapter.fromJson(reader);
          break;
        case 2:
          departureTime = departureTimeAdapter.fromJson(reader);
          break;
        case 3:
          pickupAddress = pickupAddressAdapter.fromJson(reader);
          break;
        case 4:
          earnings = earningsAdapter.fromJson(reader);
          break;
        case 5:
          currency = currencyAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardBookingsEvent_ScorecardBooking(bookingCode, bookingDate, departureTime, pickupAddress, earnings, currency);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardBookingsEvent$ScorecardBooking value) throws IOException {
    writer.beginObject();
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    // These two are written unconditionally because primitive longs have no null state.
    writer.name("bookingDate");
    bookingDateAdapter.toJson(writer, value.getBookingDate());
    writer.name("departureTime");
    departureTimeAdapter.toJson(writer, value.getDepartureTime());
    if (value.getPickupAddress() != null) {
      writer.name("pickupAddress");
      pickupAddressAdapter.toJson(writer, value.getPickupAddress());
    }
    if (value.getEarnings() != null) {
      writer.name("earnings");
      earningsAdapter.toJson(writer, value.getEarnings());
    }
    if (value.getCurrency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.getCurrency());
    }
    writer.endObject();
  }
}
