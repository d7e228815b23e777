package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;

/**
 * Injector for TopUpReviewScreen.
 */
public interface TopUpReviewScreenComponent extends dagger.android.AndroidInjector<TopUpReviewScreen> {
}
