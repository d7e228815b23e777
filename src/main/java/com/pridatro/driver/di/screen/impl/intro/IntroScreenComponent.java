package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link IntroScreen}
 */
public interface IntroScreenComponent extends AndroidInjector<IntroScreen> {}
