/*
 * Extracts the showInbox flag from each Variables value for getInboxShown, whose
 * distinctUntilChanged then drops repeated values.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.service.leanplum.variables.Variables;

import rx.functions.Func1;

class HomeRepository$6 implements Func1 {
    final HomeRepository repository;

    HomeRepository$6(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        return Boolean.valueOf(((Variables) obj).showInbox);
    }
}
