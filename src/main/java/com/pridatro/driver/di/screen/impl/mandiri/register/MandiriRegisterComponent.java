package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;

/**
 * Injector for MandiriRegisterActivity.
 */
public interface MandiriRegisterComponent extends dagger.android.AndroidInjector<MandiriRegisterActivity> {
}
