/*
 * A single shared Func1 that ignores its argument and returns false; logout uses it in
 * onErrorReturn so that a failed logout reaches SplashRedirectAction as false instead of as an
 * error.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import rx.functions.Func1;

final class AlwaysFalseFunc implements Func1 {
    private final static AlwaysFalseFunc INSTANCE = new AlwaysFalseFunc();

    private AlwaysFalseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object object) {
        return false;
    }
}
