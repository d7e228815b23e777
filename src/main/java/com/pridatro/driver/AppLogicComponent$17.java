/*
 * Hands each short URL server host to favLocService; init subscribes a separate lambda to the same
 * preference for the partner benefits service.
 */
package com.pridatro.driver;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$17 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        // A value that is not a String fails this cast, so favLocService is not updated with it.
        obj = (String)obj;
        component.favLocService.onEnvUpdated(((String) (obj)));
    }

    AppLogicComponent$17(AppLogicComponent component) {
        super();
        this.component = component;
    }
}
