/*
 * Parses a JSON object whose transactions key holds an array of CashTransaction objects, and
 * writes it back. Each element is handed to the list adapter built from the given Moshi instance.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_CashTransactionHistoryResponse$MoshiJsonAdapter extends JsonAdapter<CashTransactionHistoryResponse> {
  private static final String[] NAMES = {"transactions"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<CashTransaction>> transactionsAdapter;

  public $AutoValue_CashTransactionHistoryResponse$MoshiJsonAdapter(Moshi moshi) {
    // newParameterizedType builds List<CashTransaction> at runtime because a class literal cannot
    // carry the element type. Moshi must be able to adapt CashTransaction for each element.
    this.transactionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CashTransaction.class));
  }

  @Override
  public CashTransactionHistoryResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<CashTransaction> transactions = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null here yields a null list, not an empty one.
          transactions = transactionsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CashTransactionHistoryResponse(transactions);
  }

  @Override
  public void toJson(JsonWriter writer, CashTransactionHistoryResponse value) throws IOException {
    writer.beginObject();
    // A null list is omitted, so the output is an empty object.
    if (value.getTransactions() != null) {
      writer.name("transactions");
      transactionsAdapter.toJson(writer, value.getTransactions());
    }
    writer.endObject();
  }
}
