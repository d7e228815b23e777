/*
 * Forwards each emitted message to Crashlytics.log through logCrash; casting null to String
 * succeeds, so a null value reaches Crashlytics unchanged.
 */
package com.pridatro.driver;

import android.support.annotation.Nullable;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$3 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(@Nullable Object obj)
        throws Exception
    {
        AppLogicComponent.logCrash((String)obj);
    }

    AppLogicComponent$3(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
