/*
 * Converts Transaction values to and from JSON objects with Moshi, using one delegate adapter per
 * field. Reading walks the object key by key and matches each key against a fixed name table. It
 * ignores unknown keys and builds an AutoValue_Transaction. Writing always emits the numeric
 * fields and emits the string fields only when they are non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Transaction$MoshiJsonAdapter extends JsonAdapter<Transaction> {
  /**
   * Each name's index here is the case number used in fromJson, so reordering this array without
   * reordering the switch would send values into the wrong fields.
   */
  private static final String[] NAMES = {"refNo", "datetime", "type", "amount", "endingBalance", "method"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> refNoAdapter;
  private final JsonAdapter<Long> datetimeAdapter;
  private final JsonAdapter<String> typeAdapter;
  private final JsonAdapter<Double> amountAdapter;
  private final JsonAdapter<Double> endingBalanceAdapter;
  private final JsonAdapter<String> methodAdapter;

  public $AutoValue_Transaction$MoshiJsonAdapter(Moshi moshi) {
    this.refNoAdapter = moshi.adapter(String.class);
    this.datetimeAdapter = moshi.adapter(long.class);
    this.typeAdapter = moshi.adapter(String.class);
    this.amountAdapter = moshi.adapter(double.class);
    this.endingBalanceAdapter = moshi.adapter(double.class);
    this.methodAdapter = moshi.adapter(String.class);
  }

  @Override
  public Transaction fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String refNo = null;
    // A key missing from the input keeps these defaults: null for strings and 0 for datetime,
    // amount and endingBalance. A JSON null is never turned into zero, because the results are
    // unboxed.
    long datetime = 0L;
    String type = null;
    double amount = 0.0;
    double endingBalance = 0.0;
    String method = null;
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; for example, amount
      // 5.0 then 7.5 gives 7.5.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          refNo = refNoAdapter.fromJson(reader);
          break;
        case 1:
          datetime = datetimeAdapter.fromJson(reader);
          break;
        case 2:
          type = typeAdapter.fromJson(reader);
          break;
        case 3:
          amount = amountAdapter.fromJson(reader);
          break;
        case 4:
          endingBalance = endingBalanceAdapter.fromJson(reader);
          break;
        case 5:
          method = methodAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Transaction(refNo, datetime, type, amount, endingBalance, method);
  }

  @Override
  public void toJson(JsonWriter writer, Transaction value) throws IOException {
    writer.beginObject();
    // Null strings are left out rather than written as JSON null, and reading them back yields
    // null again through the defaults.
    if (value.getRefNo() != null) {
      writer.name("refNo");
      refNoAdapter.toJson(writer, value.getRefNo());
    }
    writer.name("datetime");
    datetimeAdapter.toJson(writer, value.getDatetime());
    if (value.getType() != null) {
      writer.name("type");
      typeAdapter.toJson(writer, value.getType());
    }
    writer.name("amount");
    amountAdapter.toJson(writer, value.getAmount());
    writer.name("endingBalance");
    endingBalanceAdapter.toJson(writer, value.getEndingBalance());
    if (value.getMethod() != null) {
      writer.name("method");
      methodAdapter.toJson(writer, value.getMethod());
    }
    writer.endObject();
  }
}
