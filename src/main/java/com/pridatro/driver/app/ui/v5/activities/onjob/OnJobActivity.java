/*
 * Runs the on-job screen for a driver plan. It reads the plan from the launch bundle or a new
 * intent, hands it to the presenter, and draws whatever job and job list the presenter pushes back
 * through showJob and showJobMarkers. The shown job lives in the job field, and the click
 * handlers, layout helpers and map code all read it, so most of them expect showJob to have run at
 * least once. Map markers and the driver's position are fitted into one camera view, and
 * markerPositions is shared between the marker stream and the position stream. Rx subscriptions
 * follow the map lifecycle: position following starts in onMapStart and onMapReady and ends in
 * onMapStop, marker, command and state-change streams end in onMapPause, and the hide-assignment
 * stream lasts until unsubscribeAll.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.commands.CallCommandImpl;
import com.pridatro.commands.DropoffCommandImpl;
import com.pridatro.commands.ShowChatCommandImpl;
import com.pridatro.commands.ShowJobCancelDialogCommandImpl;
import com.pridatro.commands.SmsCommandImpl;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.widgets.map.AMapActivity;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.NavigationUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;
import com.pridatro.transitdetails.repo.DriverPlanRepo;

import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Activity that shows the jobs of the current driver plan on a map together with the pickup and
 * drop-off actions.
 */
