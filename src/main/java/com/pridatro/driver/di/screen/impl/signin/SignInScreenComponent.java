package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SignInScreen}
 */
public interface SignInScreenComponent extends AndroidInjector<SignInScreen> {}
