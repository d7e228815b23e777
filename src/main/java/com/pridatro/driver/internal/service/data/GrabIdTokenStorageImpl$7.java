/*
 * Lets authErrorTransformer build a fresh hasCurrentClientId check on each subscription, reading
 * the stored state at that moment.
 */
package com.pridatro.driver.internal.service.data;

import rx.functions.Func0;

class GrabIdTokenStorageImpl$7 implements Func0 {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$7(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public Object call() {
      return this.storage.hasCurrentClientId();
   }
}
