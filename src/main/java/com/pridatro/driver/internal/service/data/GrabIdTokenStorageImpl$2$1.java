/*
 * Turns a decrypted auth token into a Boolean, and hasCurrentClientId uses that Boolean as its
 * final answer.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.StringUtils;

import rx.functions.Func1;

class GrabIdTokenStorageImpl$2$1 implements Func1 {
   final GrabIdTokenStorageImpl$2 outer;

   GrabIdTokenStorageImpl$2$1(GrabIdTokenStorageImpl$2 outer) {
      this.outer = outer;
   }

   @Override
   public Object call(Object value) {
      // Starts false, so an empty token yields false and only a non-empty one flips it to true.
      boolean hasToken = false;
      String authToken = (String)value;
      if (!StringUtils.isEmpty(authToken)) {
         hasToken = true;
      }

      return hasToken;
   }
}
