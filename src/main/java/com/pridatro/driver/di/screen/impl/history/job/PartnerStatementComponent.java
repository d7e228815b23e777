package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link PartnerStatementScreen}
 */
public interface PartnerStatementComponent extends AndroidInjector<PartnerStatementScreen> {}
