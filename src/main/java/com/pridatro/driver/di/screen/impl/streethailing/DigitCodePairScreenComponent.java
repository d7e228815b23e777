/*
 * Injector interface through which dagger-android fills in a DigitCodePairScreen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;

import dagger.android.AndroidInjector;

public interface DigitCodePairScreenComponent extends AndroidInjector<DigitCodePairScreen> {
}
