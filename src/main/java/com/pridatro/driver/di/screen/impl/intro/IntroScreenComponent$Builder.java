package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link IntroScreen}
 */
public abstract class IntroScreenComponent$Builder extends AndroidInjector.Builder<IntroScreen> {}
