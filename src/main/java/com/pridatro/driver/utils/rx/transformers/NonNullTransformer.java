package com.pridatro.driver.utils.rx.transformers;

import rx.Observable;
import rx.functions.Func1;

public class NonNullTransformer<T> implements GrabTransformer<T, T>, Observable.Transformer {

    @Override
    public Object call(Object t1) {
        return ((Observable<T>) t1).filter(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T t) {
                // Only non-null items make this return true.
                return t != null;
            }
        });
    }
}
