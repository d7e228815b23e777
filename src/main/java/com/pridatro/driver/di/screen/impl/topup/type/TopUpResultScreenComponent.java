package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;

/**
 * Injector for TopUpResultScreen.
 */
public interface TopUpResultScreenComponent extends dagger.android.AndroidInjector<TopUpResultScreen> {
}
