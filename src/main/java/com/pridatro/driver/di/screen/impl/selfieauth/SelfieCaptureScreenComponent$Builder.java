package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SelfieCaptureScreen}
 */
public abstract class SelfieCaptureScreenComponent$Builder extends AndroidInjector.Builder<SelfieCaptureScreen> {}
