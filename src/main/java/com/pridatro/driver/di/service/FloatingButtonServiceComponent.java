package com.pridatro.driver.di.service;

import com.pridatro.driver.app.services.FloatingButtonService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FloatingButtonService}
 */
public interface FloatingButtonServiceComponent extends AndroidInjector<FloatingButtonService> {}
