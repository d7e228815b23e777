/*
 * Drives the home screen: a map whose bottom padding follows a draggable dashboard bottom sheet, a
 * taxi-type pager, a colour-cycling banner and three tooltips. Each tooltip is created only while
 * the other two tooltip fields are null. onBindingCreated must run first, because it creates the
 * sheet behavior, pager adapter, colour animator and pageSubject that later callbacks use. The
 * lifecycle hooks come in pairs: onScreenStart and onScreenStop set and clear the sheet callback,
 * onScreenResumed and onScreenPaused add and remove the layout listener, and onScreenResumed and
 * onScreenStop open and close the camera-move subscription.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.availability.IAvailabilityToggleView;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardPagerAdapter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel$1;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel$11;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel$8;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel$9;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HeatMapTooltipView;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HomeTutorialPresenter;
import com.pridatro.driver.app.ui.v5.views.ATooltipView;
import com.pridatro.driver.app.ui.v5.views.PaginationView;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindow;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

public class HomeScreen extends ScreenActivity
        implements ViewPager.OnPageChangeListener, ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMapClickListener, IAvailabilityToggleView, IHomeContract$HomeView {

    @BindView(R.id.home_root_coordinator_layout)
    public View rootView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.home_bottom_sheet_view)
    View homeBottomSheetView;

    @BindView(R.id.favourite_location_pulsing_banner)
    View favouriteLocationBannerView;

    @BindView(R.id.home_grabnow_btn)
    View grabNowButton;

    @BindView(R.id.home_heatmap_btn)
    View heatMapButton;

    @BindView(R.id.home_top_up_pax_btn)
    View topUpPaxButton;

    @BindView(R.id.home_profile_pager)
    ViewPager viewPager;

    @BindView(R.id.pagination)
    PaginationView pagination;

    @BindColor(R.color.favourite_location_pulsing_animation_start_color)
    int animationStartColor;

    @BindColor(R.color.favourite_location_pulsing_animation_end_color)
    int animationEndColor;

    @BindDimen(R.dimen.dashboard_peak_height)
    int collapsedDashboardHeight;

    /**
     * Null until onBindingCreated builds it from homeBottomSheetView. onGlobalLayout treats a null
     * behavior as expanded.
     */
    @Nullable
    BottomSheetBehavior bottomSheetBehavior;

    @Nullable
    private HomeDashboardPagerAdapter pagerAdapter;

    /**
     * Its incentivesTextVisible flag decides, in the sheet callback, whether a drag is pushed back
     * to expanded.
     */
    HomeBottomSheetViewModel bottomSheetViewModel;

    VibrateUtils vibrateUtils;

    AnalyticsManager analyticsManager;

    HomePresenter presenter;

    HomeNavigationDrawerViewModel navigationDrawerViewModel;

    HomeToolbarViewModel toolbarViewModel;

    MapPresenter mapPresenter;

    HomeHeatMapViewModel heatMapViewModel;

    HomeGrabNowViewModel grabNowViewModel;

    HomeTopUpPaxViewModel topUpPaxViewModel;

    SettingsSharedPrefs sharedPrefs;

    ScreenAlertDialog alertDialog;

    HomeTutorialPresenter tutorialPresenter;

    LifecycleTransformer lifecycleTransformer;

    AvailabilityToggleViewModel availabilityToggleViewModel;

    AvailabilityLockViewModel availabilityLockViewModel;

    PendingFeedbackRepo pendingFeedbackRepo;

    FavBannerViewModel favBannerViewModel;

    SpotsViewModel spotsViewModel;

    /**
     * A null tooltip field means no tooltip of that kind exists. Dismiss listeners, onBackPressed
     * and releaseResources reset these fields, and all three show methods test them.
     */
    @Nullable
    ATooltipView heatMapTooltip;

    @Nullable
    ToolTipPopupWindow grabNowTooltip;

    @Nullable
    ToolTipPopupWindow topUpPaxTooltip;

    private Subscription layoutSubscription;

    /**
     * Expanded sheet height minus collapsedDashboardHeight, set in onGlobalLayout while the sheet
     * is expanded. It stays 0 until then, so onSlide pads by the peek height only.
     */
    int peekOffset;

    private Subscription bookingSubscription;

    /**
     * Carries pager positions to the spots view model. It is created in onBindingCreated and used
     * without null checks by showTaxiTypes, onPageSelected and releaseResources.
     */
    private PublishSubject<Integer> pageSubject;

    ValueAnimator colorAnimator;

    @NonNull
    public static Intent createIntent(Context context) {
        return createIntent(context, true);
    }

    @NonNull
    public static Intent createIntent(Context context, boolean sendPairCancel) {
        // A null context yields a bare Intent with no target component and no extras, instead of
        // throwing.
        if (context == null) {
            return new Intent();
        }

        Intent i = new Intent(context, HomeScreen.class);
        // CLEAR_TASK together with NEW_TASK finishes the activities already in the task, so
        // HomeScreen becomes the task's root.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("SEND_PAIR_CANCEL", sendPairCancel);

        return i;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        return new Object[]{presenter, availabilityToggleViewModel};
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (tutorialPresenter != null) {
            // For request 1012, the tutorial flag is set true only when the launched screen
            // returned RESULT_CANCELED; any other result sets it false.
            if (requestCode == 1012) {
                tutorialPresenter.shouldShowTutorial = resultCode == RESULT_CANCELED;
            }
        }
        if (favBannerViewModel != null) {
            // Only RESULT_OK for request 6849 rebuilds the banner stream, and the whole step is
            // skipped while favBannerViewModel is null.
            if (requestCode == 6849 && resultCode == RESULT_OK) {
                // reload the banner after a location was picked
                Observable observable = ((Observable) favBannerViewModel.favLocPrefs.rxSharedPrefs.observeInt("asd81y238", 0)
                        .map(new FavBannerViewModel$11(favBannerViewModel)))
                        .switchMap(new FavBannerViewModel$9(favBannerViewModel))
                        .compose(favBannerViewModel.lifecycleTransformer.bindToLifecycle())
                        .observeOn(FavBannerViewModel.uiScheduler());
                // The stored int is mapped by FavBannerViewModel$11 and switch-mapped by
                // FavBannerViewModel$9, so only the newest inner stream is followed, then
                // delivered on the UI scheduler to FavBannerViewModel$8. Each qualifying result
                // starts another subscription.
                observable.subscribe(new FavBannerViewModel$8(favBannerViewModel));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each press handles only the first matching case, in this order: the visible heat map
        // tooltip, the showing grabNowTooltip, the showing topUpPaxTooltip, the open drawer, and
        // finally the quit dialog.
        if (heatMapTooltip != null && heatMapTooltip.getVisibility() == View.VISIBLE) {
            heatMapTooltip.dismiss();
            heatMapTooltip = null;
        } else if (grabNowTooltip != null && grabNowTooltip.isShowing()) {
            grabNowTooltip.dismiss();
            grabNowTooltip = null;
        } else if (topUpPaxTooltip != null && topUpPaxTooltip.isShowing()) {
            topUpPaxTooltip.dismiss();
            topUpPaxTooltip = null;
        } else if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // ask before leaving the app
            AlertDialog.Builder builder = presenter.alertDialog.createBuilder();
            // super.onBackPressed is never called, so the activity does not close directly here. A
            // null builder means the press does nothing.
            if (builder != null) {
                builder.setMessage(R.string.quit_confirm);
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.btn_quit, new HomePresenter$10(presenter));
                builder.setNegativeButton(android.R.string.cancel, new HomePresenter$11(presenter));
                presenter.alertDialog.show(builder.create());
            }
        }
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras,
                                       @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.home_map);
        supportMapFragment.getMapAsync(mapPresenter);

        if (binding != null) {
            binding.setVariable(44, toolbarViewModel);
            binding.setVariable(14, navigationDrawerViewModel);
            binding.setVariable(13, bottomSheetViewModel);
            binding.setVariable(21, mapPresenter);
            binding.setVariable(16, heatMapViewModel);
            binding.setVariable(15, grabNowViewModel);
            binding.setVariable(17, topUpPaxViewModel);
            binding.setVariable(4, availabilityToggleViewModel);
            binding.setVariable(3, availabilityLockViewModel);
            binding.setVariable(9, favBannerViewModel);
        }

        // The weak reference lets mapPresenter hold this activity as its click listener without
        // keeping the activity from being garbage collected.
        mapPresenter.clickListener = new WeakReference<>(this);

        pagerAdapter = new HomeDashboardPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        bottomSheetBehavior = BottomSheetBehavior.from(homeBottomSheetView);
        // The sheet starts expanded and cannot be hidden, so collapsing stops at the peek height
        // set next.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(collapsedDashboardHeight);

        // Booking details from the pending-feedback repository reach HomeScreen$1 on the main
        // thread, and HomeScreen$1 opens the feedback screen. releaseResources unsubscribes this
        // subscription.
        bookingSubscription = pendingFeedbackRepo.observeBookingDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeScreen$1(this));

        // The keyframes are start, end and start colour. With HomeScreen$2, a 2000 ms pass plays
        // them within the first 1000 ms: at 500 ms the input 0.25 becomes 0.5, which is the end
        // colour. From 1000 ms on the input is 1, so the start colour is held.
        colorAnimator =
                ValueAnimator.ofObject(new ArgbEvaluator(), animationStartColor, animationEndColor, animationStartColor);
        colorAnimator.setInterpolator(new HomeScreen$2(this));
        colorAnimator.setDuration(2000);
        // Repeats until cancelled. It is not started in this method, and releaseResources cancels
        // it.
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimator.addUpdateListener(new HomeScreen$3(this));

        pageSubject = PublishSubject.create();
        // distinctUntilChanged drops a position equal to the last one passed on, so showTaxiTypes
        // re-sending an unchanged page triggers nothing. The empty subscribe is what starts the
        // chain.
        pageSubject.distinctUntilChanged()
                .lift(new SpotsViewModel$1(spotsViewModel)).compose(lifecycleTransformer.bindToLifecycle()).subscribe();
    }

    @Override
    public final void onScreenStart() {
        if (bottomSheetBehavior != null) {
            // The callback is set on every start and cleared in onScreenStop, so drags affect map
            // padding and analytics only while the screen is started.
            bottomSheetBehavior.setBottomSheetCallback(new HomeScreen$4(this));
        }
    }

    @Override
    public final void onScreenStop() {
        // This also drops the camera-move subscription made in onScreenResumed.
        RxUtils.unsubscribeAll(layoutSubscription);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(null);
        }
    }

    @Override
    public final void onScreenResumed() {
        // Tracks sheet height through onGlobalLayout until onScreenPaused removes the listener.
        homeBottomSheetView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Unsubscribing first stops repeated resumes without a stop in between from stacking
        // camera-move subscriptions.
        RxUtils.unsubscribeAll(layoutSubscription);
        layoutSubscription = mapPresenter
                .cameraMoveSubject
                .subscribe(new HomeScreen$5(this));
    }

    @Override
    public final void hideLoading() {
        // Shows the heat map tooltip only when the activity is alive, grabNowTooltip and
        // topUpPaxTooltip are null, and no heat map tooltip is visible.
        if (isAlive() && grabNowTooltip == null && topUpPaxTooltip == null && (heatMapTooltip == null ||
                heatMapTooltip.getVisibility() != View.VISIBLE)) {
            ATooltipView tooltip = new HeatMapTooltipView(this)
                    .setTargetView(heatMapButton)
                    .observeLayoutChanges();

            tooltip.dismissCallback = new HomeScreen$6(this);
            heatMapTooltip = tooltip.attachToActivity(this);
        }
    }

    @Override
    public final void showEmptyState() {
        // Shows the grabNowTooltip with 20 dp padding only when the activity is alive, the other
        // two tooltip fields are null, and this tooltip is absent or not showing.
        if (isAlive() && heatMapTooltip == null && topUpPaxTooltip == null &&
                (grabNowTooltip == null || !grabNowTooltip.isShowing())) {
            grabNowTooltip = new ToolTipPopupWindow(this);
            grabNowTooltip.alignMode = ToolTipPopupWindow.AlignMode.AUTO_OFFSET;
            grabNowTooltip.setMessage(getString(R.string.start_use_grabnow));
            grabNowTooltip.updateTitle();
            grabNowTooltip.setContentPadding(UiUtils.dpToPx(20, getResources().getDisplayMetrics()));
            grabNowTooltip.setOnDismissListener(new HomeScreen$7(this));
            grabNowTooltip.showAnchored(grabNowButton, 0, 0);
        }
    }

    @Override
    public final void refresh() {
        // Shows the topUpPaxTooltip with 16 dp padding only when the activity is alive, the other
        // two fields are null, and this tooltip is absent or hidden.
        if (isAlive() && heatMapTooltip == null && grabNowTooltip == null &&
                (topUpPaxTooltip == null || !topUpPaxTooltip.isShowing())) {
            topUpPaxTooltip = new ToolTipPopupWindow(HomeScreen.this);
            topUpPaxTooltip.alignMode = ToolTipPopupWindow.AlignMode.AUTO_OFFSET;
            topUpPaxTooltip.setMessage(getString(R.string.top_up_pax_first_time_tool_tip_message));
            topUpPaxTooltip.updateTitle();
            topUpPaxTooltip.setContentPadding(UiUtils.dpToPx(16, getResources().getDisplayMetrics()));
            topUpPaxTooltip.setOnDismissListener(new HomeScreen$8(this));
            // With no topUpPaxButton, the window is stored but never shown. While the field stays
            // set, hideLoading and showEmptyState show nothing.
            if (topUpPaxButton != null) {
                // shown above the button
                topUpPaxTooltip.contentAbove = true;
                topUpPaxTooltip.setContentView(topUpPaxTooltip.contentFrame);
                // The y offset is minus the button height, for example -48 for a 48 px button.
                // Before layout, getHeight returns 0, so the offset is 0.
                topUpPaxTooltip.showAnchored(topUpPaxButton, 0, -topUpPaxButton.getHeight());
            }
        }
    }

    @Override
    public final void showTaxiTypes(@NonNull List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes) {
        if (pagerAdapter != null && isAlive()) {
            // A null list, despite the annotation, is replaced by an empty list, so the adapter is
            // never given null from here.
            if (taxiTypes == null) {
                pagerAdapter.taxiTypes = Collections.emptyList();
                pagerAdapter.notifyDataSetChanged();
            } else {
                pagerAdapter.taxiTypes = taxiTypes;
                pagerAdapter.notifyDataSetChanged();
            }
            // Re-sends the current page after the data change. pageSubject passes it on only if it
            // differs from the last position sent.
            pageSubject.onNext(viewPager.getCurrentItem());
        }
    }

    @Override
    public final void onScreenPaused() {
        // Undoes the listener added in onScreenResumed and closes the drawer, so the drawer is
        // shut when the screen comes back.
        homeBottomSheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public final void releaseResources() {
        // Dismisses only tooltips that are still visible or showing. The camera-move subscription
        // is left to onScreenStop.
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        if (heatMapTooltip != null && heatMapTooltip.getVisibility() == View.VISIBLE) {
            heatMapTooltip.dismiss();
            heatMapTooltip = null;
        }
        if (grabNowTooltip != null && grabNowTooltip.isShowing()) {
            grabNowTooltip.dismiss();
            grabNowTooltip = null;
        }
        if (topUpPaxTooltip != null && topUpPaxTooltip.isShowing()) {
            topUpPaxTooltip.dismiss();
            topUpPaxTooltip = null;
        }
        if (bookingSubscription != null) {
            bookingSubscription.unsubscribe();
        }
        // After completion, the subject ignores further onNext calls, so later page selections or
        // taxi-type updates reach nothing downstream.
        pageSubject.onCompleted();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pagination.setScrollPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        pageSubject.onNext(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onGlobalLayout() {
        // Measures only while the sheet is expanded or not yet built, so peekOffset is taken from
        // the full expanded height.
        if (bottomSheetBehavior == null || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            int bottomSheetHeight = homeBottomSheetView.getHeight();
            // For example, a 600 px sheet with a 200 px peek gives peekOffset 400. onSlide then
            // pads the map 200 px when collapsed and 600 px when expanded, which matches the
            // padding set here.
            peekOffset = bottomSheetHeight - collapsedDashboardHeight;
            mapPresenter.updatePadding(bottomSheetHeight);

            // Layout changes can move the anchor buttons, so any showing popups are moved back
            // onto them.
            if (grabNowTooltip != null && grabNowTooltip.isShowing()) {
                grabNowTooltip.updatePosition(grabNowButton);
            }

            if (topUpPaxTooltip != null && topUpPaxTooltip.isShowing()) {
                topUpPaxTooltip.updatePosition(topUpPaxButton);
            }
        }
    }

    @OnClick
    public void onBottomSheetClick(View view) {
        if (bottomSheetBehavior != null) {
            // Vibrates on every tap once the behavior exists, even while the sheet is dragging or
            // settling and the switch changes nothing.
            vibrateUtils.vibrateMediumIfEnabled();
            switch (bottomSheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public final void showToggleStatus(int messageId, int backgroundRes) {
        Snackbar snackbar = Snackbar.make(rootView, messageId, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(backgroundRes);
        snackbar.show();
    }
}
