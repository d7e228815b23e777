/*
 * Converts PaxTopUpStatusEvent to and from a JSON object with string "txId", int "status", string
 * "paxName", float "amount" and string "currency". fromJson assigns each matched member to a local
 * that defaults to null, 0 or 0f, then constructs AutoValue_PaxTopUpStatusEvent. toJson always
 * writes status and amount, and writes the three strings only when non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_PaxTopUpStatusEvent$MoshiJsonAdapter extends JsonAdapter<PaxTopUpStatusEvent> {
  private static final String[] NAMES = {"txId", "status", "paxName", "amount", "currency"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> txIdAdapter;
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<String> paxNameAdapter;
  private final JsonAdapter<Float> amountAdapter;
  private final JsonAdapter<String> currencyAdapter;

  public $AutoValue_PaxTopUpStatusEvent$MoshiJsonAdapter(Moshi moshi) {
    this.txIdAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(int.class);
    this.paxNameAdapter = moshi.adapter(String.class);
    // amount is read as a double and narrowed to float, so a value such as 10.1 is stored as the
    // nearest float rather than exactly. A JSON null for it throws.
    this.amountAdapter = moshi.adapter(float.class);
    this.currencyAdapter = moshi.adapter(String.class);
  }

  @Override
  public PaxTopUpStatusEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String txId = null;
    int status = 0;
    String paxName = null;
    // A missing "amount" or "status" decodes as 0, and a missing "paxName" or "currency" stays
    // null.
    float amount = 0f;
    String currency = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          txId = txIdAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          paxName = paxNameAdapter.fromJson(reader);
          break;
        case 3:
          amount = amountAdapter.fromJson(reader);
          break;
        case 4:
          currency = currencyAdapter.fromJson(reader);
          break;
        // Names not in NAMES are consumed by nextName and their values dropped by skipValue, since
        // selectName leaves an unmatched name in place.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_PaxTopUpStatusEvent(txId, status, paxName, amount, currency);
  }

  @Override
  public void toJson(JsonWriter writer, PaxTopUpStatusEvent value) throws IOException {
    writer.beginObject();
    if (value.getTxId() != null) {
      writer.name("txId");
      txIdAdapter.toJson(writer, value.getTxId());
    }
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    if (value.getPaxName() != null) {
      writer.name("paxName");
      paxNameAdapter.toJson(writer, value.getPaxName());
    }
    // amount is written even when it is 0, so a decoded event that lacked "amount" re-encodes with
    // "amount":0.0.
    writer.name("amount");
    amountAdapter.toJson(writer, value.getAmount());
    if (value.getCurrency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.getCurrency());
    }
    writer.endObject();
  }
}
