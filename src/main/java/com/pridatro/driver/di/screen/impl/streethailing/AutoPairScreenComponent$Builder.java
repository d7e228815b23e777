/*
 * Builder through which dagger-android creates the AutoPairScreen injector, bound to the screen
 * instance that is being injected.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;

import dagger.android.AndroidInjector;

public abstract class AutoPairScreenComponent$Builder extends AndroidInjector
      .Builder<AutoPairScreen> {
    }
