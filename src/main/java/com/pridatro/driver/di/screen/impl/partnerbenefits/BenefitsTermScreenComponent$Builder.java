package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitsTermScreen}
 */
public abstract class BenefitsTermScreenComponent$Builder extends AndroidInjector.Builder<BenefitsTermScreen> {}
