/*
 * Maps a JSON object with a numeric balance key to a CashWalletBalanceResponse and back, using
 * Moshi's primitive double adapter.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CashWalletBalanceResponse$MoshiJsonAdapter extends JsonAdapter<CashWalletBalanceResponse> {
  private static final String[] NAMES = {"balance"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Double> balanceAdapter;

  public $AutoValue_CashWalletBalanceResponse$MoshiJsonAdapter(Moshi moshi) {
    this.balanceAdapter = moshi.adapter(double.class);
  }

  @Override
  public CashWalletBalanceResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Starts at 0.0, so a missing balance key yields a zero balance rather than an error.
    double balance = 0.0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // The adapter returns a boxed Double that is unboxed here, and a repeated balance key
          // keeps the last value.
          balance = balanceAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CashWalletBalanceResponse(balance);
  }

  @Override
  public void toJson(JsonWriter writer, CashWalletBalanceResponse value) throws IOException {
    writer.beginObject();
    // balance is always written, even when it is 0.0, because a primitive has no null to skip.
    writer.name("balance");
    balanceAdapter.toJson(writer, value.getBalance());
    writer.endObject();
  }
}