public class OnJobActivity extends AMapActivity
        implements DialogInterface.OnDismissListener,
        View.OnClickListener,
        GoogleMap.OnCameraMoveStartedListener,
        IGrabChatContact$IView,
        IOnJobContract$IView,
        OnJobTabAdapter$OnTabClickListener {

    /**
     * Builds the launch intent, putting the plan and the toggle flag under the keys that
     * onViewCreated and onNewIntent read. With a null context it returns a bare Intent with no
     * component, flags or extras. singleTop true gives NEW_TASK|CLEAR_TOP, which clears any
     * activities above an existing instance of this screen in the task. false gives
     * NEW_TASK|CLEAR_TASK, which empties the task before starting. Every navigation handler in
     * onClick passes singleTop true with the toggle shown.
     */
    public static Intent createIntent(Context context, @NonNull DriverPlan driverPlan, boolean hideAssignmentToggle,
            boolean singleTop) {
        Intent intent;
        if (context == null) {
            intent = new Intent();
        } else {
            intent = new Intent(context, OnJobActivity.class);
            // Put this is as first activity in a new task
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            if (singleTop) {
                flags = flags | Intent.FLAG_ACTIVITY_CLEAR_TOP;
            }
            else {
                flags = flags | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            }
            intent.setFlags(flags);
            intent.putExtra("extraDriverPlan", driverPlan);
            intent.putExtra("hideAssignmentToggle", hideAssignmentToggle);
        }
        return intent;
    }

    /**
     * Gets the plan and the lifecycle calls, and pushes jobs back through showJob and
     * showJobMarkers. onMapPause and finish check it for null; the other callers assume it is set.
     */
    IOnJobContract$IPresenter presenter;

    GrabServiceManager grabServiceManager;

    ConnectionStatusHolder connectionStatusHolder;

    RxJobsDAO jobsDao;

    JobElementsVisibility jobElementsVisibility;

    JsonParser jsonParser;

    SocketMessageSenderImpl socketMessageSender;

    Scheduler uiScheduler;

    PositionManager positionManager;

    MainSharedPrefs mainSharedPrefs;

    TopUpPaxSharedPrefs topUpPaxSharedPrefs;

    VibrateUtils vibrateUtils;

    Sounds sounds;

    AppAlertDialog alertDialog;

    ScreenToast screenToast;

    AnalyticsManager analyticsManager;

    SettingsSharedPrefs settingsSharedPrefs;

    WindowManager windowManager;

    CurrencyFormatter currencyFormatter;

    public ChatPresetScreenAlertDialog chatPresetAlertDialog;

    ConfigSharedPreferences configSharedPreferences;

    VariablesManager variablesManager;

    AvailabilitySharedPrefs availabilitySharedPrefs;

    DriverPlanRepo driverPlanRepo;

    OnJobTabAdapter tabAdapter;

    public AvailabilityToggleViewModel availabilityToggleViewModel;

    AvailabilityLockViewModel availabilityLockViewModel;

    GrabChatService grabChatService;

    IGrabChatContact$IPresenter chatPresenter;

    ScreenProgressDialog progressDialog;

    FavLocService favLocService;

    /**
     * Backs bindToLifecycle, which the view interface exposes for streams that should end with
     * this activity.
     */
    private final LifecycleTransformer lifecycleTransformer = new LifecycleTransformer(this);

    /**
     * Positions of the drawn markers, in drawing order. showJobMarkers clears and refills it. Its
     * size at each add becomes that marker's number label, and both camera fits include every
     * entry.
     */
    final List<LatLng> markerPositions = new ArrayList<>();

    /**
     * Time of the last user gesture on the map, set by onCameraMoveStarted. The position stream
     * skips updates until cameraFollowDelayMillis has passed since it. It starts at 0, so
     * following begins at once.
     */
    long lastCameraMoveTime;
    private int tabIndex = -1;
    /**
     * Carries the hide-toggle flag from onViewCreated and onNewIntent into the background chain
     * built in onViewCreated; only true values act.
     */
    private final PublishSubject<Boolean> hideAssignmentSubject = PublishSubject.create();
    /**
     * Padding in pixels for the bounds camera update. It comes from R.dimen.map_marker_size and is
     * lowered to 40 for good after an animateCamera call throws.
     */
    int markerSize;
    private Animation slideInAnimation;
    /**
     * Built on the first showTopUpTooltip and reused after that; null until then.
     */
    private @Nullable ToolTipPopupWindowV2 topUpTooltip;

    private TextView navIcon;
    private TextView addressText;
    private View locationButton;
    private View locationButton2;
    private TextView addressText2;
    private View numberView2;
    private LinearLayout noteSeatsContainer;
    private TextView seatsRequestedText;
    private View seatsRequestedDivider;
    private TextView remarkText;
    private TextView taxiTypeTag;
    private TextView fareText;
    private FlexboxLayout fareTagContainer;
    private TextView paymentTypeText;
    private View promoTag;
    private View dropoffButton;
    private View paymentTypeTag;

    private View cancelContainer;
    private View chatContainer;
    private View smsContainer;
    private View paxContactContainer;
    private View topUpContainer;
    private View topUpNotification;
    private View chatUnreadIcon;
    private View pickupLayout;
    private View pickupButton;
    private TextView dropoffNumber;
    private ImageView topUpImage;
    private View moreContainer;

    /**
     * The job on screen, null until the first showJob. onClick returns early while it is null, but
     * isPickupJob and the layout helpers dereference it directly.
     */
    protected Job job;
    /**
     * Last non-empty list given to showJobMarkers. onMapReady passes it in again when the map
     * arrives after the jobs.
     */
    private List<Job> jobs;
    private Subscription imHereSubscription;
    private Subscription arrivalSubscription;
    private Subscription markersSubscription;
    private Subscription positionSubscription;
    private Subscription commandSubscription;
    private Subscription hideAssignmentSubscription;

    @State
    Boolean hideAssignmentExtra;

    @State
    DriverPlan currentPlan;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_onjob;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        return new Object[] {presenter, availabilityLockViewModel};
    }

    @Override
    protected final boolean useDataBinding() {
        return true;
    }

    /**
     * Sets up the screen once the layout exists. icicle is read for the keys createIntent writes.
     * If icicle is missing, or it has no plan and none was restored, the activity finishes at
     * once, and through the overridden finish that opens the home screen. Otherwise the method
     * stores the plan in the repository, starts the hide-assignment chain, and binds the views of
     * whichever option-button layout the feature check picks. It then plays the ringtone and
     * vibration, hands the plan to the presenter and asks for a service bind if none is connected.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle icicle, @Nullable Bundle inState, @Nullable
            ViewDataBinding binding) {
        super.onViewCreated(view, icicle, inState, binding);

        if (icicle == null) {
            this.finish();
        } else {
            // A plan restored through @State takes precedence over the bundle, so the bundle is
            // read and the repository updated only when nothing was restored.
            if (currentPlan == null) {
                currentPlan = icicle.getParcelable("extraDriverPlan");
                if (currentPlan == null) {
                    this.finish();
                    return;
                } else {
                    driverPlanRepo.updatePlan(currentPlan);
                }
            }

            // Runs on the io scheduler for each true value. When the config feature is on, it
            // waits for the timed availability result, reads the availability mode, and calls
            // switchAvailabilityStatus only while the mode is 3. When the feature is off, it reads
            // the assignment status and sets it to 0 only while it is 4. The outer switchMap drops
            // any chain still running when a newer true value arrives.
            hideAssignmentSubscription = hideAssignmentSubject
                    .observeOn(Schedulers.io())
                    .filter(hideAssignment -> hideAssignment)
                    .switchMap(__ -> configSharedPreferences.isFeatureEnabled()
                            .switchMap(isEnabled -> isEnabled ? socketMessageSender
                                    .getAvailability()
                                    .getTimedResult()
                                    .switchMap(availability -> availabilitySharedPrefs
                                            .getAvailabilityMode()
                                            .filter(mode -> mode == 3)
                                            .switchMap(confirmedSwitchAvailabilityStatus -> socketMessageSender.switchAvailabilityStatus()))
                                    : mainSharedPrefs.getAssignmentStatus()
                                    .filter(assignmentStatus -> assignmentStatus == 4)
                                    .switchMap(status -> mainSharedPrefs.setAssignmentStatus(0)))
                    )
                    .subscribe();

            // Read from the bundle only when @State restored nothing; a missing key reads as
            // false.
            if (hideAssignmentExtra == null) {
                hideAssignmentExtra = icicle.getBoolean("hideAssignmentToggle", false);
            }

            // The view model's hidden state follows the same flag in onNewIntent.
            hideAssignmentSubject.onNext(hideAssignmentExtra);
            if (hideAssignmentExtra) {
                availabilityToggleViewModel.markToggleHidden();
            }

            if (binding != null) {
                binding.setVariable(3, availabilityLockViewModel);
            }

            // A single Animation object, used by animateView for both the address row and the fare
            // tags in pickup states.
            slideInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);

            RecyclerView topTabs = (RecyclerView) findViewById(R.id.onjob_top_tabs);

            // canScrollVertically returns false, so the tab list does not scroll.
            topTabs.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            topTabs.setItemAnimator(new TabsItemAnimator(AnimationUtils.loadAnimation(this,
                    android.R.anim.slide_in_left), AnimationUtils.loadAnimation(this,
                    android.R.anim.fade_out)));
            navIcon = (TextView) findViewById(R.id.onjob_nav_icon);
            navIcon.setOnClickListener(this);
            addressText = (TextView) findViewById(R.id.onjob_address_text);
            addressText.setOnClickListener(this);
            locationButton = findViewById(R.id.onjob_location_btn);
            findViewById(R.id.onjob_nav_icon_2).setOnClickListener(this);
            locationButton2 = findViewById(R.id.onjob_location_btn_2);
            addressText2 = (TextView) findViewById(R.id.onjob_address_text_2);
            addressText2.setOnClickListener(this);
            numberView2 = findViewById(R.id.tv_number_2);
            noteSeatsContainer = (LinearLayout) findViewById(R.id.note_seats_container);
            seatsRequestedText = (TextView) findViewById(R.id.tv_seats_requested);
            seatsRequestedDivider = findViewById(R.id.seats_requested_divider);
            remarkText = (TextView) findViewById(R.id.onjob_remark_text);
            remarkText.setOnClickListener(this);
            taxiTypeTag = (TextView) findViewById(R.id.onjob_taxi_type_tag);
            paymentTypeText = (TextView) findViewById(R.id.onjob_payment_type_text);
            paymentTypeTag = findViewById(R.id.onjob_payment_type_tag);
            fareText = (TextView) findViewById(R.id.onjob_fare_text);
            promoTag = findViewById(R.id.onjob_promo_tag);
            fareTagContainer = (FlexboxLayout) findViewById(R.id.fare_tag_container);

            topTabs.setAdapter(tabAdapter);

            // getDimension returns pixels as a float, and the cast truncates the fraction.
            markerSize = (int) getResources().getDimension(R.dimen.map_marker_size);

            //
            // Setup buttons
            //
            ViewStub stub = (ViewStub) findViewById(R.id.viewStub_onjob_option_buttons);
            // The feature check picks the option-button layout, and that choice decides which
            // views exist. The old layout has a cancel container and an assignment-toggle stub.
            // The new one has a more container and its own top-up views. For the old layout the
            // top-up views come from a separate stub further down. So topUpContainer is set in
            // both cases, while cancelContainer and moreContainer are each null in one.
            boolean feature = isNewOptionButtons();
            stub.setLayoutResource(feature ? R.layout.view_onjob_option_buttons_new : R.layout.view_onjob_option_buttons);
            final View optionButtonsView = stub.inflate();

            if (!feature) {
                cancelContainer = findViewById(R.id.onjob_cancel_container);
                cancelContainer.setOnClickListener(this);

                ViewStub assignmentToggleStub = (ViewStub) optionButtonsView.findViewById(R.id.viewStub_onjob_assignment_toggle);
                ViewStubProxy proxy = new ViewStubProxy(assignmentToggleStub);
                // The toggle stub's binding exists only after inflation, so the toggle view model
                // is set in the inflate listener. setContainingBinding links the proxy to the
                // screen binding before inflate runs.
                proxy.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub inStub, View inView) {
                        proxy.getBinding().setVariable(4, availabilityToggleViewModel);
                    }
                });
                proxy.setContainingBinding(binding);
                assignmentToggleStub.inflate();
            } else {
                moreContainer = optionButtonsView.findViewById(R.id.onjob_more_container);
                moreContainer.setOnClickListener(this);
                topUpImage = (ImageView)optionButtonsView.findViewById(R.id.onjob_topup_image);
                topUpContainer = optionButtonsView.findViewById(R.id.onjob_topup_container);
                topUpNotification = optionButtonsView.findViewById(R.id.on_job_top_up_pax_new_notification);
                topUpContainer.setOnClickListener(this);
            }

            chatContainer = optionButtonsView.findViewById(R.id.onjob_chat_container);
            chatContainer.setOnClickListener(this);
            smsContainer = optionButtonsView.findViewById(R.id.onjob_sms_container);
            smsContainer.setOnClickListener(this);
            chatUnreadIcon = optionButtonsView.findViewById(R.id.onjob_chat_unread_icon);
            paxContactContainer = optionButtonsView.findViewById(R.id.onjob_pax_contact_container);
            paxContactContainer.setOnClickListener(this);

            if (!feature) {
                View topUpPaxView = ((ViewStub) findViewById(R.id.viewStub_onjob_topup_pax)).inflate();
                topUpImage = (ImageView)topUpPaxView.findViewById(R.id.onjob_topup_image);
                topUpContainer = topUpPaxView.findViewById(R.id.onjob_topup_container);
                topUpContainer.setOnClickListener(this);
                topUpNotification = topUpPaxView.findViewById(R.id.on_job_top_up_pax_new_notification);
            }

            pickupLayout = optionButtonsView.findViewById(R.id.layout_pickup_button);
            pickupButton = optionButtonsView.findViewById(R.id.onjob_pickup_btn);
            pickupButton.setOnClickListener(this);

            dropoffNumber = (TextView) optionButtonsView.findViewById(R.id.tv_dropoff_number);
            dropoffButton = optionButtonsView.findViewById(R.id.onjob_dropoff_btn);
            dropoffButton.setOnClickListener(this);

            optionButtonsView.findViewById(R.id.onjob_imhere_btn).setOnClickListener(this);

            // Sound and vibration run on every setup that gets this far with a plan.
            sounds.replayRingtone();
            vibrateUtils.vibrateShortIfEnabled();

            // The plan is handed over, and it is always non-null at this point. Each start
            // (onMapStart) follows its jobs again.
            presenter.onDriverPlan(currentPlan);

            // Let's try to bind to the service if it's not yet connected
            if (!grabServiceManager.connected) {
                grabServiceManager.requestBind();
            }
        }
    }

    /**
     * Accepts a new plan only when it is non-null, differs from the current one, and is not older.
     * For example, with a current lastUpdatedTime of 100, a different plan stamped 100 is taken
     * and one stamped 90 is ignored. An accepted plan refreshes the hide flag and the toggle view
     * model, then the repository and the presenter. An intent without extras, or with a rejected
     * plan, changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null && intent.getExtras() != null) {
            DriverPlan newPlan = intent.getExtras().getParcelable("extraDriverPlan");
            if (newPlan != null && !newPlan.equals(currentPlan) && currentPlan.getLastUpdatedTime() <= newPlan.getLastUpdatedTime()) {
                // A missing extra reads as false, which marks the toggle shown.
                hideAssignmentExtra = intent.getBooleanExtra("hideAssignmentToggle", false);
                hideAssignmentSubject.onNext(hideAssignmentExtra);
                if (availabilityToggleViewModel != null) {
                    if (hideAssignmentExtra) {
                        availabilityToggleViewModel.markToggleHidden();
                    } else {
                        availabilityToggleViewModel.markToggleShown();
                    }
                }
                currentPlan = newPlan;
                driverPlanRepo.updatePlan(currentPlan);
                presenter.onDriverPlan(currentPlan);
            }
        }
    }

    /**
     * Each start logs the tab view for analytics again, resumes position following and restarts
     * the presenter.
     */
    @Override
    public final void onMapStart() {
        super.onMapStart();
        trackTabView();
        subscribePosition();
        presenter.onStart();
    }

    @Override
    public final void onMapStop() {
        super.onMapStop();
        presenter.onStop();
        RxUtils.unsubscribeAll(positionSubscription, imHereSubscription);
    }

    @Override
    public final void unsubscribeAll() {
        // The hide-assignment chain serves onNewIntent, which comes while the screen is paused.
        RxUtils.unsubscribeAll(hideAssignmentSubscription);
    }

    @Override
    public final void onMapPause() {
        super.onMapPause();
        // The marker, command and arrival subscriptions end on pause. The
        // presenter is released here as well, not only on stop.
        RxUtils.unsubscribeAll(markersSubscription, commandSubscription, arrivalSubscription);

        if (presenter != null) {
            presenter.onPause();
            presenter.stopNotificationAnimation();
            presenter.release();
        }

        // Stops the slide-in animations, the top-up badge pulse and the tooltip so none of them
        // keep running while paused.
        clearAnimations();

        if (topUpNotification != null) {
            topUpNotification.clearAnimation();
        }

        dismissTopUpTooltip();
    }

    /**
     * Pops one back-stack entry, such as the details fragment added by the more button, then
     * reloads the chat for the shown job. With an empty back stack it does nothing and does not
     * call super.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (job != null && !StringUtils.isEmpty(job.getBookingCode())) {
                chatPresenter.loadChat(job.getBookingCode());
            }
        }
    }

    /**
     * Logs the view with the booking code and opens the job dialog for the given job. The section
     * comes from the current job and the tab name from the given one. The state argument is the
     * current job's state, or -2 when that is null.
     */
    @Override
    public final void showJobDetail(@NonNull final Job job) {
        String sectionName = isPickupJob() ? "PICKUP" : "DROPOFF";
        String tabName = JobFlags.Utils.isPickupState(job.getState()) ?
            "PICK_UP_TAB" : "DROP_OFF_TAB";
        ParamMap params = new AnalyticsParamBuilder().withBookingCode(job.getBookingCode()).params;
        analyticsManager.logStateEventWithParams(sectionName, tabName, params);

        JobDialogFragment fragment = JobDialogFragment.newInstance(job, this.job.getState() == null ? -2 : this.job.getState(), false);
        fragment.show(getSupportFragmentManager(), JobDialogFragment.class.getSimpleName());
    }

    @Override
    public final void onClose() {
        finish();
    }

    /**
     * Every finish, including onClose and the early exits of onViewCreated, resets the top-up
     * prefs through the presenter and opens the home screen. It then finishes this activity and
     * the ones below it in the task that share its affinity.
     */
    @Override
    public void finish() {
        if (presenter != null) {
            presenter.resetTopUpPrefs();
        }

        startActivity(HomeScreen.createIntent(this));

        // finishAffinity is only supported from API 16
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityCompat.finishAffinity(this);
        } else {
            super.finish();
        }
    }

    /**
     * Draws one job. States 13 and 20 share the pickup layout and state 30 uses the drop-off
     * layout. Any other state leaves those views unchanged but still refreshes the contact, chat,
     * sms and more views below. While finishing, it returns before job is replaced.
     */
    @Override
    public final void showJob(@NonNull Job job) {
        if (isFinishing()) {
            return;
        }

        this.job = job;
        trackTabView();
        updateMapPadding();
        switch (job.getState()) {
            case 13:
            case 20:
                if (this.job != null) {
                    if (cancelContainer != null) {
                        cancelContainer.setVisibility(View.VISIBLE);
                    }

                    // In the pickup layout, STATE_ACCEPTED disables the pickup button and removes
                    // its listener; the other state in this case enables it and sets the listener
                    // again.
                    if (this.job.getState() == JobFlags.STATE_ACCEPTED) {
                        pickupButton.setEnabled(false);
                        pickupButton.setOnClickListener(null);
                    } else {
                        pickupButton.setEnabled(true);
                        pickupButton.setOnClickListener(OnJobActivity.this);
                    }

                    String pickup = this.job.getPickUpDisplay();
                    if (TextUtils.isEmpty(pickup)) {
                        locationButton.setVisibility(View.GONE);
                    } else {
                        locationButton.setVisibility(View.VISIBLE);
                        addressText.setText(pickup);
                    }
                    locationButton2.setVisibility(View.GONE);
                    numberView2.setVisibility(View.GONE);
                    navIcon.setVisibility(View.VISIBLE);

                    // Delivery jobs (flag131072) put a fixed title in the note row instead of the
                    // remarks; flag32768 decides whether the seat count shows.
                    String tabTitle = this.job.isFlag131072() ?
                            getString(R.string.delivery_details) : this.job.getRemarks();

                    updateNoteSection(this.job.isFlag32768(), tabTitle);

                    updateJobDetails();
                }

                // Jobs with flag262144 request the move to STATE_TO_DROPOFF as soon as they are
                // shown, skipping the confirmation dialog that the pickup button opens.
                if (job.isFlag262144()) {
                    subscribeJobUpdates();
                }

                break;
            case 30:
                if (this.job != null) {
                    // There are three outcomes. Empty drop-off text shows the no-dropoff string
                    // and hides the nav icon. flag16 hides the address row. Otherwise the address
                    // shows, and if a first drop-off waypoint exists, a second row shows its label
                    // and the drop-off button is numbered 1.
                    final boolean noDropOff = TextUtils.isEmpty(this.job.getDropOffDisplay());

                    locationButton2.setVisibility(View.GONE);
                    numberView2.setVisibility(View.GONE);
                    dropoffNumber.setVisibility(View.GONE);
                    if (noDropOff) {
                        locationButton.setVisibility(View.VISIBLE);
                        addressText.setText(R.string.no_dropoff);
                    } else if (this.job.isFlag16()) {
                        locationButton.setVisibility(View.GONE);
                    } else {
                        locationButton.setVisibility(View.VISIBLE);
                        addressText.setText(this.job.getDropOffDisplay());

                        boolean hasMultipleDropOff = !this.job.isFlag16() && this.job.getFirstDropoff() != null;
                        if (!hasMultipleDropOff) {
                            locationButton2.setVisibility(View.GONE);
                            numberView2.setVisibility(View.GONE);
                            dropoffNumber.setVisibility(View.GONE);
                        } else {
                            // An empty waypoint label hides both second-row views, but the
                            // drop-off number still shows.
                            String destUrl = presenter.getWaypointLabel(this.job);
                            locationButton2.setVisibility(TextUtils.isEmpty(destUrl) ? View.GONE :
                                    View.VISIBLE);
                            addressText2.setText(destUrl);
                            numberView2.setVisibility(TextUtils.isEmpty(destUrl) ? View.GONE :
                                    View.VISIBLE);
                            dropoffNumber.setVisibility(View.VISIBLE);
                            dropoffNumber.setText("1");
                        }
                    }

                    if (cancelContainer != null) {
                        cancelContainer.setVisibility(View.GONE);
                    }

                    navIcon.setVisibility(noDropOff ? View.GONE : View.VISIBLE);

                    // In the drop-off layout the note row shows the promo text, or the delivery
                    // title, and never the seat count.
                    String tabTitle = this.job.isFlag131072() ?
                            getString(R.string.delivery_details) : this.job.getPromoText();
                    updateNoteSection(false, tabTitle);
                    updateJobDetails();
                }

                break;
        }

        // Contact is hidden in delivery mode or when extra info is hidden. The chat buttons depend
        // on whether the booking has an active chat session.
        boolean isHidePaxContact = isDeliveryMode(job) || jobElementsVisibility.isExtraInfoHidden(job);
        GrabChatSession grabChatSession = grabChatService.findSession(job.getBookingCode());
        final boolean hasSession = grabChatSession != null && grabChatSession.isActive();

        updateChatButtons(hasSession);
        paxContactContainer.setVisibility(isHidePaxContact ? View.GONE : View.VISIBLE);
        // Runs after the contact, chat and sms visibility is set, because it reads all of them.
        updateMoreContainerLayout();

        chatPresenter.loadChat(job.getBookingCode());
    }

    /**
     * Redraws the markers for a non-empty list; a null or empty list leaves the map and the jobs
     * field as they were. Each job becomes its pickup point, or its additional drop-offs followed
     * by its main drop-off. Each point gets a marker numbered by its place in markerPositions. For
     * example, a pickup job followed by a drop-off job with one waypoint gives marker 1 at the
     * pickup, 2 at the waypoint and 3 at the main drop-off.
     */
    @Override
    public final void showJobMarkers(@NonNull List<Job> jobs) {
        if (jobs != null && !jobs.isEmpty()) {
            // A redraw ends any marker stream still running, so two lists never draw into the same
            // cleared map.
            RxUtils.unsubscribeAll(markersSubscription);

            this.jobs = jobs;

            // Jobs by booking code
            final Map<String, Job> map = new HashMap<>(2);

            // Without a map only the list is stored; onMapReady calls this method again with it.
            if (googleMap != null) {
                IconGenerator iconGenerator = new IconGenerator(this);
                iconGenerator.setBackground(new ColorDrawable(Color.TRANSPARENT));
                final LayoutInflater inflater = LayoutInflater.from(this);

                // concatMap keeps the list order, so the numbers follow the jobs. Points are built
                // on io and markers are added on the main thread.
                Observable observable = Observable.from(jobs)
                        .concatMap(new Func1<Job, Observable<Pair<Boolean, LatLng>>>() {  // Converting each job to pairs of (is pickup, position)
                            @Override
                            public Observable<Pair<Boolean, LatLng>> call(Job job) {
                                // Only the first job for each booking code is stored, and that
                                // stored job is what the drop-off visibility check gets.
                                if (!map.containsKey(job.getBookingCode())) {
                                    map.put(job.getBookingCode(), job);
                                }

                                Observable<Pair<Boolean, LatLng>> observable;
                                if (JobFlags.Utils.isPickupState(job.getState())) {
                                    observable = Observable.just(new Pair<>(true,
                                            new LatLng(job.getPickLat(), job.getPickLng())));
                                } else {
                                    // A drop-off is drawn when either coordinate is non-zero and
                                    // its info is not hidden. A job at exactly 0,0, or with hidden
                                    // drop-off info, yields the null pair.
                                    if ((job.getDropLat() != 0.0 || job.getDropLng() != 0.0) && !jobElementsVisibility.isDropoffInfoHidden(map.get(job.getBookingCode()))) {
                                        Pair<Boolean, LatLng> dropOff = new Pair<>(false,
                                                new LatLng(job.getDropLat(), job.getDropLng()));

                                        if (job.getAdditionalDropoffs() != null && !job.getAdditionalDropoffs().isEmpty()) {
                                            // Additional waypoints are drawn before the main
                                            // drop-off, so the main drop-off gets that job's
                                            // highest number.
                                            observable = Observable.concat(
                                                Observable.from(job.getAdditionalDropoffs()).map(new Func1<Waypoint, Pair<Boolean, LatLng>>() {
                                                    @Override
                                                    public Pair<Boolean, LatLng> call(Waypoint waypoint) {
                                                        return new Pair<>(false, new LatLng(waypoint.getLatitude(), waypoint.getLongitude()));
                                                    }
                                                }), Observable.just(dropOff));
                                        } else {
                                            observable = Observable.just(dropOff);
                                        }
                                    } else {
                                        // A null pair stands for a job with nothing to draw.
                                        // onSafeNext skips it without taking a number.
                                        observable = Observable.just(null);
                                    }
                                }
                                return observable;
                            }
                        }).onBackpressureBuffer().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LazySafeAction0() {
                                    @Override
                                    public final void safeCall() throws Exception {
                                        markerPositions.clear();
                                        googleMap.clear();
                                    }
                                });

                markersSubscription = observable.subscribe(new LazySafeSubscriber() {
                    @Override
                    public final void onSafeNext(Object item) throws Exception {
                        Pair<Boolean, LatLng> pair = (Pair<Boolean, LatLng>) item;

                        if (pair != null) {
                            markerPositions.add(pair.second);
                            // Pickup and drop-off use different marker layouts. The label is the
                            // list size after adding, so numbering starts at 1.
                            int icon = pair.first ? R.layout.view_onjob_marker_pickup : R.layout.view_onjob_marker_dropoff;
                            View iconView = inflater.inflate(icon, mapView, false);
                            iconGenerator.setContentView(iconView);

                            final MarkerOptions markerOptions = new MarkerOptions()
                                    .position(pair.second)
                                    .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(markerPositions.size()))));

                            googleMap.addMarker(markerOptions);
                        }
                    }

                    // After the last point, fits the camera around the driver's last known
                    // position and every marker. The guard ensures at least one point is included,
                    // since LatLngBounds.Builder.build throws IllegalStateException when nothing
                    // was added.
                    @Override
                    public final void onSafeCompleted() throws Exception {
                        Position last = positionManager.getLastPosition();
                        if (!isFinishing() && googleMap != null && (last != null || !markerPositions.isEmpty())) {
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            if (last != null) {
                                builder.include(new LatLng(last.getLatitude(), last.getLongitude()));
                            }
                            for (LatLng markerPosition : markerPositions) {
                                builder.include(markerPosition);
                            }

                            try {
                                googleMap.stopAnimation();
                                try {
                                    // If animateCamera throws IllegalStateException, the padding
                                    // drops to 40 for this fit and all later ones and the call is
                                    // retried once. A second failure is dropped.
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), markerSize));
                                } catch (IllegalStateException exception) {
                                    markerSize = 40;
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), markerSize));
                                }
                            } catch (IllegalStateException ignore) {}
                        }
                    }

                    @Override
                    public final void onSafeError(@NonNull Throwable throwable) throws Exception {}
                });
            }
        }
    }

    /**
     * Log analytics for viewing the current tab
     */
    private void trackTabView() {
        // Nothing is logged before the first job is shown; the state name follows the shown job's
        // pickup state.
        if (job != null) {
            // Track screen view
            analyticsManager.setState(isPickupJob() ? "PICKUP" : "DROPOFF");
        }
    }

    /**
     * Shows the seat count, the remark, or both. A null seat count counts as 0 and shows "1-2"
     * with the two-person icon. A count of 1 shows the one-person icon, and any other count shows
     * its value with the two-person icon. With seats but no remark the container wraps its
     * content; otherwise it fills the width. The divider shows only when both are shown.
     */
    private void updateNoteSection(boolean hasSeats, String remark) {
        boolean hasRemark = !StringUtils.isEmpty(remark);

        boolean isRemarkVisibleAlone = hasSeats && !hasRemark;
        FrameLayout.LayoutParams linearContainerLParams =
                new FrameLayout.LayoutParams(
                        isRemarkVisibleAlone ? FrameLayout.LayoutParams.WRAP_CONTENT :
                                FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        noteSeatsContainer.setLayoutParams(linearContainerLParams);

        noteSeatsContainer.setVisibility(hasRemark || hasSeats ? View.VISIBLE : View.GONE);
        seatsRequestedDivider.setVisibility(hasRemark && hasSeats ? View.VISIBLE : View.GONE);
        seatsRequestedText.setVisibility(hasSeats ? View.VISIBLE : View.GONE);
        int seats = job.getSeatsRequested() != null ? job.getSeatsRequested() : 0;
        seatsRequestedText.setCompoundDrawablesWithIntrinsicBounds(0, seats == 1 ?
                R.drawable.ic_pax_1 : R.drawable.ic_pax_2, 0, 0);
        seatsRequestedText.setText(seats == 0 ? "1-2" : String.valueOf(seats));

        remarkText.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        remarkText.setText(remark);
    }

    /**
     * Updates buttons and job details
     */
    private void updateJobDetails() {
        // Pickup states show the pickup layout and hide the drop-off button; other states do the
        // reverse.
        boolean isPickupJob = JobFlags.Utils.isPickupState(job.getState());

        pickupLayout.setVisibility(isPickupJob ? View.VISIBLE : View.GONE);
        dropoffButton.setVisibility(isPickupJob ? View.GONE : View.VISIBLE);

        String taxiTypeName = job.getTaxiTypeName();
        taxiTypeTag.setVisibility(TextUtils.isEmpty(taxiTypeName) ? View.GONE : View.VISIBLE);
        taxiTypeTag.setText(taxiTypeName);

        // The fare shows only with flag4 and when it is not hidden. It is the fixed fare run
        // through the currency formatter, and an empty result hides the fare view.
        boolean showPrice = job.isFlag4() && !jobElementsVisibility.isFareHidden(job);

        if (showPrice) {
            String fare = currencyFormatter.formatString(String.valueOf(job.getFixedFare()), true);
            boolean isFareVisible = !TextUtils.isEmpty(fare);

            fareText.setVisibility(isFareVisible ? View.VISIBLE : View.GONE);
            fareText.setText(fare);
        } else {
            fareText.setVisibility(View.GONE);
        }

        boolean hidePaymentTag = jobElementsVisibility.isPaymentMethodHidden(job);
        // isSurge picks the cashless tag with white text and a dark background; otherwise the cash
        // tag and its colours are used. setBackgroundKeepPadding is used so the tag keeps its
        // padding.
        paymentTypeText.setText(job.isSurge() ?
                getString(R.string.cashless_tag) : getString(R.string.cash_tag));
        paymentTypeTag.setVisibility(hidePaymentTag ? View.GONE : View.VISIBLE);
        paymentTypeText.setTextColor(ContextCompat.
                getColor(this, job.isSurge() ?
                        android.R.color.white : R.color.receipt_cash_text));

        int backgroundResId = job.isSurge() ? R.drawable.blue_dark_radius_bg :
                R.drawable.cloudy_blue_radius_bg;
        UiUtils.setBackgroundKeepPadding(paymentTypeText, backgroundResId);

        boolean showPromoTag = job.isFlag8() && !jobElementsVisibility.isPromoHidden(job);
        promoTag.setVisibility(!showPromoTag ? View.GONE : View.VISIBLE);

        // Pickup states slide in the address row and the fare tags on every call; other states
        // stop those animations.
        if (isPickupJob) {
            animateView(locationButton);
            animateView(fareTagContainer);
        } else {
            clearAnimations();
        }
    }

    @Override
    public final void showPoolingSnackbar() {
        Snackbar snackbar = Snackbar.make(
                (FrameLayout)findViewById(R.id.fm_onjob_root),
                R.string.pooling_new_destination_added,
                Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(
                ContextCompat.getColor(this, R.color.v6_blue_dark));
        snackbar.show();
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        return lifecycleTransformer.bindToLifecycle();
    }

    @Override
    public final Job getJob() {
        return job;
    }

    /**
     * Ignored while finishing. Changing the top-up visibility reflows the more button, and hiding
     * it also dismisses the tooltip anchored to it.
     */
    @Override
    @UiThread
    public final void setTopUpVisible(boolean isVisible) {
        if (!isFinishing()) {
            topUpContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            updateMoreContainerLayout();
            if (!isVisible) {
                dismissTopUpTooltip();
            }
        }
    }

    /**
     * Only the new option-button layout has a more container. It gets flex-grow 2 when contact,
     * chat, sms and top-up are all gone, and 1 when any of them shows.
     */
    private void updateMoreContainerLayout() {
        if (moreContainer != null) {
            boolean paHidden = paxContactContainer.getVisibility() == View.GONE;
            boolean cHidden = chatContainer.getVisibility() == View.GONE;
            boolean sHidden = smsContainer.getVisibility() == View.GONE;
            boolean tHidden = topUpContainer.getVisibility() == View.GONE;
            boolean hideMore = paHidden && cHidden && sHidden && tHidden;
            FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) moreContainer.getLayoutParams();
            lp.setFlexGrow(hideMore ? 2 : 1);
        }
    }

    /**
     * Both the build constant and feature 16777216 in the config must be on. It is read fresh on
     * every call, so isDeliveryMode follows later changes, while the layout chosen in
     * onViewCreated stays fixed.
     */
    private boolean isNewOptionButtons() {
        return ApplicationConstants.newOptionButtonsEnabled && configSharedPreferences.observeFeature(16777216).getValue();
    }

    @Override
    @UiThread
    public final void setTopUpImage(@DrawableRes int drawable) {
        topUpImage.setImageResource(drawable);
    }

    /**
     * Shows the badge, starts its animation and asks the presenter to refresh.
     */
    @Override
    @UiThread
    public final void showTopUpNotification() {
        topUpNotification.setVisibility(View.VISIBLE);
        startNotificationAnimation();
        presenter.startRefresh();
    }

    /**
     * Clearing first makes the presenter's animation restart from its beginning.
     */
    @Override
    @UiThread
    public final void startNotificationAnimation() {
        topUpNotification.clearAnimation();
        topUpNotification.startAnimation(presenter != null ? presenter.getTopUpAnimation() : null);
    }

    @Override
    public final Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    @Override
    public final Scheduler getUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Builds the tooltip once and anchors it to the top-up container. A tooltip already showing is
     * only moved and resized; otherwise it is shown again. Each dismissal adds one to the stored
     * counter and stores the current token as the referral code.
     */
    @Override
    @UiThread
    public final void showTopUpTooltip() {
        if (topUpTooltip == null) {
            topUpTooltip = new ToolTipPopupWindowV2$Builder(this)
                    .setMessageRes(R.string.top_up_pax_first_few_times_tool_tip_message)
                    .setAlignMode(ToolTipPopupWindowV2$AlignMode.AUTO_OFFSET)
                    .setTitle(null)
                    .setPadding(this.getResources().getDimensionPixelOffset(R.dimen.
                            padding_default))
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            topUpPaxSharedPrefs.setCounter(topUpPaxSharedPrefs.observeCounter().getValue() + 1).getValue();
                            topUpPaxSharedPrefs.setReferralCode(topUpPaxSharedPrefs.observeToken().getValue()).getValue();
                        }
                    })
                    .build();
        } else if (topUpTooltip.isShowing()) {
            topUpTooltip.update(topUpContainer, topUpTooltip.getMaxWidth(), topUpTooltip.getHeight());
            return;
        }
        topUpTooltip.show(topUpContainer);
    }

    @Override
    public final void dismissTopUpTooltip() {
        if (topUpTooltip != null) {
            topUpTooltip.dismiss();
        }
    }

    /**
     * Stops the presenter's animation, then clears the badge's own animation and hides the badge.
     */
    @Override
    @UiThread
    public final void hideTopUpNotification() {
        presenter.stopNotificationAnimation();
        topUpNotification.clearAnimation();
        topUpNotification.setVisibility(View.GONE);
    }

    @Override
    public final void setUnreadChatCount(int count) {
        if (!isFinishing()) {
            chatUnreadIcon.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onPaxCountChanged(int count) {

    }

    /**
     * Chat shows only with an active session outside delivery mode. Sms shows only without a
     * session, outside delivery mode and when extra info is not hidden, so at most one of the two
     * is visible.
     */
    @Override
    public final void updateChatButtons(boolean hasSession) {
        if (!isFinishing()) {
            chatContainer.setVisibility(!hasSession ? View.GONE : View.VISIBLE);
            final boolean deliveryMode = isDeliveryMode(job);
            chatContainer.setVisibility(hasSession && !deliveryMode ? View.VISIBLE : View.GONE);
            smsContainer.setVisibility(hasSession || deliveryMode || jobElementsVisibility.isExtraInfoHidden(job) ?
                    View.GONE : View.VISIBLE);
        }
    }

    /**
     * Configures the map, then redraws the stored markers and starts position following; this
     * covers jobs that arrived before the map did. Zoom stays between 10 and 17.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        if (!isFinishing()) {
            this.googleMap = googleMap;
            this.googleMap.setMyLocationEnabled(true);

            // Returning false keeps the map's default move to the user's location after the
            // analytics event is logged.
            this.googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public final boolean onMyLocationButtonClick() {
                    if (job != null) {
                        final String action = "MY_LOCATION";
                        String section = isPickupJob() ? "PICKUP" : "DROPOFF";
                        analyticsManager.logStateEvent(section, action);
                    }
                    return false;
                }
            });

            this.googleMap.setTrafficEnabled(false);
            this.googleMap.setIndoorEnabled(false);

            this.googleMap.setMaxZoomPreference(17f);
            this.googleMap.setMinZoomPreference(10f);

            // Registered so user gestures can pause camera following.
            this.googleMap.setOnCameraMoveStartedListener(this);

            updateMapPadding();
            showJobMarkers(jobs);

            // Subscribe for position updates.
            subscribePosition();
        }
    }

    /**
     * Reserves top space on the map for the note row. && binds before ||, so the padding applies
     * when a pickup job has flag32768 set or when the notes text is non-empty. For example, a
     * pickup job with flag32768 and no remarks gets the padding, while a drop-off job with empty
     * remarks gets 0.
     */
    private void updateMapPadding() {
        if (googleMap != null && job != null) {
            String notes = job.isFlag131072() ? getString(R.string.delivery_details) : job.getRemarks();

            final int topPadding = isPickupJob() && job.isFlag32768() || !StringUtils.isEmpty(notes) ?
                    (int) getResources().getDimension(R.dimen.seat_remark_container_height) : 0;
            googleMap.setPadding(0, topPadding, 0, 0);
        }
    }

    /**
     * Only gestures count; camera moves started by animations or by API calls do not delay
     * following.
     */
    @Override
    public final void onCameraMoveStarted(int reason) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            lastCameraMoveTime = SystemTime.currentTimeMillis();
        }
    }

    /**
     * Follows position updates to keep the driver and the job markers in view
     */
    private void subscribePosition() {
        // Does nothing while a position stream is active, so both onMapStart and onMapReady can
        // call it. Positions are sampled to at most one per second on uiScheduler and skipped for
        // cameraFollowDelayMillis after a gesture. Each position that passes fits the camera
        // around it and every marker, with the same padding fallback as the marker fit.
        if (!RxUtils.isActive(positionSubscription)) {
            positionSubscription = positionManager.observePositions()
                    .sample(1000L, TimeUnit.MILLISECONDS, uiScheduler)
                    .lift(new Loggable())
                    .filter(new Func1<Object, Boolean>() {
                        @Override
                        public Boolean call(Object o) {
                            return o != null &&
                                    SystemTime.currentTimeMillis() - lastCameraMoveTime > ApplicationConstants.cameraFollowDelayMillis;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object item) throws Exception {
                            Position position = (Position) item;
                            if (!isFinishing() && googleMap != null && (position != null || !markerPositions.isEmpty())) {
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                if (position != null) {
                                    builder.include(new LatLng(position.getLatitude(), position.getLongitude()));
                                }
                                for (LatLng markerPosition : markerPositions) {
                                    builder.include(markerPosition);
                                }

                                try {
                                    googleMap.stopAnimation();
                                    try {
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), markerSize));
                                    } catch (IllegalStateException exception) {
                                        markerSize = 40;
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), markerSize));
                                    }
                                } catch (IllegalStateException ignore) {}
                            }
                        }
                    });
        }
    }

    /**
     * Handle click events
     *
     * @param view The view that triggers the event
     */
    @Override
    public void onClick(View view) {
        // Clicks are ignored while finishing or before a job is shown. The navigation app setting,
        // the section and the booking-code params are read once for all cases.
        if (isFinishing() || job == null) {
            return;
        }

        int navUsed = settingsSharedPrefs.getNavigationApp().getValue();
        String section = isPickupJob() ? "PICKUP" : "DROPOFF";
        String action;
        String state;
        ParamMap params = new AnalyticsParamBuilder().withBookingCode(job.getBookingCode()).params;

        switch (view.getId()) {
            case R.id.onjob_imhere_btn: {
                if (!grabServiceManager.connected) {
                    Toast.makeText(this, R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                    break;
                }

                action = "ARRIVE";
                analyticsManager.logStateEventWithParams(section, action, params);

                // A send that is still active is left alone, so repeated taps never start parallel
                // sends; a finished one is released before the new stream takes its place. Each
                // emitted item shows a sent toast, and an error shows an error toast.
                if (!RxUtils.isActive(imHereSubscription)) {
                    RxUtils.unsubscribeAll(imHereSubscription);
                    String bookingCode = job.getBookingCode();
                    Observable observable = socketMessageSender.sendImHere(bookingCode)
                            .sampleEvery(3, 5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                    imHereSubscription = observable.subscribe(new LazySafeSubscriber() {
                        @Override
                        public final void onSafeNext(Object item) throws Exception {
                            showToast(getResources().getString(R.string.message_sent));
                        }

                        @Override
                        public final void onSafeCompleted() throws Exception { }

                        @Override
                        public final void onSafeError(Throwable throwable) throws Exception {
                            Timber.e(throwable, "Error while sending i'm here");
                            showToast(getResources().getString(R.string.diagnostics_error_detected));
                        }
                    });
                }

                break;
            }

            case R.id.onjob_pax_contact_container: {
                // Each command case ends the previous command stream first, so only the latest
                // command runs.
                RxUtils.unsubscribeAll(commandSubscription);
                commandSubscription = new CallCommandImpl(this, analyticsManager, vibrateUtils,
                        AndroidSchedulers.mainThread(), section).execute(job).subscribe();
                break;
            }

            case R.id.onjob_sms_container: {
                RxUtils.unsubscribeAll(commandSubscription);
                commandSubscription = new SmsCommandImpl(this, analyticsManager, vibrateUtils,
                        AndroidSchedulers.mainThread(), section).execute(job).subscribe(Actions.empty(), new Action1<Throwable>() {
                    @Override
                    public void call(@NonNull Throwable throwable) {
                        Timber.e(throwable, "Error opening sms");
                    }
                });
                break;
            }

            case R.id.onjob_chat_container: {
                RxUtils.unsubscribeAll(commandSubscription);
                commandSubscription = new ShowChatCommandImpl(this, analyticsManager, chatPresetAlertDialog,
                        grabChatService, AndroidSchedulers.mainThread(), vibrateUtils, section).execute(job)
                        .subscribe(Actions.empty(), new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.e(throwable, "Error showing chat");
                            }
                        });
                break;
            }

            case R.id.onjob_cancel_container: {
                RxUtils.unsubscribeAll(commandSubscription);
                commandSubscription = new ShowJobCancelDialogCommandImpl(this, grabServiceManager,
                    analyticsManager, socketMessageSender,
                    AndroidSchedulers.mainThread(), vibrateUtils, section).execute(job)
                    .subscribe(Actions.empty(), new Action1<Throwable>() {
                        @Override
                        public void call(final Throwable throwable) {
                            Timber.e(throwable, "Error showing job cancel dialog");
                        }
                    });
                break;
            }

            case R.id.onjob_more_container: {
                analyticsManager.logStateEventWithParams(section, "MORE", params);
                // Adds the details fragment over the root with a back-stack entry, which
                // onBackPressed pops.
                TransitDetailsFragment f = new TransitDetailsFragment();
                FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction();
                transaction
                        .add(R.id.fm_onjob_root, f)
                        .addToBackStack(null)
                        .commit();
                break;
            }

            case R.id.onjob_nav_icon:
            {
                state = "NAVIGATE";
                analyticsManager.logStateEventWithParams(section, state, params);

                // The return intent reopens this screen with the current plan, singleTop set and
                // the toggle shown. Pickup states navigate to the pickup point; other states
                // navigate to the main drop-off.
                if (isPickupJob()) {
                    NavigationUtils.navigate(this,
                        OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                        job.getPickLat(), job.getPickLng(), navUsed);
                } else {
                    NavigationUtils.navigate(this,
                        OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                        job.getDropLat(), job.getDropLng(), navUsed);
                }
                break;
            }

            case R.id.onjob_nav_icon_2:
            {
                // The second nav icon targets the first drop-off waypoint and does nothing when
                // there is none.
                if (job.getFirstDropoff() != null) {
                    Waypoint waypoint = job.getFirstDropoff();
                    NavigationUtils.navigate(this,
                            OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                            waypoint.getLatitude(), waypoint.getLongitude(), navUsed);
                }
                break;
            }

            case R.id.onjob_address_text_2:
            {
                state = "ADDRESS";
                analyticsManager.logStateEventWithParams(section, state, params);
                if (job.getFirstDropoff() != null) {
                    Waypoint waypoint = job.getFirstDropoff();
                    alertDialog.showNavigationDialog(OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                            waypoint.getKeywords(), waypoint.getAddress(), waypoint.getLatitude(),
                            waypoint.getLongitude(), analyticsManager, navUsed, this);
                }
                break;
            }

            case R.id.onjob_address_text: {
                state = "ADDRESS";
                analyticsManager.logStateEventWithParams(section, state, params);
                if (isPickupJob()) {
                    alertDialog.showNavigationDialog(OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                            job.getPickUpKeywords(), job.getPickUpAddress(), job.getPickLat(),
                            job.getPickLng(), analyticsManager, navUsed, this);
                } else {
                    alertDialog.showNavigationDialog(OnJobActivity.createIntent(getApplicationContext(), currentPlan, false, true),
                            job.getDropOffKeywords(), job.getDropOffAddress(), job.getDropLat(),
                            job.getDropLng(), analyticsManager, navUsed, this);
                }
                break;
            }

            case R.id.onjob_remark_text: {
                action = "NOTES_TO_DRIVER";
                analyticsManager.logStateEventWithParams(section, action, params);
                boolean isPickupJob = isPickupJob();
                String tabTitle = isPickupJob ? getString(R.string.notes_tag) : getString(R.string.promo_tag);
                String tabInfo = job.getRemarks();
                String promo = job.getPromoText();
                String tabContent = isPickupJob ? tabInfo : promo;
                // Delivery jobs get an HTML message with the location and notes, plus the promo
                // text when flag8 is set. Other jobs show plain text: the notes in pickup states,
                // the promo text otherwise.
                if (this.job.isFlag131072()) {
                    Job job = this.job;
                    String text = job.getRemarks();
                    String info = job.getPromoText();
                    String location = job.getDropOffAddress();
                    String tabStyledContent = job.isFlag8() ?
                            getString(R.string.delivery_customer_info_html,
                                    getString(R.string.delivery_location),
                                    location,
                                    getString(R.string.notes_tag),
                                    text,
                                    getString(R.string.booking_detail_promo),
                                    info) : getString(R.string.delivery_customer_info_no_promo_html,
                            getString(R.string.delivery_location),
                            location,
                            getString(R.string.notes_tag),
                            text);
                    String title = getString(R.string.delievery_title_font_html,
                            getString(R.string.delivery_details));
                    // Any dialog the shared chat-preset dialog is holding is dismissed before a
                    // new one is shown through it.
                    chatPresetAlertDialog.dismiss();
                    final AlertDialog dialog = chatPresetAlertDialog.newBuilder().create();
                    dialog.setTitle(Html.fromHtml(title));
                    dialog.setMessage(Html.fromHtml(tabStyledContent));
                    // The message view exists only once the dialog is shown, so phone numbers are
                    // linked in the show listener.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            TextView view = (TextView) dialog.findViewById(android.R.id.message);
                            if (view != null) {
                                Linkify.addLinks(view, Linkify.PHONE_NUMBERS);
                            }
                        }
                    });
                    chatPresetAlertDialog.show(dialog);
                } else {
                    chatPresetAlertDialog.dismiss();
                    AlertDialog dialog = chatPresetAlertDialog.newBuilder().create();
                    dialog.setTitle(tabTitle);
                    dialog.setMessage(tabContent);
                    chatPresetAlertDialog.show(dialog);
                }
                break;
            }

            case R.id.onjob_pickup_btn: {
                if (!grabServiceManager.connected) {
                    Toast.makeText(OnJobActivity.this, R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                } else {
                    String section1 = "PICKUP";
                    String action1 = "PICK_UP";
                    analyticsManager.logStateEventWithParams(section1, action1, params);
                    // The move to drop-off starts only after the driver confirms the presenter's
                    // message; the negative button does nothing.
                    String pickupInfo = presenter.getConfirmationMessage(OnJobActivity.this, job);
                    new AlertDialog.Builder(OnJobActivity.this)
                            .setMessage(Html.fromHtml(pickupInfo))
                            .setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    subscribeJobUpdates();
                                }
                            })
                            .setNegativeButton(android.R.string.no, null)
                            .show();
                }
                break;
            }

            case R.id.onjob_dropoff_btn: {
                chatPresetAlertDialog.dismiss();
                if (!grabServiceManager.connected) {
                    Toast.makeText(this, getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show();
                } else if (locationButton2.getVisibility() == View.VISIBLE) {
                    // Change dropoff container view
                    locationButton2.setVisibility(View.GONE);

                    // For example, on a job with a waypoint row showing, the first click only
                    // hides that row and relabels the button 2; the next click runs the drop-off
                    // command.
                    dropoffNumber.setText("2");
                } else {
                    // Do dropoff
                    RxUtils.unsubscribeAll(commandSubscription);
                    commandSubscription = new DropoffCommandImpl(this, connectionStatusHolder, analyticsManager,
                            AndroidSchedulers.mainThread(), variablesManager, currencyFormatter,
                            configSharedPreferences, vibrateUtils, section).execute(job).subscribe(Actions.empty(), new Action1<Throwable>() {
                        @Override
                        public void call(@NonNull Throwable throwable) {
                            Timber.e(throwable, "Error invoking drop off");
                        }
                    });
                }
                break;
            }

            // Logs the token and whether a top-up is active as 1 or 0, then opens the top-up
            // screen with the same flag.
            case R.id.onjob_topup_container: {
                vibrateUtils.vibrateMediumIfEnabled();
                String token = topUpPaxSharedPrefs.observeToken().getValue();
                int topupRequested = topUpPaxSharedPrefs.observeActive().getValue() ? 1 : 0;
                Map<String, Object> rangeMap = new HashMap<>(2);
                rangeMap.put("TRANSACTION_ID", token);
                rangeMap.put("TOPUP_REQUESTED", topupRequested);
                analyticsManager.logStateEventWithMap(section, "PAX_TOPUP", rangeMap);
                startActivity(TopUpPaxScreen.createIntent(this, section, topupRequested));
                break;
            }
        }
    }

    /**
     * Reads the shown job, so it must run after showJob; with a null job, getState throws
     * NullPointerException.
     */
    final boolean isPickupJob() {
        return JobFlags.Utils.isPickupState(job.getState());
    }

    /**
     * Sends a request to move the job to STATE_TO_DROPOFF under a progress dialog. Only after that
     * request completes does it follow the stored job with the same booking code, letting through
     * only updates already in that state. Items and completion are ignored, and an error from
     * either part shows the send-failed dialog unless the activity is finishing. Each call ends
     * the previous stream.
     */
    final void subscribeJobUpdates() {
        RxUtils.unsubscribeAll(arrivalSubscription);

        Observable observable = socketMessageSender.
                changeJobState(job.getBookingCode(), JobFlags.STATE_TO_DROPOFF, -1).getTimedResult().compose(progressDialog.withProgress(getString(R.string.loading_message))).
                concatWith(jobsDao.getJobByBookingCode(job.getBookingCode()).filter(new Func1<Job, Boolean>() {
                    @Override
                    public Boolean call(@Nullable Job job) {
                        return job != null && job.getState() == JobFlags.STATE_TO_DROPOFF;
                    }
                })).observeOn(AndroidSchedulers.mainThread());
        arrivalSubscription = observable.subscribe(new LazySafeSubscriber() {
            @Override
            public final void onSafeNext(Object item) throws Exception {
            }

            @Override
            public final void onSafeCompleted() throws Exception {
            }

            @Override
            public final void onSafeError(@NonNull Throwable throwable) throws Exception {
                chatPresetAlertDialog.dismiss();
                if (!isFinishing()) {
                    AlertDialog.Builder builder = chatPresetAlertDialog.newBuilder();
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage(R.string.job_send_failed);
                    chatPresetAlertDialog.show(builder.create());
                }
            }
        });
    }

    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both views share one Animation object; clearing first restarts it from the beginning.
     */
    private void animateView(View view) {
        view.clearAnimation();
        view.startAnimation(slideInAnimation);
    }

    /**
     * Log analytics for viewing the current tab after dismissing the dialog
     *
     * @param dialog Dialog shown
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        trackTabView();
    }

    /**
     * Clear all animations of locationButton and fareTagContainer if they aren't null
     */
    private void clearAnimations() {
        if (locationButton != null) {
            locationButton.clearAnimation();
        }

        if (fareTagContainer != null) {
            fareTagContainer.clearAnimation();
        }
    }

    /**
     * True only with the new option buttons, in STATE_TO_DROPOFF, and without flag131072. The
     * callers use it to hide chat, sms and contact.
     */
    private boolean isDeliveryMode(@NonNull Job job) {
        return isNewOptionButtons() && job.getState() == JobFlags.STATE_TO_DROPOFF && !job.isFlag131072();
    }
}
