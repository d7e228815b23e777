/*
 * Identity switchMap step: each item is already an Observable built in $6$1$2, so returning it
 * flattens the send into the stream.
 */
package com.pridatro.driver.internal.service;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1$1 implements Func1 {
    final ServiceSessionLogicComponent$6$1 parent;

    ServiceSessionLogicComponent$6$1$1(ServiceSessionLogicComponent$6$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object throwaway) {
        return (Observable) throwaway;
    }
}
