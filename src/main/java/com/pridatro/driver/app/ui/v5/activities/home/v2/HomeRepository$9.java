/*
 * Combines two Boolean values with logical AND and returns the result boxed; only true with true
 * gives true. Neither argument may be null, because both are unboxed.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func2;

public class HomeRepository$9 implements Func2 {
    final HomeRepository repository;

    public HomeRepository$9(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public final Object call(Object obj, Object obj1) {
        boolean flag;
        if (((Boolean) obj).booleanValue() && ((Boolean) obj1).booleanValue())
            flag = true;
        else
            flag = false;
        return Boolean.valueOf(flag);
    }
}
