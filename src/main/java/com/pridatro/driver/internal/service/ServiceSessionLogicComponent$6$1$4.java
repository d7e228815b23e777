/*
 * Serialises the list of pings from one window to JSON with the component's jsonParser, then
 * converts the string to UTF-8 bytes for the batch message.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;

import java.util.List;

import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1$4 implements Func1 {
    final ServiceSessionLogicComponent$6$1 parent;

    ServiceSessionLogicComponent$6$1$4(ServiceSessionLogicComponent$6$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(@NonNull Object bl) {
        return StringUtils.toUtf8Bytes(this.parent.parent.component.jsonParser.toJson((List) bl));
    }
}
