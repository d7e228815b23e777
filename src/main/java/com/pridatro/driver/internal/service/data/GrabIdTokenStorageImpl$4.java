/*
 * Decides, for each current client id, whether clearing can go ahead: an empty id becomes an
 * error, and otherwise an editor is obtained from the RxSharedPrefs and the entries are removed.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.StringUtils;

import rx.Observable;
import rx.functions.Func1;

class GrabIdTokenStorageImpl$4 implements Func1 {
   final GrabIdTokenStorageImpl storage;

   GrabIdTokenStorageImpl$4(GrabIdTokenStorageImpl storage) {
      this.storage = storage;
   }

   @Override
   public Object call(Object value) {
      Observable result;
      String clientId = (String)value;
      if (StringUtils.isEmpty(clientId)) {
         // This error is replaced by false through GrabIdTokenStorageImpl$3 in clearCurrentClient,
         // so callers never see the exception itself.
         result = Observable.error(new IllegalStateException("client id is empty"));
      } else {
         result = this.storage.prefs.edit().map(new GrabIdTokenStorageImpl$4$1(this, clientId));
      }

      return result;
   }
}
