/*
 * Drops batches whose JSON bytes are null or empty, so a window that produced nothing is never
 * sent; any byte array of length 1 or more passes.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.Nullable;

import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1$3 implements Func1 {
    final ServiceSessionLogicComponent$6$1 parent;

    ServiceSessionLogicComponent$6$1$3(ServiceSessionLogicComponent$6$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(@Nullable Object data) {
        byte[] bytes = (byte[]) data;
        return Boolean.valueOf(bytes != null && bytes.length > 0);
    }
}
