/*
 * Appends ".debug" to each string when SDKConstants.DEBUG is true, so "host" becomes "host.debug";
 * otherwise it returns the string unchanged.
 */
package com.pridatro.driver;

import rx.functions.Func1;

class AppLogicComponent$4
    implements Func1
{

    final AppLogicComponent component;

    @Override
    public Object call(Object obj)
    {
        obj = (String)obj;
        if(AppLogicComponent.isDebug())
            return (new StringBuilder()).append(((String) (obj))).append(".debug").toString();
        else
            return ((String) (obj));
    }

    AppLogicComponent$4(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
