/*
 * Stores a refreshed token for the current client: for each client id emitted, it either fails on
 * an empty id or writes the encrypted token through setSplitToken.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.StringUtils;

import rx.Observable;
import rx.functions.Func1;

class GrabIdTokenStorageImpl$6 implements Func1 {
   final String token;
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$6(GrabIdTokenStorageImpl storage, String token) {
      this.storage = storage;
      // The token is captured once here, so every client id emitted afterward receives this same
      // value, such as the apiKey passed to refreshToken.
      this.token = token;
   }

   @Override
   public Object call(Object value) {
      Observable result;
      String clientId = (String)value;
      if (StringUtils.isEmpty(clientId)) {
         result = Observable.error(new IllegalStateException("Client id is empty"));
      } else {
         result = this.storage.setSplitToken(clientId, this.token);
      }

      return result;
   }
}
