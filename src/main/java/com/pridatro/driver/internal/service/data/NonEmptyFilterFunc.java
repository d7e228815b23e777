/*
 * Rx filter predicate that lets a string through only when StringUtils.isEmpty returns false for
 * it, so empty values such as the stores' empty defaults are dropped.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.StringUtils;

import rx.functions.Func1;

public class NonEmptyFilterFunc implements Func1<String, Boolean> {

    final MainSharedPrefs prefs;

    public NonEmptyFilterFunc(MainSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Boolean call(String s) {
        return !StringUtils.isEmpty(s);
    }
}
