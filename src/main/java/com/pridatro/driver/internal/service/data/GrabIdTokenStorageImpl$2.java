/*
 * For each current client id emitted, switches to a check of that client's stored token: an empty
 * id short-circuits to a single false, and otherwise the decrypted token's presence decides.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.StringUtils;

import rx.Observable;
import rx.functions.Func1;

class GrabIdTokenStorageImpl$2 implements Func1 {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$2(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public Object call(Object value) {
      String clientId = (String)value;
      // Because hasCurrentClientId applies this through switchMap, a new client id drops the token
      // lookup for the previous one.
      return StringUtils.isEmpty(clientId) ? Observable.just(false) : this.storage.getAuthToken(clientId).flatMapResult().map(new GrabIdTokenStorageImpl$2$1(this));
   }
}
