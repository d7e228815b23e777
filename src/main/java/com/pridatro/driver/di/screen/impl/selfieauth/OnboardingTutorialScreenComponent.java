package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link OnboardingTutorialScreen}
 */
public interface OnboardingTutorialScreenComponent extends AndroidInjector<OnboardingTutorialScreen> {}
