package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;

/**
 * Injector for TopUpChooseAccountScreen.
 */
public interface TopUpChooseAccountScreenComponent extends dagger.android.AndroidInjector<TopUpChooseAccountScreen> {
}
