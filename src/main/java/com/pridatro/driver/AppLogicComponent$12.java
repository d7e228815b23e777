/*
 * Reloads the ringtone in Sounds each time the custom ringtone setting emits a value.
 */
package com.pridatro.driver;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$12 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        // A non-String value throws ClassCastException before loadRingtone is called.
        obj = (String)obj;
        // The application instance is passed as the Context that loadRingtone takes.
        component.sounds.loadRingtone(component.application, ((String) (obj)));
    }

    AppLogicComponent$12(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
