/*
 * Converts Campaign$Payout to and from a JSON object with two optional string keys, currencyCode
 * and amount, looking up their adapters once in the constructor. Reading tolerates any key order
 * and extra keys. Writing leaves out each null field, so an empty payout becomes {}.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_Campaign_Payout$MoshiJsonAdapter extends JsonAdapter<Campaign$Payout> {
  private static final String[] NAMES = {"currencyCode", "amount"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> currencyCodeAdapter;
  private final JsonAdapter<String> amountAdapter;

  public $$AutoValue_Campaign_Payout$MoshiJsonAdapter(Moshi moshi) {
    this.currencyCodeAdapter = moshi.adapter(String.class);
    this.amountAdapter = moshi.adapter(String.class);
  }

  @Override
  public Campaign$Payout fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String currencyCode = null;
    String amount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          currencyCode = currencyCodeAdapter.fromJson(reader);
          break;
        case 1:
          amount = amountAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // Unknown keys are consumed name first and then value, because selectName leaves the
          // name unread when it returns -1.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Campaign_Payout(currencyCode, amount);
  }

  @Override
  public void toJson(JsonWriter writer, Campaign$Payout value) throws IOException {
    writer.beginObject();
    // When the currency code is null the key is omitted, and reading that object back leaves
    // currencyCode null.
    if (value.getCurrencyCode() != null) {
      writer.name("currencyCode");
      currencyCodeAdapter.toJson(writer, value.getCurrencyCode());
    }
    if (value.getAmount() != null) {
      writer.name("amount");
      amountAdapter.toJson(writer, value.getAmount());
    }
    writer.endObject();
  }
}
