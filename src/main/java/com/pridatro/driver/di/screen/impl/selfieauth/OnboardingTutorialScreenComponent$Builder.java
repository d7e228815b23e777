package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link OnboardingTutorialScreen}
 */
public abstract class OnboardingTutorialScreenComponent$Builder extends AndroidInjector.Builder<OnboardingTutorialScreen> {}
