package com.pridatro.driver.di.service;

import com.pridatro.driver.internal.service.GrabService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link GrabService}
 */
public interface ServiceComponent extends AndroidInjector<GrabService> {}
