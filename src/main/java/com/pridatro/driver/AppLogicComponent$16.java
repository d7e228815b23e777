/*
 * Stores each emitted Boolean in the static ScreenActivity.secure field, one value shared by every
 * ScreenActivity; a null emission is stored as null.
 */
package com.pridatro.driver;

import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$16 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        ScreenActivity.secure = (Boolean)obj;
    }

    AppLogicComponent$16(AppLogicComponent component) {
        super();
        this.component = component;
    }
}
