/*
 * Binds the Activity type to the incentives screen instance, so anything in this graph asking for
 * an Activity receives that same screen object.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;

/**
 * Provider methods for the incentives screen.
 */
public class IncentiveScreenComponent$IncentiveScreenModule {
    /**
     * The screen itself serves as the Activity.
     */
    static Activity provideActivity(IncentivesScreen screen) {
        return screen;
    }
}
