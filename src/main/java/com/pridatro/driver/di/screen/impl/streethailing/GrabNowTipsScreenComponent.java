/*
 * Injector interface through which dagger-android fills in a GrabNowTipsScreen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;

import dagger.android.AndroidInjector;

public interface GrabNowTipsScreenComponent extends AndroidInjector<GrabNowTipsScreen> {
}
