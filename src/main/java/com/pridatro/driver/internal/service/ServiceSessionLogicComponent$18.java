/*
 * Sends the feedback-category request for one connect event.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.message.typed.request.FeedbackCategoryRequest;

import rx.functions.Func1;

/**
 * Keeps the language and resolution captured in $17 at connect time.
 */
class ServiceSessionLogicComponent$18 implements Func1 {
    final ServiceSessionLogicComponent component;
    final String resolution;
    final String lang;

    ServiceSessionLogicComponent$18(ServiceSessionLogicComponent this$0, String lang, String resolution) {
        this.component = this$0;
        this.lang = lang;
        this.resolution = resolution;
    }

    @Override
    public Object call(Object s) {
        // Message 331 carries the captured language and resolution and expects a
        // FeedbackCategoryResponse; the value from the category write is ignored, and errors
        // become false through $18$1.
        return this.component.socketMessageSender.sendTyped(331, FeedbackCategoryRequest.create(this.lang, this.resolution), null, FeedbackCategoryResponse.class, null).onErrorReturn(new ServiceSessionLogicComponent$18$1(this));
    }
}
