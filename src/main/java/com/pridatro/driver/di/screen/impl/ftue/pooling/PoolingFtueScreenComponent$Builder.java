package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link PoolingFtueScreen}
 */
public abstract class PoolingFtueScreenComponent$Builder extends AndroidInjector.Builder<PoolingFtueScreen> {}
