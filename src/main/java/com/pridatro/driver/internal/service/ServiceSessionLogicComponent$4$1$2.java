/*
 * Maps the favourite-location-saved flag to the marker passed as the last updateLocation argument:
 * true gives "on", and false gives an empty string.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$4$1$2 implements Func1 {
    final ServiceSessionLogicComponent$4$1 parent;

    ServiceSessionLogicComponent$4$1$2(ServiceSessionLogicComponent$4$1 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object savedLocSaved) {
        return ((Boolean) savedLocSaved).booleanValue() ? "on" : "";
    }
}
