/*
 * Supplies a fresh no-argument pooling tutorial presenter and exposes the screen as the tutorial's
 * callback.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtuePresenter;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;

/**
 * Provides the pooling tutorial's state holder, and the screen as the callback of its steps.
 */
public class PoolingFtueScreenComponent$PoolingFtueScreenModule {
    static PoolingFtuePresenter presenter() {
        return new PoolingFtuePresenter();
    }

    /**
     * No new object is made: the screen instance is returned as is, so callback calls reach that
     * screen.
     */
    static IFtueCallback ftueCallback(PoolingFtueScreen screen) {
        return screen;
    }
}
