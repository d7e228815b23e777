/*
 * Abstract Dagger builder, seeded with a MandiriOtpActivity, that produces its member injector.
 */
package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;

public abstract class MandiriOtpComponent$Builder extends dagger.android.AndroidInjector.Builder<MandiriOtpActivity> {
}
