package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link PartnerStatementScreen}
 */
public abstract class PartnerStatementComponent$Builder extends AndroidInjector.Builder<PartnerStatementScreen> {}
