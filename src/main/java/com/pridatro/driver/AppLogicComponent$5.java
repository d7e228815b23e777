/*
 * Ignores its input and returns the dispatcher server preference's value as read at the moment of
 * each call.
 */
package com.pridatro.driver;

import rx.functions.Func1;

class AppLogicComponent$5
    implements Func1
{

    final AppLogicComponent component;

    @Override
    public Object call(Object obj)
    {
        return component.envPrefs.getDispatcherServer().getValue();
    }

    AppLogicComponent$5(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
