/*
 * Abstract Dagger builder, seeded with the MandiriRegisterActivity instance, that produces its
 * member injector.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;

public abstract class MandiriRegisterComponent$Builder extends dagger.android.AndroidInjector.Builder<MandiriRegisterActivity> {
}
