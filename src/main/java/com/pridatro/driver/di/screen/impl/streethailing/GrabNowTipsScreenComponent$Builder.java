/*
 * Builder that dagger-android uses to create the GrabNowTipsScreen injector for the screen
 * instance.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;

import dagger.android.AndroidInjector;

public abstract class GrabNowTipsScreenComponent$Builder extends AndroidInjector
      .Builder<GrabNowTipsScreen> {
    }
