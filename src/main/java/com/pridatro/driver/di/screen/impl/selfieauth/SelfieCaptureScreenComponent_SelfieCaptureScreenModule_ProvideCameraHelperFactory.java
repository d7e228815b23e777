/*
 * Supplies a CameraHelper built from the Application by calling the module's static
 * provideCameraHelper. It holds only the application provider, with no module reference, and each
 * get() returns a new helper.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.CameraHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideCameraHelperFactory implements Factory<CameraHelper> {
  private final Provider<Application> applicationProvider;

  @Override
  public CameraHelper get() {
    // A null result from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideCameraHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideCameraHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static Factory<CameraHelper> create(Provider<Application> applicationProvider) {
    return new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideCameraHelperFactory(applicationProvider);
  }
}
