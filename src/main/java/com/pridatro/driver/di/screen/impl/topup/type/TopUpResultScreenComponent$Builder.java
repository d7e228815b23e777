/*
 * Abstract builder that takes a TopUpResultScreen as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;

public abstract class TopUpResultScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<TopUpResultScreen> {
}
