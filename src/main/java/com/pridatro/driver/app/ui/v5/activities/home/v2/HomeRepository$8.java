/*
 * Combiner for getReady over four flags in order: connected, feature 0x2000, available and
 * favourite-location state. It returns true only when the first three are true and the fourth is
 * false; e.g. true, true, true, true gives false.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func4;

class HomeRepository$8 implements Func4 {
    final HomeRepository repository;

    HomeRepository$8(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public final Object call(Object obj, Object obj1, Object obj2, Object obj3) {
        boolean flag;
        if (((Boolean) obj).booleanValue() && ((Boolean) obj1).booleanValue() && ((Boolean) obj2).booleanValue() && !((Boolean) obj3).booleanValue())
            flag = true;
        else
            flag = false;
        return Boolean.valueOf(flag);
    }
}
