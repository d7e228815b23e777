/*
 * Forwards targetCode and status unchanged to its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;



abstract class $$AutoValue_BookingFeedbackResponse extends $$$AutoValue_BookingFeedbackResponse {

  $$AutoValue_BookingFeedbackResponse(
      String targetCode,
      String status) {
    super(targetCode, status);
  }
}
