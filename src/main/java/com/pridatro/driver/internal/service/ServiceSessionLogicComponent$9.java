/*
 * Predicate on a token string: it is true when StringUtils.isEmpty reports the token as not empty,
 * so only usable tokens pass. The component is not read.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.utils.StringUtils;

import rx.functions.Func1;

class ServiceSessionLogicComponent$9 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$9(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object token) {
        return Boolean.valueOf(!StringUtils.isEmpty((CharSequence) (String) token));
    }
}
