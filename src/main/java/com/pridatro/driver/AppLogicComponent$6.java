/*
 * Identity map that casts each value to Boolean; a non-Boolean throws ClassCastException, and null
 * passes through.
 */
package com.pridatro.driver;

import rx.functions.Func1;

class AppLogicComponent$6
    implements Func1
{

    final AppLogicComponent component;

    @Override
    public Object call(Object obj)
    {
        return (Boolean)obj;
    }

    AppLogicComponent$6(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
