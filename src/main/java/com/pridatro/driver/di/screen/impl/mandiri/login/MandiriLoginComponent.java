package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;

/**
 * Injector for MandiriLoginActivity.
 */
public interface MandiriLoginComponent extends dagger.android.AndroidInjector<MandiriLoginActivity> {
}
