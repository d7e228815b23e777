/*
 * Passes a manifest item's four nullable Strings and its int quantity, unchanged and in order, to
 * the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Delivery_ManifestItem extends $$$AutoValue_Delivery_ManifestItem {

  $$AutoValue_Delivery_ManifestItem(
      @Nullable String id,
      @Nullable String name,
      @Nullable String type,
      @Nullable String estimatedPrice,
      int quantity) {
    super(id, name, type, estimatedPrice, quantity);
  }
}
