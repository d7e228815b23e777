/*
 * retryWhen handler that works the same as $1: errors are flatMapped through $2$1, so each one
 * triggers a single delayed retry with no limit.
 */
package com.pridatro.driver;

import rx.Observable;
import rx.functions.Func1;

class AppLogicComponent$2
    implements Func1
{

    final AppLogicComponent component;

    @Override
    public Object call(Object obj)
    {
        return ((Observable)obj).flatMap(new AppLogicComponent$2$1(this));
    }

     AppLogicComponent$2(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
