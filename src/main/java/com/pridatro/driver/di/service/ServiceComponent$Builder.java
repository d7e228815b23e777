package com.pridatro.driver.di.service;

import com.pridatro.driver.internal.service.GrabService;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link GrabService}
 */
public abstract class ServiceComponent$Builder extends AndroidInjector.Builder<GrabService> {}
