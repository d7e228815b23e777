/*
 * Chooses between re-enabling and disabling the favourite location. True reads the stored location
 * and enables it through $19$1$1; false calls disableFavLoc without reading storage.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$19$1 implements Func1 {
    final ServiceSessionLogicComponent$19 parent;

    ServiceSessionLogicComponent$19$1(ServiceSessionLogicComponent$19 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object isSaved) {
        return ((Boolean) isSaved).booleanValue() ? this.parent.component.favLocSharedPrefs.getFavLoc().switchMap(new ServiceSessionLogicComponent$19$1$1(this)) : this.parent.component.favLocService.disableFavLoc();
    }
}
