/*
 * Builds the retryWhen handler: the stream of errors is flatMapped through $1$1, so each error
 * schedules one delayed retry, with no cap on attempts.
 */
package com.pridatro.driver;

import rx.Observable;
import rx.functions.Func1;

class AppLogicComponent$1
    implements Func1
{

    final AppLogicComponent component;

    @Override
    public Object call(Object obj)
    {
        return ((Observable)obj).flatMap(new AppLogicComponent$1$1(this));
    }

    AppLogicComponent$1(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
