/*
 * Final, instantiable user details value. This is the class the JSON adapter constructs, and it
 * forwards all seven nullable strings to the superclass unchanged.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriUserDetails extends $AutoValue_MandiriUserDetails {

  AutoValue_MandiriUserDetails(
      @Nullable String msgId,
      @Nullable String userType,
      @Nullable String name,
      @Nullable String email,
      @Nullable String mobileNo,
      @Nullable String encryptedPin,
      @Nullable String encryptedOtp) {
    super(msgId, userType, name, email, mobileNo, encryptedPin, encryptedOtp);
  }
}
