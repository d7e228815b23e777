package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitsCategoryScreen}
 */
public abstract class BenefitsCategoryScreenComponent$Builder extends AndroidInjector.Builder<BenefitsCategoryScreen> {}
