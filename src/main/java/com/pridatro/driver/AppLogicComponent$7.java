package com.pridatro.driver;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/**
 * Ignores the emitted value. It sets the selected country on the currency formatter.
 */
class AppLogicComponent$7 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        // The code is read at call time, so each emission picks up the latest Config country.
        obj = Config.getCountry();
        obj = ((CountryConfig) (obj)).getCountryCode();
        component.currencyFormatter.setCountryCode(((String) (obj)));
    }

    AppLogicComponent$7(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
