package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BenefitLocationListScreen}
 */
public interface BenefitLocationListScreenComponent extends AndroidInjector<BenefitLocationListScreen> {}
