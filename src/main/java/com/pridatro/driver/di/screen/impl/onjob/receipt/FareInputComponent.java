package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FareInputDialog}
 */
public interface FareInputComponent extends AndroidInjector<FareInputDialog> {}
