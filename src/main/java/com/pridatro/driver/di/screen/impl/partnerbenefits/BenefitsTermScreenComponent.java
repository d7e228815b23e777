package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BenefitsTermScreen}
 */
public interface BenefitsTermScreenComponent extends AndroidInjector<BenefitsTermScreen> {}
