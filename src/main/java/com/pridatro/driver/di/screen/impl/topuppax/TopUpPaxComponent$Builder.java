/*
 * Abstract builder that takes a TopUpPaxScreen as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;

public abstract class TopUpPaxComponent$Builder extends dagger.android.AndroidInjector.Builder<TopUpPaxScreen> {
}
