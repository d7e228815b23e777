/*
 * Drops null items from the stream and passes every other item on unchanged and in order.
 */
package com.pridatro.driver.utils.rx.transformers;

import rx.Observable;
import rx.functions.Func1;

public class NonNullTransformer<T> implements GrabTransformer<T, T>, Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> t1) {
        return t1.filter(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T t) {
                return t != null;
            }
        });
    }
}
