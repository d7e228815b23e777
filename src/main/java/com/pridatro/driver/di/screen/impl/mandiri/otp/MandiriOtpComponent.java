package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;

/**
 * Injector for MandiriOtpActivity.
 */
public interface MandiriOtpComponent extends dagger.android.AndroidInjector<MandiriOtpActivity> {
}
