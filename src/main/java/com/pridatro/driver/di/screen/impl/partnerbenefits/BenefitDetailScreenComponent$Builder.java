package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitDetailScreen}
 */
public abstract class BenefitDetailScreenComponent$Builder extends AndroidInjector.Builder<BenefitDetailScreen> {}
