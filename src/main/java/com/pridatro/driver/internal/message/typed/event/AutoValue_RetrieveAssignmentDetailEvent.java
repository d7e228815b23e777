/*
 * Immutable record of status, a lock flag and a lock time. It offers copy methods that return a
 * new instance with one field replaced, leaving the original unchanged.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_RetrieveAssignmentDetailEvent extends $AutoValue_RetrieveAssignmentDetailEvent {

  AutoValue_RetrieveAssignmentDetailEvent(
      int status,
      boolean sysLock,
      long lockTime) {
    super(status, sysLock, lockTime);
  }

  /**
   * The parameter shadows the field, so the new status is taken from the argument while sysLock
   * and lockTime are copied from this instance.
   */
  @Override
  public final RetrieveAssignmentDetailEvent withStatus(int status) {
    return new AutoValue_RetrieveAssignmentDetailEvent(status, sysLock, lockTime);
  }

  /**
   * Keeps status and sysLock from this instance and replaces only lockTime with the argument.
   */
  @Override
  public final RetrieveAssignmentDetailEvent withLockTime(long lockTime) {
    return new AutoValue_RetrieveAssignmentDetailEvent(status, sysLock, lockTime);
  }
}
