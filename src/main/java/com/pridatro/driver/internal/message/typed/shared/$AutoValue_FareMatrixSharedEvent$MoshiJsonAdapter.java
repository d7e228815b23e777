/*
 * Reads and writes FareMatrixSharedEvent as a JSON object with six keys. Reading starts every
 * value at null or 0, overwrites each one as its key turns up, skips keys it does not know and
 * builds the event once the object closes. The fare details go through a list adapter that Moshi
 * builds for the FareMatrixSharedEvent$FareDetail element type. Writing leaves out any nullable
 * value that is null and always writes the two ints.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_FareMatrixSharedEvent$MoshiJsonAdapter extends JsonAdapter<FareMatrixSharedEvent> {
  /**
   * Each key's position here is its case number in fromJson, so reordering NAMES without the
   * switch sends values into the wrong variables.
   */
  private static final String[] NAMES = {"bookingCode", "currency", "fareDetails", "taxiTypeId", "state", "total"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;
  private final JsonAdapter<String> currencyAdapter;
  private final JsonAdapter<List<FareMatrixSharedEvent$FareDetail>> fareDetailsAdapter;
  private final JsonAdapter<Integer> taxiTypeIdAdapter;
  private final JsonAdapter<Integer> stateAdapter;
  private final JsonAdapter<String> totalAdapter;

  public $AutoValue_FareMatrixSharedEvent$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
    this.currencyAdapter = moshi.adapter(String.class);
    this.fareDetailsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FareMatrixSharedEvent$FareDetail.class));
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
    this.stateAdapter = moshi.adapter(int.class);
    this.totalAdapter = moshi.adapter(String.class);
  }

  @Override
  public FareMatrixSharedEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String bookingCode = null;
    String currency = null;
    List<FareMatrixSharedEvent$FareDetail> fareDetails = null;
    // Absent int keys stay 0, and toJson writes 0 back, so after reading a missing taxiTypeId or
    // state cannot be told from a real 0.
    int taxiTypeId = 0;
    int state = 0;
    String total = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        case 1:
          currency = currencyAdapter.fromJson(reader);
          break;
        case 2:
          fareDetails = fareDetailsAdapter.fromJson(reader);
          break;
        case 3:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        case 4:
          state = stateAdapter.fromJson(reader);
          break;
        case 5:
          total = totalAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A repeated key keeps its last value, since each case simply overwrites the local.
    return new AutoValue_FareMatrixSharedEvent(bookingCode, currency, fareDetails, taxiTypeId, state, total);
  }

  @Override
  public void toJson(JsonWriter writer, FareMatrixSharedEvent value) throws IOException {
    writer.beginObject();
    // Null strings and a null list are left out altogether, and a missing key reads back as null,
    // so a round trip keeps them null.
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    if (value.getCurrency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.getCurrency());
    }
    if (value.getFareDetails() != null) {
      writer.name("fareDetails");
      fareDetailsAdapter.toJson(writer, value.getFareDetails());
    }
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
    writer.name("state");
    stateAdapter.toJson(writer, value.getState());
    if (value.getTotal() != null) {
      writer.name("total");
      totalAdapter.toJson(writer, value.getTotal());
    }
    writer.endObject();
  }
}
