package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitsCatalogueScreen}
 */
public abstract class BenefitsCatalogueScreenComponent$Builder extends AndroidInjector.Builder<BenefitsCatalogueScreen> {}
