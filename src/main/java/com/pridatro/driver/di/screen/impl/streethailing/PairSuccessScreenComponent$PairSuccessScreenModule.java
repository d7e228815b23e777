/*
 * Provides the pair-success screen's LifecycleTransformer through a static method that builds a
 * new one from the given screen instance on each call.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;

public class PairSuccessScreenComponent$PairSuccessScreenModule {
        static LifecycleTransformer provideLifecycleTransformer(PairSuccessScreen screen) {
            return new LifecycleTransformer(screen);
        }
}
