/*
 * Maps each string read under a token key back through the storage's CryptoManager, so
 * getAuthToken emits plaintext rather than the stored ciphertext.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.rx.BehaviorObservable.BehaviorFunc;

// Decrypts both values of a stored token.
class GrabIdTokenStorageImpl$1 implements BehaviorFunc {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$1(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public final Object mapFirst(Object value) {
      // Both mappings run the same decrypt, so whichever side carries the value, callers get it
      // decrypted.
      String encrypted = (String)value;
      return this.storage.crypto.decrypt(encrypted);
   }

   @Override
   public final Object mapSecond(Object value) {
      String encrypted = (String)value;
      return this.storage.crypto.decrypt(encrypted);
   }
}
