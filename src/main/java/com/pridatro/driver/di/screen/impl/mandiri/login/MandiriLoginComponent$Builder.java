/*
 * Abstract Dagger builder, seeded with a MandiriLoginActivity, that produces its member injector.
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;

public abstract class MandiriLoginComponent$Builder extends dagger.android.AndroidInjector.Builder<MandiriLoginActivity> {
}
