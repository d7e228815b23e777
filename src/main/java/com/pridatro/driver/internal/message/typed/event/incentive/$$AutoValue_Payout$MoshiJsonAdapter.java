/*
 * Reads and writes Payout as a JSON object with keys qualified, amount, totalAmount and reasons.
 * The constructor resolves one adapter per key, and the reasons adapter handles the list as
 * List<Reason>. fromJson tolerates any key order and unknown keys. toJson always writes qualified
 * and omits whichever of the other three are null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$AutoValue_Payout$MoshiJsonAdapter extends JsonAdapter<Payout> {
  private static final String[] NAMES = {"qualified", "amount", "totalAmount", "reasons"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> qualifiedAdapter;
  private final JsonAdapter<String> amountAdapter;
  private final JsonAdapter<String> totalAmountAdapter;
  private final JsonAdapter<List<Reason>> reasonsAdapter;

  public $$AutoValue_Payout$MoshiJsonAdapter(Moshi moshi) {
    this.qualifiedAdapter = moshi.adapter(boolean.class);
    this.amountAdapter = moshi.adapter(String.class);
    this.totalAmountAdapter = moshi.adapter(String.class);
    // The parameterized List<Reason> type is built at runtime so that Moshi can resolve an adapter
    // for each Reason element.
    this.reasonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Reason.class));
  }

  @Override
  public Payout fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Absent keys default to false for qualified and to null for the rest.
    boolean qualified = false;
    String amount = null;
    String totalAmount = null;
    List<Reason> reasons = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Unboxing the Boolean here means the adapter must return a non-null value, or a
          // NullPointerException is thrown.
          qualified = qualifiedAdapter.fromJson(reader);
          break;
        case 1:
          amount = amountAdapter.fromJson(reader);
          break;
        case 2:
          totalAmount = totalAmountAdapter.fromJson(reader);
          break;
        case 3:
          reasons = reasonsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Payout(qualified, amount, totalAmount, reasons);
  }

  @Override
  public void toJson(JsonWriter writer, Payout value) throws IOException {
    writer.beginObject();
    // qualified is written even when it is false, so the output is never an empty object.
    writer.name("qualified");
    qualifiedAdapter.toJson(writer, value.isQualified());
    if (value.getAmount() != null) {
      writer.name("amount");
      amountAdapter.toJson(writer, value.getAmount());
    }
    if (value.getTotalAmount() != null) {
      writer.name("totalAmount");
      totalAmountAdapter.toJson(writer, value.getTotalAmount());
    }
    if (value.getReasons() != null) {
      writer.name("reasons");
      reasonsAdapter.toJson(writer, value.getReasons());
    }
    writer.endObject();
  }
}
