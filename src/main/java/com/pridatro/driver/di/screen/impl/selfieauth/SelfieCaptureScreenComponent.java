package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SelfieCaptureScreen}
 */
public interface SelfieCaptureScreenComponent extends AndroidInjector<SelfieCaptureScreen> {}
