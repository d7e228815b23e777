package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link PoolingFtueReceiptFragment} (the sample receipt at the end of the pooling tutorial)
 */
public interface PoolingFtueReceiptScreenComponent extends AndroidInjector<PoolingFtueReceiptFragment> {}
