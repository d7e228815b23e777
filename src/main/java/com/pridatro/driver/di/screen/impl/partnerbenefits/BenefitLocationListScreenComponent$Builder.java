package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitLocationListScreen}
 */
public abstract class BenefitLocationListScreenComponent$Builder extends AndroidInjector.Builder<BenefitLocationListScreen> {}
