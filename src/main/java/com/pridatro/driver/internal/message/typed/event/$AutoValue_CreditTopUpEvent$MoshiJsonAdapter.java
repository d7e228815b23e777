/*
 * Moshi adapter that converts between JSON and CreditTopUpEvent using the keys topUpAmount,
 * newBalance and status. Decoding consumes one object, sends each recognised key to its delegate
 * adapter, discards the rest, and then builds the event. Encoding writes the same three keys in
 * NAMES order.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CreditTopUpEvent$MoshiJsonAdapter extends JsonAdapter<CreditTopUpEvent> {
  /**
   * selectName returns the position of a key in this array, which the switch in fromJson uses as
   * case 0, 1 or 2.
   */
  private static final String[] NAMES = {"topUpAmount", "newBalance", "status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Double> topUpAmountAdapter;
  private final JsonAdapter<Double> newBalanceAdapter;
  private final JsonAdapter<Integer> statusAdapter;

  public $AutoValue_CreditTopUpEvent$MoshiJsonAdapter(Moshi moshi) {
    this.topUpAmountAdapter = moshi.adapter(double.class);
    this.newBalanceAdapter = moshi.adapter(double.class);
    this.statusAdapter = moshi.adapter(int.class);
  }

  @Override
  public CreditTopUpEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Both amounts default to 0.0 and status to 0 when their keys are missing, so an empty object
    // {} decodes to all-zero values.
    double topUpAmount = 0.0;
    double newBalance = 0.0;
    int status = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          topUpAmount = topUpAmountAdapter.fromJson(reader);
          break;
        case 1:
          newBalance = newBalanceAdapter.fromJson(reader);
          break;
        case 2:
          status = statusAdapter.fromJson(reader);
          break;
        // selectName returns -1 for a name outside OPTIONS without consuming it, which is why
        // nextName is called before skipValue.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CreditTopUpEvent(topUpAmount, newBalance, status);
  }

  @Override
  public void toJson(JsonWriter writer, CreditTopUpEvent value) throws IOException {
    writer.beginObject();
    writer.name("topUpAmount");
    topUpAmountAdapter.toJson(writer, value.getTopUpAmount());
    writer.name("newBalance");
    newBalanceAdapter.toJson(writer, value.getNewBalance());
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }
}
