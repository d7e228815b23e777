package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BenefitDetailScreen}
 */
public interface BenefitDetailScreenComponent extends AndroidInjector<BenefitDetailScreen> {}
