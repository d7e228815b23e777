/*
 * Lets authErrorTransformer build a fresh clearCurrentClient call on each subscription, so
 * clearing runs only when it is subscribed.
 */
package com.pridatro.driver.internal.service.data;

import rx.functions.Func0;

class GrabIdTokenStorageImpl$8 implements Func0 {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$8(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public Object call() {
      return this.storage.clearCurrentClient();
   }
}
