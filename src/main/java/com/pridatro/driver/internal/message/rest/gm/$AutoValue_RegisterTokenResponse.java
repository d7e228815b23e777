/*
 * Forwards expiresIn unchanged to the superclass constructor.
 */
package com.pridatro.driver.internal.message.rest.gm;



abstract class $AutoValue_RegisterTokenResponse extends $$AutoValue_RegisterTokenResponse {

  $AutoValue_RegisterTokenResponse(
      long expiresIn) {
    super(expiresIn);
  }
}
