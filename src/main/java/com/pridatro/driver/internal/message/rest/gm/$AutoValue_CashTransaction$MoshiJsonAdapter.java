/*
 * Converts a CashTransaction to and from a flat JSON object of eleven string fields. fromJson
 * walks the object key by key, matches each name against NAMES and fills one local per field, then
 * builds AutoValue_CashTransaction in a single constructor call. toJson emits the same fields in
 * the same order and skips the null ones. Every field goes through a String adapter from the Moshi
 * instance given to the constructor, so amounts such as debit, credit and balance are carried as
 * text and never parsed as numbers here.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CashTransaction$MoshiJsonAdapter extends JsonAdapter<CashTransaction> {
  /**
   * The array order is the contract for the switch in fromJson. Index 7 is txType, which feeds the
   * type field, so reordering or inserting names means renumbering the cases.
   */
  private static final String[] NAMES = {"id", "currency", "driverID", "description", "context", "txID", "timestamp", "txType", "debit", "credit", "balance"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> idAdapter;
  private final JsonAdapter<String> currencyAdapter;
  private final JsonAdapter<String> driverIDAdapter;
  private final JsonAdapter<String> descriptionAdapter;
  private final JsonAdapter<String> contextAdapter;
  private final JsonAdapter<String> txIDAdapter;
  private final JsonAdapter<String> timestampAdapter;
  /**
   * Named after the getType property, but it reads and writes the JSON key txType.
   */
  private final JsonAdapter<String> typeAdapter;
  private final JsonAdapter<String> debitAdapter;
  private final JsonAdapter<String> creditAdapter;
  private final JsonAdapter<String> balanceAdapter;

  public $AutoValue_CashTransaction$MoshiJsonAdapter(Moshi moshi) {
    // All eleven lookups ask for String.class, so every field is read with the same rules, and a
    // JSON null yields a null property.
    this.idAdapter = moshi.adapter(String.class);
    this.currencyAdapter = moshi.adapter(String.class);
    this.driverIDAdapter = moshi.adapter(String.class);
    this.descriptionAdapter = moshi.adapter(String.class);
    this.contextAdapter = moshi.adapter(String.class);
    this.txIDAdapter = moshi.adapter(String.class);
    this.timestampAdapter = moshi.adapter(String.class);
    this.typeAdapter = moshi.adapter(String.class);
    this.debitAdapter = moshi.adapter(String.class);
    this.creditAdapter = moshi.adapter(String.class);
    this.balanceAdapter = moshi.adapter(String.class);
  }

  @Override
  public CashTransaction fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Each local starts as null so that a key absent from the object leaves the matching property
    // null in the result.
    String id = null;
    String currency = null;
    String driverID = null;
    String description = null;
    String context = null;
    String txID = null;
    String timestamp = null;
    String type = null;
    String debit = null;
    String credit = null;
    String balance = null;
    while (reader.hasNext()) {
      // The case numbers are positions in NAMES, and a key that appears twice simply overwrites
      // the earlier value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          currency = currencyAdapter.fromJson(reader);
          break;
        case 2:
          driverID = driverIDAdapter.fromJson(reader);
          break;
        case 3:
          description = descriptionAdapter.fromJson(reader);
          break;
        case 4:
          context = contextAdapter.fromJson(reader);
          break;
        case 5:
          txID = txIDAdapter.fromJson(reader);
          break;
        case 6:
          timestamp = timestampAdapter.fromJson(reader);
          break;
        case 7:
          type = typeAdapter.fromJson(reader);
          break;
        case 8:
          debit = debitAdapter.fromJson(reader);
          break;
        case 9:
          credit = creditAdapter.fromJson(reader);
          break;
        case 10:
          balance = balanceAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // nextName consumes the key that selectName left unread, so skipValue can then discard
          // its value, whether scalar, array or object.
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments follow the declaration order of the getters, not the order in which the keys
    // arrived in the JSON.
    return new AutoValue_CashTransaction(id, currency, driverID, description, context, txID, timestamp, type, debit, credit, balance);
  }

  @Override
  public void toJson(JsonWriter writer, CashTransaction value) throws IOException {
    // Null properties are left out rather than written as JSON null, and fromJson restores an
    // absent key as null, so a round trip keeps them null.
    writer.beginObject();
    if (value.getId() != null) {
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
    }
    if (value.getCurrency() != null) {
      writer.name("currency");
      currencyAdapter.toJson(writer, value.getCurrency());
    }
    if (value.getDriverID() != null) {
      writer.name("driverID");
      driverIDAdapter.toJson(writer, value.getDriverID());
    }
    if (value.getDescription() != null) {
      writer.name("description");
      descriptionAdapter.toJson(writer, value.getDescription());
    }
    if (value.getContext() != null) {
      writer.name("context");
      contextAdapter.toJson(writer, value.getContext());
    }
    if (value.getTxID() != null) {
      writer.name("txID");
      txIDAdapter.toJson(writer, value.getTxID());
    }
    if (value.getTimestamp() != null) {
      writer.name("timestamp");
      timestampAdapter.toJson(writer, value.getTimestamp());
    }
    if (value.getType() != null) {
      // Written as txType so that fromJson finds it again at index 7.
      writer.name("txType");
      typeAdapter.toJson(writer, value.getType());
    }
    if (value.getDebit() != null) {
      writer.name("debit");
      debitAdapter.toJson(writer, value.getDebit());
    }
    if (value.getCredit() != null) {
      writer.name("credit");
      creditAdapter.toJson(writer, value.getCredit());
    }
    if (value.getBalance() != null) {
      writer.name("balance");
      balanceAdapter.toJson(writer, value.getBalance());
    }
    writer.endObject();
  }
}
