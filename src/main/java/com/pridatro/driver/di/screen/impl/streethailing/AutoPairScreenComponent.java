/*
 * Injector interface through which dagger-android fills in an AutoPairScreen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;

import dagger.android.AndroidInjector;

public interface AutoPairScreenComponent extends AndroidInjector<AutoPairScreen>{
}
