package com.pridatro.driver.di.screen.impl.ssl;

import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SslErrorScreen}
 */
public abstract class SslErrorScreenComponent$Builder extends AndroidInjector.Builder<SslErrorScreen> {}
