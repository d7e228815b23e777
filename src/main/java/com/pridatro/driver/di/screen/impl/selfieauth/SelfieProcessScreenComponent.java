package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SelfieProcessScreen}
 */
public interface SelfieProcessScreenComponent extends AndroidInjector<SelfieProcessScreen> {}
