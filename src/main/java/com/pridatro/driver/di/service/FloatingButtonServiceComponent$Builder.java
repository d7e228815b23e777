package com.pridatro.driver.di.service;

import com.pridatro.driver.app.services.FloatingButtonService;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FloatingButtonService}
 */
public abstract class FloatingButtonServiceComponent$Builder extends AndroidInjector.Builder<FloatingButtonService> {}
