package com.pridatro.driver.di.screen.impl.terms;

import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link TermsScreen}
 */
public interface TermsScreenComponent extends AndroidInjector<TermsScreen> {}
