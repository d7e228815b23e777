/*
 * Immutable event carrying a status code plus an optional parsed message, the raw JSON line and an
 * error. The status codes used in the manager are 0 open, 1 received line, 2 connection broken, 3
 * write success and 4 write failed. toString labels those five and falls back to a generic form
 * for any other value. Equality and hash cover status, message and raw string only, so two events
 * that differ only in their throwable are equal.
 */
package com.pridatro.common.service.socketconnection;

import android.support.annotation.Nullable;

/**
 * A class represents all types of socket events as a result stream.
 *
 * @param <T> type of message
 */
public class SocketConnectionEvent<T> {

  /**
   * Plain int, so any value is accepted; codes outside 0 to 4 are printed by the default branch of
   * toString.
   */
  final int status;
  @Nullable
  final T message;
  @Nullable
  final String rawJsonString;
  @Nullable
  final Throwable throwable;

  public SocketConnectionEvent(int status, @Nullable T message, @Nullable String rawJsonString, @Nullable Throwable throwable) {
    this.status = status;
    this.message = message;
    this.rawJsonString = rawJsonString;
    this.throwable = throwable;
  }

  public final int getStatus() {
    return status;
  }

  @Nullable
  public final T getMessage() {
    return message;
  }

  @Nullable
  public final String getRawJsonString() {
    return rawJsonString;
  }

  @Nullable
  public final Throwable getThrowable() {
    return throwable;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; null or an instance of a different runtime class, including a
    // subclass, is unequal.
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        SocketConnectionEvent that = (SocketConnectionEvent) other;
        if (this.status != that.status) {
          return false;
        } else {
          if (this.message != null) {
            if (!this.message.equals(that.message)) {
              return false;
            }
          } else if (that.message != null) {
            return false;
          }

          if (this.rawJsonString != null) {
            if (!this.rawJsonString.equals(that.rawJsonString)) {
              return false;
            }
          } else if (that.rawJsonString != null) {
            return false;
          }

          return true;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the multiply-by-31 scheme over the same fields as equals, so equal events hash alike;
    // for example status 3 with both fields null gives 31*3 = 93, then 31*93 = 2883.
    int result = this.status;
    result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
    result = 31 * result + (this.rawJsonString != null ? this.rawJsonString.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    String text;

    switch (status) {
      case 0: {
        text = "[OPEN] SocketConnectionEvent";
        break;
      }
      case 1: {
        text = "[RECEIVING] SocketConnectionEvent{message=" + message + ", rawJsonString=" + rawJsonString + '}';
        break;
      }
      case 2: {
        text = "[BROKEN] SocketConnectionEvent{throwable=" + throwable + '}';
        break;
      }
      case 3: {
        text = "[WRITE SUCCESS] SocketConnectionEvent{message=" + message + ", rawJsonString=" + rawJsonString + '}';
        break;
      }
      case 4: {
        text = "[WRITE FAILED] SocketConnectionEvent{message=" + message + ", rawJsonString=" + rawJsonString + ", throwable=" + throwable + '}';
        break;
      }
      default: {
        // Unlike the labelled cases, this form leaves out rawJsonString.
        text = "SocketConnectionEvent{" +
            "status=" + status +
            ", message=" + message +
            ", throwable=" + throwable +
            '}';
      }
    }

    return text;
  }


}
