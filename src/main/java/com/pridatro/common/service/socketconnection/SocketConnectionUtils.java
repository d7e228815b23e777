/*
 * Precondition helpers used across the package. Each check throws with String.valueOf of the
 * message, so a null message yields the text "null".
 */
package com.pridatro.common.service.socketconnection;

import android.support.annotation.Nullable;

class SocketConnectionUtils {

  static boolean isNullOrEmpty(@Nullable CharSequence s) {
    // Null and zero length both count as empty; a string of spaces does not.
    return s == null || s.length() == 0;
  }

  static void checkState(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  static void checkArgument(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    } else {
      return reference;
    }
  }

}
