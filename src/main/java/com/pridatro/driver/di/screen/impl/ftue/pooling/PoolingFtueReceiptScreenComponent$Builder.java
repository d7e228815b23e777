package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link PoolingFtueReceiptFragment}
 */
public abstract class PoolingFtueReceiptScreenComponent$Builder extends AndroidInjector.Builder<PoolingFtueReceiptFragment> {}
