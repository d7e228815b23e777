/*
 * Injector interface through which dagger-android fills in a PairSuccessScreen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;

import dagger.android.AndroidInjector;

public interface PairSuccessScreenComponent extends AndroidInjector<PairSuccessScreen> {
}
