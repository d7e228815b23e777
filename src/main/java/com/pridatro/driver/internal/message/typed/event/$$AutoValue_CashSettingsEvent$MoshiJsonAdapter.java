/*
 * Converts CashSettingsEvent objects to and from a JSON object of nine string keys and one double,
 * minCashOut. The constructor takes a sub-adapter per field from the given Moshi. fromJson reads
 * keys in any order through a fixed options table, skips unknown keys and leaves absent strings
 * null and an absent minCashOut at 0.0. toJson writes each string key only when its value is
 * non-null, but always writes minCashOut, so a read-then-write round trip adds "minCashOut":0.0
 * when it was missing.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_CashSettingsEvent$MoshiJsonAdapter extends JsonAdapter<CashSettingsEvent> {
  /**
   * Positions must stay in step with the switch cases in fromJson. The key "msgID", with capital
   * ID, feeds the msgId field.
   */
  private static final String[] NAMES = {"msgID", "status", "error", "instructions", "submitSuccess", "accountName", "accountNumber", "bankName", "bankIcon", "minCashOut"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<String> statusAdapter;
  private final JsonAdapter<String> errorAdapter;
  private final JsonAdapter<String> instructionsAdapter;
  private final JsonAdapter<String> submitSuccessAdapter;
  private final JsonAdapter<String> accountNameAdapter;
  private final JsonAdapter<String> accountNumberAdapter;
  private final JsonAdapter<String> bankNameAdapter;
  private final JsonAdapter<String> bankIconAdapter;
  private final JsonAdapter<Double> minCashOutAdapter;

  public $$AutoValue_CashSettingsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
    this.instructionsAdapter = moshi.adapter(String.class);
    this.submitSuccessAdapter = moshi.adapter(String.class);
    this.accountNameAdapter = moshi.adapter(String.class);
    this.accountNumberAdapter = moshi.adapter(String.class);
    this.bankNameAdapter = moshi.adapter(String.class);
    this.bankIconAdapter = moshi.adapter(String.class);
    // Requests the adapter for primitive double while the field is typed JsonAdapter<Double>; the
    // value read is unboxed into the local double in fromJson.
    this.minCashOutAdapter = moshi.adapter(double.class);
  }

  @Override
  public CashSettingsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    String status = null;
    String error = null;
    String instructions = null;
    String submitSuccess = null;
    String accountName = null;
    String accountNumber = null;
    String bankName = null;
    String bankIcon = null;
    // The default 0.0 is what the event gets when minCashOut is absent, so it cannot be told apart
    // from an explicit 0.0.
    double minCashOut = 0.0;
    while (reader.hasNext()) {
      // Each case stores one field by its index in NAMES. If a key repeats, the later value
      // replaces the earlier one.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          error = errorAdapter.fromJson(reader);
          break;
        case 3:
          instructions = instructionsAdapter.fromJson(reader);
          break;
        case 4:
          submitSuccess = submitSuccessAdapter.fromJson(reader);
          break;
        case 5:
          accountName = accountNameAdapter.fromJson(reader);
          break;
        case 6:
          accountNumber = accountNumberAdapter.fromJson(reader);
          break;
        case 7:
          bankName = bankNameAdapter.fromJson(reader);
          break;
        case 8:
          bankIcon = bankIconAdapter.fromJson(reader);
          break;
        case 9:
          minCashOut = minCashOutAdapter.fromJson(reader);
          break;
        // Unmatched keys, reported as -1, land here; nextName and skipValue consume the pair so
        // the loop stays aligned on the next key.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Argument order here must match the constructor's parameter order, since nine of the ten are
    // plain strings and a swap would still compile.
    return new AutoValue_CashSettingsEvent(msgId, status, error, instructions, submitSuccess, accountName, accountNumber, bankName, bankIcon, minCashOut);
  }

  @Override
  public void toJson(JsonWriter writer, CashSettingsEvent value) throws IOException {
    writer.beginObject();
    // A null string field produces no key at all, so readers of the output see it as absent rather
    // than as null.
    if (value.getMsgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.getMsgId());
    }
    if (value.getStatus() != null) {
      writer.name("status");
      statusAdapter.toJson(writer, value.getStatus());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    if (value.getInstructions() != null) {
      writer.name("instructions");
      instructionsAdapter.toJson(writer, value.getInstructions());
    }
    if (value.getSubmitSuccess() != null) {
      writer.name("submitSuccess");
      submitSuccessAdapter.toJson(writer, value.getSubmitSuccess());
    }
    if (value.getAccountName() != null) {
      writer.name("accountName");
      accountNameAdapter.toJson(writer, value.getAccountName());
    }
    if (value.getAccountNumber() != null) {
      writer.name("accountNumber");
      accountNumberAdapter.toJson(writer, value.getAccountNumber());
    }
    if (value.getBankName() != null) {
      writer.name("bankName");
      bankNameAdapter.toJson(writer, value.getBankName());
    }
    if (value.getBankIcon() != null) {
      writer.name("bankIcon");
      bankIconAdapter.toJson(writer, value.getBankIcon());
    }
    // Written without a check because a primitive double cannot be null.
    writer.name("minCashOut");
    minCashOutAdapter.toJson(writer, value.getMinCashOut());
    writer.endObject();
  }
}
