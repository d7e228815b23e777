/*
 * Normalises the recent-jobs result: a null list becomes an empty list, so later steps such as
 * distinctUntilChanged and HomeRepository$2 always receive a list.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.model.job.Job;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

class HomeRepository$1$2 implements Func1 {
    final HomeRepository$1 owner;

    HomeRepository$1$2(HomeRepository$1 homerepository$1) {
        owner = homerepository$1;
    }

    @Override
    public Object call(Object obj) {
        List<Job> list = (List<Job>) obj;
        return list == null ? Collections.emptyList() : list;
    }
}
