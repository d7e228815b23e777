package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SignInScreen}
 */
public abstract class SignInScreenComponent$Builder extends AndroidInjector.Builder<SignInScreen> {}
