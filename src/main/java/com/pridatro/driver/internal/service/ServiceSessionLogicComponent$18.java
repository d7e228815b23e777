package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.message.typed.request.FeedbackCategoryRequest;

import rx.functions.Func1;

/**
 * Keeps the language and resolution captured in $17 at connect time. The field named
 * displayMetrics holds the resolution string.
 */
class ServiceSessionLogicComponent$18 implements Func1 {
    final ServiceSessionLogicComponent component;
    final String displayMetrics;
    final String lang;

    ServiceSessionLogicComponent$18(ServiceSessionLogicComponent this$0, String str, String str2) {
        this.component = this$0;
        this.lang = str;
        this.displayMetrics = str2;
    }

    /**
     * The value from the save step is ignored. The request uses the captured language and
     * resolution.
     */
    @Override
    public Object call(Object s) {
        return this.component.socketMessageSender.sendTyped(331, FeedbackCategoryRequest.create(this.lang, this.displayMetrics), null, FeedbackCategoryResponse.class, null).onErrorReturn(new ServiceSessionLogicComponent$18$1(this));
    }
}
