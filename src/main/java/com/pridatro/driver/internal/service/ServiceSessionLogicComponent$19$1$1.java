/*
 * Final step of the favourite-location restore: the saved FavLocation read from favLocSharedPrefs
 * is passed to favLocService.enableFavLoc, and that call's Observable becomes the result.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.functions.Func1;

class ServiceSessionLogicComponent$19$1$1 implements Func1 {
    final ServiceSessionLogicComponent$19$1 parent;

    ServiceSessionLogicComponent$19$1$1(ServiceSessionLogicComponent$19$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object favLocation) {
        return this.parent.parent.component.favLocService.enableFavLoc((FavLocation) favLocation);
    }
}
