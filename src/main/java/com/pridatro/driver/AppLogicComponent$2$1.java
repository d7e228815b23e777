/*
 * Retry delay for retryWhen: each error becomes one 500 ms timer on the component's scheduler,
 * after which the failed stream is resubscribed.
 */
package com.pridatro.driver;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class AppLogicComponent$2$1
    implements Func1
{

    final AppLogicComponent$2 parent;

    @Override
    public Object call(Object obj)
    {
        return Observable.timer(500L, TimeUnit.MILLISECONDS, parent.component.scheduler);
    }

    AppLogicComponent$2$1(AppLogicComponent$2 parent)
    {
        super();
        this.parent = parent;
    }
}
