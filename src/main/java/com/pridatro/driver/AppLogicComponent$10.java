/*
 * Forwards each auth server host from the environment preferences to the OAuth service's
 * onEnvUpdated.
 */
package com.pridatro.driver;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$10 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        // The cast only checks the type, since the variable stays an Object, so the next line
        // casts again.
        obj = (String)obj;
        component.oAuthService.onEnvUpdated(((String) (obj)));
    }

    AppLogicComponent$10(AppLogicComponent component) {
        super();
        this.component = component;
    }
}
