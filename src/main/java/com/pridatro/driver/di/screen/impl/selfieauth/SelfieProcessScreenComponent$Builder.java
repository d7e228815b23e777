package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SelfieProcessScreen}
 */
public abstract class SelfieProcessScreenComponent$Builder extends AndroidInjector.Builder<SelfieProcessScreen> {}
