/*
 * Error fallback for refreshToken: any failure, such as an empty client id or a failed write,
 * becomes a single false.
 */
package com.pridatro.driver.internal.service.data;

import rx.functions.Func1;

class GrabIdTokenStorageImpl$5 implements Func1 {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$5(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public Object call(Object throwable) {
      return false;
   }
}
