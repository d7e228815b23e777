/*
 * Combiner for getAvailable that returns true only when the service is connected, feature 0x40 is
 * on and isDisabled is false. isDisabled is read at each combine, so a change takes effect only
 * when an input emits again.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func2;

class HomeRepository$5 implements Func2 {
    final HomeRepository repository;

    HomeRepository$5(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public final Object call(Object obj, Object obj1) {
        boolean flag;
        if (((Boolean) obj).booleanValue() && ((Boolean) obj1).booleanValue() && !repository.isDisabled)
            flag = true;
        else
            flag = false;
        return Boolean.valueOf(flag);
    }
}
