/*
 * Abstract intermediate class that passes status, sysLock and lockTime to the superclass
 * constructor in the same order.
 */
package com.pridatro.driver.internal.message.typed.event;



abstract class $AutoValue_RetrieveAssignmentDetailEvent extends $$AutoValue_RetrieveAssignmentDetailEvent {

  $AutoValue_RetrieveAssignmentDetailEvent(
      int status,
      boolean sysLock,
      long lockTime) {
    super(status, sysLock, lockTime);
  }
}
