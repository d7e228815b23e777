package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SelfieStartVerificationScreen}
 */
public interface SelfieVerificationScreenComponent extends AndroidInjector<SelfieStartVerificationScreen> {}
