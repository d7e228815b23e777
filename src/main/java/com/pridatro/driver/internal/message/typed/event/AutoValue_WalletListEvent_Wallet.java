/*
 * Concrete wallet entry that Android can pass between components as a Parcel. writeToParcel writes
 * id, type, name and icon in that order, and CREATOR reads them back in the same order. Any field
 * change must update both sides together.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_WalletListEvent_Wallet extends $AutoValue_WalletListEvent_Wallet {

  public static final Parcelable.Creator<AutoValue_WalletListEvent_Wallet> CREATOR = new Parcelable.Creator<AutoValue_WalletListEvent_Wallet>() {
    @Override
    public AutoValue_WalletListEvent_Wallet createFromParcel(Parcel in) {
      // Reads must follow the write order exactly: a long, then an int, then two values that may
      // be null.
      return new AutoValue_WalletListEvent_Wallet(
          in.readLong(),
          in.readInt(),
          (String) in.readValue(WalletListEvent$Wallet.class.getClassLoader()),
          (String) in.readValue(WalletListEvent$Wallet.class.getClassLoader()));
    }

    @Override
    public AutoValue_WalletListEvent_Wallet[] newArray(int size) {
      return new AutoValue_WalletListEvent_Wallet[size];
    }
  };

  AutoValue_WalletListEvent_Wallet(
      long id,
      int type,
      @Nullable String name,
      @Nullable String icon) {
    super(id, type, name, icon);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeInt(type);
    // writeValue, unlike writeString, records a type tag, which lets a null name or icon survive
    // the round trip and be read with readValue.
    dest.writeValue(name);
    dest.writeValue(icon);
  }

  @Override
  public final int describeContents() {
    // Returns zero because the parcel holds no file descriptors.
    return 0;
  }
}
