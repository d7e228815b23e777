/*
 * Holds one WalletListEvent$Wallet entry as a long id, an int type and nullable name and icon
 * strings, each behind a final getter with matching Gson and Moshi JSON names. Its toString uses
 * the short prefix Wallet{ rather than the full outer type name.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_WalletListEvent_Wallet extends WalletListEvent$Wallet {
  final long id;
  final int type;
  final String name;
  final String icon;

  $$AutoValue_WalletListEvent_Wallet(
      long id,
      int type,
      @Nullable String name,
      @Nullable String icon) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.icon = icon;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  public final long getId() {
    return id;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Override
  public final int getType() {
    return type;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("icon")
  @Json(name = "icon")
  @Nullable
  @Override
  public final String getIcon() {
    return icon;
  }

  @Override
  public String toString() {
    return "Wallet{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletListEvent$Wallet) {
      WalletListEvent$Wallet that = (WalletListEvent$Wallet) o;
      // id and type are primitives compared with ==, so only name and icon need null checks.
      return this.id == that.getId()
          && this.type == that.getType()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.icon == null ? that.getIcon() == null : this.icon.equals(that.getIcon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is reduced to an int by XORing its upper 32 bits into the lower 32. A
    // non-negative id below 2^32 passes through unchanged, so id 42 contributes 42.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    return h$;
  }
}
