package com.pridatro.driver;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/**
 * Ignores the emitted value. It copies the Config singleton's currency code into the formatter.
 */
class AppLogicComponent$7 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        // The code is read at call time, so each emission picks up the latest Config value.
        obj = Config.getInstance();
        obj = ((Config) (obj)).getCurrencyCode();
        component.currencyFormatter.setCurrencyCode(((String) (obj)));
    }

    AppLogicComponent$7(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
