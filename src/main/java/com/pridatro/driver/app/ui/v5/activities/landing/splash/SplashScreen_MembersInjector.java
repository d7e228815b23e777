/*
 * Static setters that assign each dependency straight into SplashScreen's package-private fields;
 * they must all have run before onScreenStart, because checkPermissionAndLaunch uses the
 * presenter, or the permission manager, progress dialog and legacy presenter, directly.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;

public final class SplashScreen_MembersInjector {
  public static void injectPermissionManager(SplashScreen instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectLegacySplashPresenter(SplashScreen instance,
      LegacySplashPresenter legacySplashPresenter) {
    instance.legacySplashPresenter = legacySplashPresenter;
  }

  public static void injectProgressDialog(SplashScreen instance,
      ScreenProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPresenter(SplashScreen instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
