/*
 * Gates the favourite-location sync on an enable flag.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$19 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$19(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object enable) {
        // False yields an empty Observable, so nothing is read or sent. True follows the
        // saved-or-not branch in $19$1, with Loggable lifted over that whole branch.
        return ((Boolean) enable).booleanValue() ? this.component.favLocSharedPrefs.isFavLocSaved().switchMap(new ServiceSessionLogicComponent$19$1(this)).lift(new Loggable()) : Observable.empty();
    }
}
