/*
 * Abstract builder that takes a TopUpReviewScreen as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;

public abstract class TopUpReviewScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<TopUpReviewScreen> {
}
