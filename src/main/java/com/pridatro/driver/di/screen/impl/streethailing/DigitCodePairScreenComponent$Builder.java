/*
 * Builder that dagger-android uses to create the DigitCodePairScreen injector, seeded with the
 * screen instance being injected.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;

import dagger.android.AndroidInjector;

public abstract class DigitCodePairScreenComponent$Builder extends AndroidInjector
      .Builder<DigitCodePairScreen> {
    }
