/*
 * Abstract builder that takes a TopUpChooseAccountScreen as its seed instance and builds its
 * injector.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;

public abstract class TopUpChooseAccountScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<TopUpChooseAccountScreen> {
}
