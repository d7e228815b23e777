/*
 * Builder that dagger-android uses to create the GrabNowWorkStepsScreen injector, bound to the
 * screen instance.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen;

import dagger.android.AndroidInjector;

public abstract class GrabNowWorkStepsScreenComponent$Builder extends AndroidInjector
      .Builder<GrabNowWorkStepsScreen> {
    }
