/*
 * Abstract builder that takes a TopUpScreenV2 as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;

public abstract class TopUpScreenComponentV2$Builder extends dagger.android.AndroidInjector.Builder<TopUpScreenV2> {
}
