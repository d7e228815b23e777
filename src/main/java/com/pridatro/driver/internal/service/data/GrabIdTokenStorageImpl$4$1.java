/*
 * Given a SharedPreferences editor, removes the current-client entry and that client's token entry
 * together, so neither key outlives the other.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

class GrabIdTokenStorageImpl$4$1 implements Func1 {
   final String clientId;
   final GrabIdTokenStorageImpl$4 outer;

   GrabIdTokenStorageImpl$4$1(GrabIdTokenStorageImpl$4 outer, String clientId) {
      this.outer = outer;
      this.clientId = clientId;
   }

   @Override
   public Object call(Object value) {
      SharedPreferences.Editor editor = (SharedPreferences.Editor)value;
      editor.remove("copper");
      editor.remove("spring:" + this.clientId);
      // commit writes synchronously and returns whether the write succeeded, and that Boolean is
      // what clearCurrentClient emits.
      return editor.commit();
   }
}
