package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link PoolingFtueScreen}
 */
public interface PoolingFtueScreenComponent extends AndroidInjector<PoolingFtueScreen> {}
