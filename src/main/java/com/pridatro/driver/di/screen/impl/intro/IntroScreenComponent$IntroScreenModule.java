/*
 * Creates the intro screen's presenter, adapter and lifecycle transformer by direct construction.
 * The presenter takes the screen and analytics manager, the transformer takes the screen, and the
 * adapter needs no input; every call returns a new object.
 */
package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroAdapter;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class IntroScreenComponent$IntroScreenModule {
    static IntroPresenter providePresenter(IntroScreen screen, AnalyticsManager analyticsManager) {
        return new IntroPresenter(screen, analyticsManager);
    }

    static IntroAdapter provideAdapter() {
        return new IntroAdapter();
    }

    static LifecycleTransformer provideLifecycleTransformer(IntroScreen screen) {
        return new LifecycleTransformer(screen);
    }
}
