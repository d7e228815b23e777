/*
 * Injector whose inject call fills the dependencies of an EmergencyScreen instance.
 */
package com.pridatro.driver.di.screen.impl.emergency;

import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;

import dagger.android.AndroidInjector;

public interface EmergencyScreenComponent extends AndroidInjector<EmergencyScreen> {}
