/*
 * Injector interface through which dagger-android fills in the dependencies of a
 * GrabNowWorkStepsScreen.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen;

import dagger.android.AndroidInjector;

public interface GrabNowWorkStepsScreenComponent extends AndroidInjector<GrabNowWorkStepsScreen> {
}
