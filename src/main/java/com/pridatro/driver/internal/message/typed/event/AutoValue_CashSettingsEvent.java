/*
 * Parcelable cash settings event with nine optional strings and a primitive minimum cash-out
 * amount. writeToParcel and CREATOR both walk the fields in constructor order, from msgId through
 * bankIcon and then minCashOut. That order is the only thing tying each parcel slot to its field.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_CashSettingsEvent extends $AutoValue_CashSettingsEvent {

  public static final Parcelable.Creator<AutoValue_CashSettingsEvent> CREATOR = new Parcelable.Creator<AutoValue_CashSettingsEvent>() {
    @Override
    public AutoValue_CashSettingsEvent createFromParcel(Parcel in) {
      // All nine strings decode as String, so reordering them on one side alone would not fail but
      // would put, say, accountNumber into accountName.
      return new AutoValue_CashSettingsEvent(
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          (String) in.readValue(CashSettingsEvent.class.getClassLoader()),
          in.readDouble());
    }

    @Override
    public AutoValue_CashSettingsEvent[] newArray(int size) {
      return new AutoValue_CashSettingsEvent[size];
    }
  };

  AutoValue_CashSettingsEvent(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error,
      @Nullable String instructions,
      @Nullable String submitSuccess,
      @Nullable String accountName,
      @Nullable String accountNumber,
      @Nullable String bankName,
      @Nullable String bankIcon,
      double minCashOut) {
    super(msgId, status, error, instructions, submitSuccess, accountName, accountNumber, bankName, bankIcon, minCashOut);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Each string goes through writeValue so that null survives. The double comes last with
    // writeDouble and must be read last with readDouble.
    dest.writeValue(msgId);
    dest.writeValue(status);
    dest.writeValue(error);
    dest.writeValue(instructions);
    dest.writeValue(submitSuccess);
    dest.writeValue(accountName);
    dest.writeValue(accountNumber);
    dest.writeValue(bankName);
    dest.writeValue(bankIcon);
    dest.writeDouble(minCashOut);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
