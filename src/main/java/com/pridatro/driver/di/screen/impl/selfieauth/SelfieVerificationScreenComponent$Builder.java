package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SelfieStartVerificationScreen}
 */
public abstract class SelfieVerificationScreenComponent$Builder extends AndroidInjector.Builder<SelfieStartVerificationScreen> {}
