/*
 * Error fallback for the recent-jobs query: any error becomes an empty list, so the outer getJobs
 * stream is not ended by a query failure.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import java.util.Collections;

import rx.functions.Func1;

class HomeRepository$1$1 implements Func1 {
    final HomeRepository$1 owner;

    HomeRepository$1$1(HomeRepository$1 homerepository$1) {
        owner = homerepository$1;
    }

    @Override
    public Object call(Object obj) {
        return Collections.emptyList();
    }
}
