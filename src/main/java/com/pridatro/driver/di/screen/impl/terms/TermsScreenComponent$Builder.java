package com.pridatro.driver.di.screen.impl.terms;

import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link TermsScreen}
 */
public abstract class TermsScreenComponent$Builder extends AndroidInjector.Builder<TermsScreen> {}
