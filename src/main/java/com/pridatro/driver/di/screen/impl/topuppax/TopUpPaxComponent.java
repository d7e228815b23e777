package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;

/**
 * Injector for TopUpPaxScreen.
 */
public interface TopUpPaxComponent extends dagger.android.AndroidInjector<TopUpPaxScreen> {
}
