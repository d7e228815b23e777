/*
 * Passes status, quota and remaining unchanged to $$AutoValue_FavLocQuotaResponse, which holds
 * them.
 */
package com.pridatro.driver.internal.message.rest.favloc;



abstract class $AutoValue_FavLocQuotaResponse extends $$AutoValue_FavLocQuotaResponse {

  $AutoValue_FavLocQuotaResponse(
      int status,
      int quota,
      int remaining) {
    super(status, quota, remaining);
  }
}
