package com.pridatro.driver.di.screen.impl.ssl;

import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SslErrorScreen}
 */
public interface SslErrorScreenComponent extends AndroidInjector<SslErrorScreen> {}
