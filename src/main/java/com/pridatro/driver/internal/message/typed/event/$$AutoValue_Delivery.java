/*
 * Forwards the eight Delivery values unchanged to its superclass constructor. deliveryType is the
 * only primitive. The String and manifest parameters are marked @Nullable, and none of them is
 * checked here.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_Delivery extends $$$AutoValue_Delivery {

  $$AutoValue_Delivery(
      int deliveryType,
      @Nullable String restaurantId,
      @Nullable String restaurantName,
      @Nullable String restaurantPhoneNumber,
      @Nullable List<Delivery$ManifestItem> manifest,
      @Nullable String locationDetail,
      @Nullable String tax,
      @Nullable String subTotal) {
    super(deliveryType, restaurantId, restaurantName, restaurantPhoneNumber, manifest, locationDetail, tax, subTotal);
  }
}
