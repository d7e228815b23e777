/*
 * Builder that dagger-android uses to create the PairSuccessScreen injector for the screen
 * instance.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;

import dagger.android.AndroidInjector;

public abstract class PairSuccessScreenComponent$Builder extends AndroidInjector
      .Builder<PairSuccessScreen> {
    }
