/*
 * Static setters that copy each dependency straight into the matching package-private HomeScreen
 * field, with no null checks and no other work. The setters for fields that onBindingCreated
 * dereferences must run before it: mapPresenter, pendingFeedbackRepo, lifecycleTransformer and
 * spotsViewModel. The callbacks that onBindingCreated installs dereference several more of these
 * fields.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HomeTutorialPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public final class HomeScreen_MembersInjector {
  /**
   * HomeScreen$4 reads incentivesTextVisible from this view model on every sheet state change,
   * without a null check.
   */
  public static void injectBottomSheetViewModel(
      HomeScreen instance, HomeBottomSheetViewModel bottomSheetViewModel) {
    instance.bottomSheetViewModel = bottomSheetViewModel;
  }

  /**
   * Used on each bottom sheet tap in onBottomSheetClick.
   */
  public static void injectVibrateUtils(HomeScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  /**
   * HomeScreen$4 logs sheet expand and collapse states through it.
   */
  public static void injectAnalyticsManager(HomeScreen instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * onBackPressed reads presenter.alertDialog when nothing else handles the press, and
   * getStateObjects returns the presenter.
   */
  public static void injectPresenter(HomeScreen instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationDrawerViewModel(
      HomeScreen instance, HomeNavigationDrawerViewModel navigationDrawerViewModel) {
    instance.navigationDrawerViewModel = navigationDrawerViewModel;
  }

  public static void injectToolbarViewModel(
      HomeScreen instance, HomeToolbarViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }

  /**
   * onBindingCreated passes this to getMapAsync and sets its clickListener. onGlobalLayout,
   * onScreenResumed and the sheet callback also use it.
   */
  public static void injectMapPresenter(HomeScreen instance, MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }

  public static void injectHeatMapViewModel(
      HomeScreen instance, HomeHeatMapViewModel heatMapViewModel) {
    instance.heatMapViewModel = heatMapViewModel;
  }

  public static void injectGrabNowViewModel(
      HomeScreen instance, HomeGrabNowViewModel grabNowViewModel) {
    instance.grabNowViewModel = grabNowViewModel;
  }

  public static void injectTopUpPaxViewModel(
      HomeScreen instance, HomeTopUpPaxViewModel topUpPaxViewModel) {
    instance.topUpPaxViewModel = topUpPaxViewModel;
  }

  /**
   * Stored in HomeScreen.alertDialog. The quit dialog in onBackPressed goes through
   * presenter.alertDialog instead.
   */
  public static void injectAlertDialog(
      HomeScreen instance, ScreenAlertDialog alertDialog) {
    instance.alertDialog = alertDialog;
  }

  /**
   * onActivityResult skips the tutorial flag while this is null.
   */
  public static void injectTutorialPresenter(
      HomeScreen instance, HomeTutorialPresenter tutorialPresenter) {
    instance.tutorialPresenter = tutorialPresenter;
  }

  /**
   * onBindingCreated composes the page stream with its bindToLifecycle result.
   */
  public static void injectLifecycleTransformer(
      HomeScreen instance, LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  /**
   * HomeScreen$6 and HomeScreen$8 set feature flags through it when their tooltips close.
   */
  public static void injectSharedPrefs(
      HomeScreen instance, SettingsSharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Also returned by getStateObjects and bound to the layout.
   */
  public static void injectAvailabilityToggleViewModel(
      HomeScreen instance, AvailabilityToggleViewModel availabilityToggleViewModel) {
    instance.availabilityToggleViewModel = availabilityToggleViewModel;
  }

  public static void injectAvailabilityLockViewModel(
      HomeScreen instance, AvailabilityLockViewModel availabilityLockViewModel) {
    instance.availabilityLockViewModel = availabilityLockViewModel;
  }

  /**
   * onBindingCreated subscribes to its booking details, and HomeScreen$1 resets it after opening
   * the feedback screen.
   */
  public static void injectPendingFeedbackRepo(
      HomeScreen instance, PendingFeedbackRepo pendingFeedbackRepo) {
    instance.pendingFeedbackRepo = pendingFeedbackRepo;
  }

  /**
   * onActivityResult skips the banner reload while this is null. Otherwise it uses the view
   * model's prefs, lifecycle transformer and scheduler.
   */
  public static void injectFavBannerViewModel(
      HomeScreen instance, FavBannerViewModel favBannerViewModel) {
    instance.favBannerViewModel = favBannerViewModel;
  }

  /**
   * onBindingCreated lifts its SpotsViewModel$1 operator onto the page stream.
   */
  public static void injectSpotsViewModel(HomeScreen instance, SpotsViewModel spotsViewModel) {
    instance.spotsViewModel = spotsViewModel;
  }
}
