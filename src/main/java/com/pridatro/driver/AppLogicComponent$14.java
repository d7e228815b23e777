/*
 * Deferred so isRtl runs at subscription time; it emits the current flag once and completes,
 * letting concatWith move on to the broadcast-driven values.
 */
package com.pridatro.driver;

import rx.Observable;
import rx.functions.Func0;

class AppLogicComponent$14
    implements Func0
{

    final AppLogicComponent component;

    @Override
    public Object call()
    {
        return Observable.just(Boolean.valueOf(AppLogicComponent.isRtl(component.application)));
    }

    AppLogicComponent$14(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
