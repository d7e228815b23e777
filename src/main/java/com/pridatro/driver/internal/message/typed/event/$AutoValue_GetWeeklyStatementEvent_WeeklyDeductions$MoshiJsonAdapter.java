/*
 * Moshi adapter between a JSON object and GetWeeklyStatementEvent$WeeklyDeductions, whose five
 * fields are all strings: commission, rentalFee, vehicleExpenses, adjustments and total. fromJson
 * scans the keys once and fills each matched local, so any subset of keys is accepted, the rest
 * stay null and unknown keys are skipped. toJson emits only non-null fields, in NAMES order. total
 * is carried as its own string and is never computed from the other four in this adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$WeeklyDeductions> {
  /**
   * Each position in this array is a case label in fromJson, so the two must be kept in step.
   */
  private static final String[] NAMES = {"commission", "rentalFee", "vehicleExpenses", "adjustments", "total"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> commissionAdapter;
  private final JsonAdapter<String> rentalFeeAdapter;
  private final JsonAdapter<String> vehicleExpensesAdapter;
  private final JsonAdapter<String> adjustmentsAdapter;
  private final JsonAdapter<String> totalAdapter;

  public $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions$MoshiJsonAdapter(Moshi moshi) {
    this.commissionAdapter = moshi.adapter(String.class);
    this.rentalFeeAdapter = moshi.adapter(String.class);
    this.vehicleExpensesAdapter = moshi.adapter(String.class);
    this.adjustmentsAdapter = moshi.adapter(String.class);
    this.totalAdapter = moshi.adapter(String.class);
  }

  @Override
  public GetWeeklyStatementEvent$WeeklyDeductions fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String commission = null;
    String rentalFee = null;
    String vehicleExpenses = null;
    String adjustments = null;
    String total = null;
    while (reader.hasNext()) {
      // For {"total":"9","rentalFee":null}, total hits case 4 and rentalFee hits case 1. The
      // String adapter returns null for a JSON null, so rentalFee stays null and toJson later
      // omits it.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          commission = commissionAdapter.fromJson(reader);
          break;
        case 1:
          rentalFee = rentalFeeAdapter.fromJson(reader);
          break;
        case 2:
          vehicleExpenses = vehicleExpensesAdapter.fromJson(reader);
          break;
        case 3:
          adjustments = adjustmentsAdapter.fromJson(reader);
          break;
        case 4:
          total = totalAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_WeeklyDeductions(commission, rentalFee, vehicleExpenses, adjustments, total);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$WeeklyDeductions value) throws IOException {
    writer.beginObject();
    if (value.getCommission() != null) {
      writer.name("commission");
      commissionAdapter.toJson(writer, value.getCommission());
    }
    if (value.getRentalFee() != null) {
      writer.name("rentalFee");
      rentalFeeAdapter.toJson(writer, value.getRentalFee());
    }
    if (value.getVehicleExpenses() != null) {
      writer.name("vehicleExpenses");
      vehicleExpensesAdapter.toJson(writer, value.getVehicleExpenses());
    }
    if (value.getAdjustments() != null) {
      writer.name("adjustments");
      adjustmentsAdapter.toJson(writer, value.getAdjustments());
    }
    // Each field is checked on its own, so a value with only total set writes just {"total":...}.
    if (value.getTotal() != null) {
      writer.name("total");
      totalAdapter.toJson(writer, value.getTotal());
    }
    writer.endObject();
  }
}
