package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link OnGrabFoodJobActivity}
 */
public abstract class OnGrabFoodJobActivityComponent$Builder extends AndroidInjector.Builder<OnGrabFoodJobActivity> {}
