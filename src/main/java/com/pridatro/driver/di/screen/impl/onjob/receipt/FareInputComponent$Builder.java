package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FareInputDialog}
 */
public abstract class FareInputComponent$Builder extends AndroidInjector.Builder<FareInputDialog> {}
