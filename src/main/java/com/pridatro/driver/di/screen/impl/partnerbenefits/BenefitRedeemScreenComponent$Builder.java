package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BenefitRedeemScreen}
 */
public abstract class BenefitRedeemScreenComponent$Builder extends AndroidInjector.Builder<BenefitRedeemScreen> {}
