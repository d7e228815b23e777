/*
 * Supplies the FloatingButtonHelper for the floating-button service graph by passing the service,
 * application, window manager, vibration helper and activity monitor straight into the helper's
 * constructor. The matching factory calls this static method with values it draws from its
 * providers.
 */
package com.pridatro.driver.di.service;

import android.app.Application;
import android.view.WindowManager;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.app.utils.FloatingButtonHelper;
import com.pridatro.driver.utils.activity.ActivityMonitor;

public abstract class FloatingButtonServiceComponent$FloatingButtonServiceModule {

    /**
     * Returns a new helper on every call and caches nothing here, so whether helpers are shared is
     * decided by how the binding is scoped.
     */
    static FloatingButtonHelper provideFloatingButtonHelper(FloatingButtonService service,
                                                            Application application,
                                                            WindowManager windowManager,
                                                            VibrateUtils vibrateUtils,
                                                            ActivityMonitor activityMonitor) {
        return new FloatingButtonHelper(service, application, windowManager, vibrateUtils, activityMonitor);
    }
}
