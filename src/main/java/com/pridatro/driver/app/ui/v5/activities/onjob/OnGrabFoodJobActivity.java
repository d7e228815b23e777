/*
 * Shows one delivery order to the driver through its pickup and drop-off stages, keyed by a
 * booking code taken from restored state or the launch intent. loadJob subscribes to the job store
 * for that code and handles each emitted Job on the main thread. For the stages it supports, it
 * repaints the address, customer name, order manifest, confirm button, toolbar title and
 * cancel-menu visibility; for a null job or any other job or state, it finishes the screen. Taps
 * on the address, navigate, contact, chat and restaurant views log an analytics event and open a
 * dialog or external intent. The confirm button either sends a state change over the socket or
 * opens the receipt dialog. The job, pickup and cancel subscriptions are kept in fields so that
 * releaseResources can drop all three.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;
import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.AppAlertDialog$11;
import com.pridatro.driver.utils.AppAlertDialog$12;
import com.pridatro.driver.utils.NavigationUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import icepick.State;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Serves as the click listener for every tappable view here, and as the chat view whose callbacks
 * at the end of the class update the unread dot, the unread count and the chat/SMS button.
 */
public class OnGrabFoodJobActivity extends ScreenActivity implements View.OnClickListener, IGrabChatContact$IView {

    /**
     * Intent extra key for the booking code, shared by createIntent, onViewBound and onNewIntent.
     */
    private static final String EXTRA_JOB = "OnGrabFoodJobActivity.Job";

    /**
     * When StringUtils.isEmpty reports the code empty, a bare Intent with no target and no extra
     * is returned. Otherwise the intent targets this screen with the code attached. NEW_TASK lets
     * it be started from a non-activity context, such as the application context used in onClick,
     * and CLEAR_TOP removes activities stacked above an existing instance of this screen.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String bookingCode) {
        Intent intent;
        if (StringUtils.isEmpty(bookingCode)) {
            intent = new Intent();
        } else {
            intent = new Intent(context, OnGrabFoodJobActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(EXTRA_JOB, bookingCode);
        }
        return intent;
    }

    protected TextView toolbarTitle;

    /**
     * addressView and addressKeyword hold pickup details in the accepted and at-pickup states and
     * drop-off details after that, as chosen in loadJob.
     */
    TextView addressView, addressKeyword, confirmButton, passengerName;
    View callRestaurantView;
    RecyclerView manifestList;

    /* Variables */
    @State
    String bookingCode;
    /**
     * None of these collaborators is assigned in this class, yet onViewBound uses sounds,
     * vibrateUtils, jobDao and connectionStatusHolder right away, so all of them must be set
     * before it runs.
     */
    GrabServiceManager serviceManager;
    SocketMessageSenderImpl socketSender;
    RxJobsDAO jobDao;
    JsonParser jsonParser;
    Scheduler scheduler;
    VibrateUtils vibrateUtils;
    AnalyticsManager analyticsManager;
    SettingsSharedPrefs settingsSharedPrefs;
    Sounds sounds;
    CurrencyFormatter currencyFormatter;
    ConnectionStatusHolder connectionStatusHolder;
    AppAlertDialog appAlertDialog;
    GrabChatService chatService;
    IGrabChatContact$IPresenter presenter;
    ScreenAlertDialog alertDialog;
    ScreenProgressDialog progressDialog;
    /**
     * The latest Job emitted for bookingCode. It stays null until the first emission, which is why
     * onClick checks it before reading anything.
     */
    Job job;

    /**
     * Each of these subscriptions is unsubscribed or checked before it is replaced, and all three
     * are dropped in releaseResources.
     */
    private Subscription jobSubscription;
    private Subscription pickUpSubscription;
    Subscription cancelSubscription;
    /**
     * Written by onPaxCountChanged. When it is above zero, the chat button opens the chat screen
     * directly instead of the preset-message dialog.
     */
    private int chatUnreadCount;
    private ImageView chatSmsImage;
    private TextView chatSmsTag;
    private View unreadIcon;

    /**
     * Set by loadJob: true while the job is accepted or at pickup, false once heading to drop-off.
     * onPrepareOptionsMenu applies it to the cancel item after invalidateOptionsMenu.
     */
    boolean cancelVisible;
    private MenuItem cancelMenuItem;
    private Menu optionsMenu;

    /**
     * Written by updateChatButtons. When false, the chat/SMS button sends a plain SMS to the
     * customer instead of opening chat.
     */
    private boolean chatEnabled = false;
    /**
     * Index of the chosen cancel reason in the dialog list, with -1 meaning none. Nothing resets
     * it after a dialog closes, so a later cancel dialog opens with the earlier index checked.
     */
    int selectedReason = -1;

    @Override
    protected final int getLayoutResId() {
        return R.layout.activity_on_grabfood_job;
    }

    @Override
    protected final boolean hasToolbar() {
        return true;
    }

    /**
     * Needs a booking code to do anything. If extras is null, or no code can be found, it shows a
     * toast and finishes without touching any views. Otherwise it binds views and listeners, plays
     * the ringtone and a short vibration, starts loadJob, and asks the service manager to bind if
     * the socket is not connected.
     */
    @Override
    public final void onViewBound(@NonNull View rootView,
                                  @Nullable Bundle extras,
                                  @Nullable Bundle savedInstanceState,
                                  @Nullable ViewDataBinding binding) {

        super.onViewBound(rootView, extras, savedInstanceState, binding);

        if (extras == null) {
            Toast.makeText(this, R.string.onjob_nojob_toast, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // A code already held in the field, such as one restored by the Icepick helper, takes
            // precedence over the launch extra. This way a recreated screen stays on the job it
            // was showing.
            if (bookingCode == null) {
                bookingCode = extras.getString(OnGrabFoodJobActivity.EXTRA_JOB);
            }

            if (StringUtils.isEmpty(bookingCode)) {
                Toast.makeText(this, R.string.onjob_nojob_toast, Toast.LENGTH_SHORT).show();
                finish();
            } else {

                // The action bar's own title is hidden because toolbarTitle is a separate view,
                // and loadJob sets its text for each stage.
                Toolbar toolbar = findViewById(R.id.toolbar);
                if (toolbar != null) {
                    setSupportActionBar(toolbar);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                }
                // Initialize views
                toolbarTitle = findViewById(R.id.grabfood_onjob_toolbar_title);
                passengerName = findViewById(R.id.onjob_passenger_name);

                confirmButton = findViewById(R.id.grabfood_onjob_confirm_btn);
                // This listener may later be removed by loadJob for an accepted job that
                // JobFlags.Utils.isPickupState does not accept, and reattached when the state
                // changes.
                confirmButton.setOnClickListener(this);

                addressView = findViewById(R.id.address);
                addressView.setOnClickListener(this);

                addressKeyword = findViewById(R.id.address_keyword);
                addressKeyword.setOnClickListener(this);

                callRestaurantView = findViewById(R.id.grabfood_call_restaurant);
                callRestaurantView.setOnClickListener(this);

                manifestList = findViewById(R.id.delivery_manifest_list);
                manifestList.setLayoutManager(new LinearLayoutManager(this));
                manifestList.setHasFixedSize(true);
                manifestList.setDrawingCacheEnabled(true);

                // Used only to classify touches on the manifest list. onDown, onSingleTapUp and
                // onFling return true, and onScroll returns false. Because onDown returns true,
                // the detector already reports the initial down event as handled.
                final GestureDetector detector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {
                        return true;
                    }

                    @Override
                    public void onShowPress(MotionEvent motionEvent) {

                    }

                    @Override
                    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent motionEvent) {

                    }

                    @Override
                    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return true;
                    }

                    @Override
                    public boolean onDown(MotionEvent motionEvent) {
                        return true;
                    }
                });

                // Intercepting at list level lets a touch anywhere on the manifest open the
                // full-width order summary. Returning true claims the gesture, so the rows beneath
                // never receive it.
                manifestList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                        if (detector.onTouchEvent(e)) {

                            // isPickUpState is true only for STATE_AT_PICKUP, so every other
                            // state, accepted included, is logged as DROPOFF.
                            String stateLabel = isPickUpState() ? "PICKUP" : "DROPOFF";
                            analyticsManager.logStateEventWithParamAndKey(stateLabel,
                                    "EXPAND_ORDER",
                                    "BOOKING_CODE",
                                    job.getBookingCode());

                            AlertDialog.Builder builder = new AlertDialog.Builder(OnGrabFoodJobActivity.this, R.style.DeliveryViewDialog);

                            LayoutInflater inflater = LayoutInflater.from(OnGrabFoodJobActivity.this);
                            // Inflated without a parent because the dialog window becomes its
                            // container.
                            View layout = inflater.inflate(R.layout.view_grabfood_order_summary_dialog, null, false);
                            builder.setView(layout);
                            AlertDialog dialog = builder.create();

                            RecyclerView popUpManifestView = layout.findViewById(R.id.delivery_manifest_list);
                            popUpManifestView.setLayoutManager(new LinearLayoutManager(OnGrabFoodJobActivity.this));
                            popUpManifestView.setHasFixedSize(true);
                            popUpManifestView.setDrawingCacheEnabled(true);
                            // The popup gets its own adapter over the same job, so the summary
                            // matches the inline list at the moment of the tap.
                            popUpManifestView.setAdapter(new ManifestItemAdapter(currencyFormatter, job));

                            // The display width lets the dialog span the whole screen. The window
                            // is sized after show() so that its default sizing does not overwrite
                            // the width set here.
                            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            Display display = wm.getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);

                            dialog.show();
                            if (dialog.getWindow() != null) {
                                dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // A transparent decor background lets the layout's own background
                                // and shape show through.
                                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                            }

                            return true;
                        }

                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                    }
                });

                findViewById(R.id.navigate).setOnClickListener(this);

                findViewById(R.id.onjob_pax_contact_container).setOnClickListener(this);
                chatSmsImage = findViewById(R.id.grabfood_onjob_chat_sms_img);
                chatSmsTag = findViewById(R.id.grabfood_onjob_sms_chat_tag);
                chatSmsImage.setOnClickListener(this);
                unreadIcon = findViewById(R.id.onjob_chat_unread_icon);
                // Alerts the driver each time the screen opens for a job; onNewIntent repeats this
                // only when the booking code changes.
                sounds.replayRingtone();
                vibrateUtils.vibrateShortIfEnabled();
                loadJob(bookingCode);
                // Only a bind request is made here. The confirm button checks the connection again
                // and refuses to send while it is down.
                if (!connectionStatusHolder.isConnected()) {
                    serviceManager.requestBind();
                }
            }
        }
    }

    /**
     * Re-applies the analytics stage on every resume. trackPageView does nothing until a job has
     * loaded.
     */
    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        trackPageView();
    }

    /**
     * Swallows the back key so the driver cannot leave the job this way. In this class, finish is
     * called only from onViewBound and loadJob.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        RxUtils.unsubscribeAll(jobSubscription, pickUpSubscription, cancelSubscription);
    }

    /**
     * The hardware menu key opens the overflow item. The key is consumed even before the menu
     * exists, so it never reaches the base class.
     */
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    optionsMenu.performIdentifierAction(R.id.menu_overflow, 0);
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu and its cancel item are kept so that onKeyUp and onPrepareOptionsMenu can reach
        // them later.
        this.optionsMenu = menu;
        getMenuInflater().inflate(R.menu.pick_up, menu);
        cancelMenuItem = menu.findItem(R.id.menu_cancel_booking);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after loadJob calls invalidateOptionsMenu, which is how a change of stage shows or
        // hides the cancel item.
        if (cancelMenuItem != null) {
            cancelMenuItem.setVisible(cancelVisible);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Does nothing extra while finishing, and always ends by calling the base handler. For cancel,
     * it vibrates, logs the event, closes any dialog held by alertDialog, and then shows the
     * cancel dialog. If the job has a taxi type, the dialog uses reasons fetched for that type;
     * otherwise it gets a null list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (isFinishing()) {
            return super.onOptionsItemSelected(menuItem);
        }
        vibrateUtils.vibrateMediumIfEnabled();

        switch (menuItem.getItemId()) {

            case R.id.menu_cancel_booking: {

                String stateLabel = isPickUpState() ? "PICKUP" : "DROPOFF";
                analyticsManager.logStateEventWithParamAndKey(stateLabel,
                        "CANCEL",
                        "BOOKING_CODE",
                        job.getBookingCode());

                alertDialog.dismiss();
                if (job != null) {
                    if (job.getTaxiTypeId() == null) {
                        showCancelDialog(null);
                    } else {
                        // The reply from getTimedResult is cut off after 30 seconds and reduced to
                        // its reason list. It is delivered on the main thread because
                        // showCancelDialog builds UI.
                        Observable<List<SingleCancelReason>> observable =
                                socketSender
                                        .getCancellationReasons(job.getTaxiTypeId())
                                        .getTimedResult()
                                        .timeout(30L, TimeUnit.SECONDS)
                                        .map(new Func1<CancellationReasonsEvent, List<SingleCancelReason>>() {
                                            @Override
                                            public List<SingleCancelReason> call(CancellationReasonsEvent event) {
                                                return event.getCancellationReasons();
                                            }
                                        })
                                        .observeOn(AndroidSchedulers.mainThread());
                        observable.subscribe(new LazySafeSubscriber<List<SingleCancelReason>>() {
                            @Override
                            public final void onSafeNext(List<SingleCancelReason> reasons) throws Exception {
                                showCancelDialog(reasons);
                            }

                            @Override
                            public final void onSafeCompleted() throws Exception {
                            }

                            @Override
                            public final void onSafeError(@NonNull Throwable err) throws Exception {
                                // Any failure, including the timeout, still opens the dialog, only
                                // without fetched reasons, so the driver is never left without a
                                // way to cancel.
                                showCancelDialog(null);
                            }
                        });
                    }
                }
            }
            break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            final String code = intent.getExtras().getString(EXTRA_JOB);
            // Only a non-empty code different from the current one switches the screen. The field
            // is updated first, so the new code is what gets saved on recreation, and then the
            // alert replays and the job is reloaded. Receiving the same code again does nothing.
            if (!StringUtils.isEmpty(code) && !code.equals(bookingCode)) {
                bookingCode = code;
                sounds.replayRingtone();
                vibrateUtils.vibrateShortIfEnabled();
                loadJob(code);
            }
        }
    }

    /**
     * Drops any previous job stream first, so a switched booking cannot repaint views with the old
     * job. Each emitted Job replaces the field before the state switch. An accepted or at-pickup
     * delivery job shows the pickup layout with cancel offered; a to-dropoff delivery job shows
     * the drop-off layout without it. A null job, a non-delivery job, or any other state finishes
     * the screen.
     */
    private void loadJob(final String bookingCode) {
        RxUtils.unsubscribeAll(jobSubscription);

        jobSubscription = jobDao.getJobByBookingCode(bookingCode)
                .lift(new Loggable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeAction1<Job>() {
                    @Override
                    public final void safeCall(Job theJob) throws Exception {
                        if (theJob != null) {
                            job = theJob;
                            int state = job.getState();
                            switch (state) {
                                case JobFlags.STATE_ACCEPTED:
                                case JobFlags.STATE_AT_PICKUP:
                                    if (job.isDeliveryOrder()) {
                                        // Both the chat setup and the view binding need delivery
                                        // data. Without it, only the toolbar title and the cancel
                                        // flag change.
                                        if (job != null && job.getDeliveryData() != null) {
                                            GrabChatSession session = chatService.findSession(job.getBookingCode());

                                            // The button shows chat only while a session for this
                                            // booking exists and is active; otherwise it shows
                                            // SMS.
                                            updateChatButtons(session != null && session.isActive());
                                            presenter.loadChat(job.getBookingCode());
                                        }

                                        if (job != null && job.getDeliveryData() != null) {
                                            trackPageView();
                                            callRestaurantView.setVisibility(View.VISIBLE);
                                            confirmButton.setText(R.string.food_ordered);
                                            // Within this case, the button is live only when
                                            // JobFlags.Utils.isPickupState accepts the state.
                                            // Otherwise it is disabled and loses its listener, so
                                            // it cannot move the job on to drop-off.
                                            if (!JobFlags.Utils.isPickupState(job.getState())) {
                                                confirmButton.setEnabled(false);
                                                confirmButton.setOnClickListener(null);
                                            } else {
                                                confirmButton.setEnabled(true);
                                                confirmButton.setOnClickListener(OnGrabFoodJobActivity.this);
                                            }

                                            passengerName.setText(job.getPassengerName());
                                            addressKeyword.setText(job.getPickUpKeywords());
                                            addressView.setText(job.getPickUpAddress());
                                            manifestList.setAdapter(new ManifestItemAdapter(currencyFormatter, job));
                                        }

                                        toolbarTitle.setText(getString(R.string.place_order));
                                        cancelVisible = true;
                                        // Makes onPrepareOptionsMenu run again and apply the new
                                        // cancelVisible.
                                        invalidateOptionsMenu();
                                    } else {
                                        finish();
                                    }
                                    break;
                                case JobFlags.STATE_TO_DROPOFF:
                                    if (job.isDeliveryOrder()) {
                                        if (job != null && job.getDeliveryData() != null) {
                                            GrabChatSession session = chatService.findSession(job.getBookingCode());

                                            updateChatButtons(session != null && session.isActive());
                                            presenter.loadChat(job.getBookingCode());
                                        }

                                        if (job != null && job.getDeliveryData() != null) {
                                            trackPageView();
                                            // INVISIBLE rather than GONE keeps the restaurant
                                            // row's space, so the layout does not shift between
                                            // stages.
                                            callRestaurantView.setVisibility(View.INVISIBLE);
                                            passengerName.setText(job.getPassengerName());
                                            addressKeyword.setText(job.getDropOffKeywords());
                                            addressView.setText(job.getDropOffAddress());
                                            manifestList.setAdapter(new ManifestItemAdapter(currencyFormatter, job));
                                            confirmButton.setText(R.string.food_delivered);
                                            // Reattaches the listener, which the accepted branch
                                            // may have removed.
                                            confirmButton.setOnClickListener(OnGrabFoodJobActivity.this);
                                        }

                                        toolbarTitle.setText(getString(R.string.deliver_to));
                                        cancelVisible = false;
                                        invalidateOptionsMenu();
                                    } else {
                                        finish();
                                    }
                                    break;

                                // These states, like cancelled, completed and any state not
                                // listed, end the screen.
                                case 11:
                                case 41:
                                case JobFlags.STATE_CANCELLED:
                                case JobFlags.STATE_COMPLETED:
                                    finish();
                                    break;

                                default:
                                    finish();
                                    break;
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Tells analytics which stage the driver is in. It is skipped before a job has loaded because
     * isPickUpState reads the job.
     */
    final void trackPageView() {
        if (job != null) {
            analyticsManager.setState(isPickUpState() ? "PICKUP" : "DROPOFF");
        }
    }

    /**
     * Requires a non-null job. It matches only STATE_AT_PICKUP, unlike
     * JobFlags.Utils.isPickupState, which onClick and loadJob use to decide behaviour; this method
     * only chooses analytics labels.
     */
    final boolean isPickUpState() {
        return job.getState() == JobFlags.STATE_AT_PICKUP;
    }

    /**
     * Builds a single-choice dialog from the given reasons, passing a null list straight to
     * CancelReasonAdapter.of. Pressing OK with no reason chosen, or with an index the adapter
     * cannot resolve, just closes the dialog without cancelling.
     */
    private void showCancelDialog(List<SingleCancelReason> reasons) {
        final CancelReasonAdapter adapter = CancelReasonAdapter.of(reasons);
        android.support.v7.app.AlertDialog.Builder dialog = alertDialog.newBuilder();
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (selectedReason != -1) {
                    SingleCancelReason singleCancelReason = adapter.getReason(selectedReason);
                    if (singleCancelReason != null) {
                        Map<String, Object> cancelMap = new HashMap<>();
                        cancelMap.put("BOOKING_CODE", job.getBookingCode());
                        cancelMap.put("CANCEL_REASON", singleCancelReason.getId());

                        analyticsManager.logStateEventWithMap("CANCELLATION_REASON",
                                "OK", cancelMap);

                        // Only one cancel request is tracked: the earlier subscription is dropped
                        // before the new one is stored.
                        RxUtils.unsubscribeAll(cancelSubscription);
                        // Sends the cancelled state with the chosen reason id while a progress
                        // dialog is up. Success needs no handling here; the screen closes through
                        // loadJob when a cancelled job is emitted.
                        Observable<Job> observable = socketSender.changeJobState(job.getBookingCode(), JobFlags.STATE_CANCELLED, singleCancelReason.getId())
                                .getTimedResult().compose(progressDialog.withProgress(getString(R.string.loading_message)))
                                .observeOn(AndroidSchedulers.mainThread());
                        cancelSubscription = observable.subscribe(new LazySafeSubscriber<Object>() {
                            @Override
                            public final void onSafeNext(Object result) throws Exception {
                                // Leave this empty as we only need to take the successful result
                            }

                            @Override
                            public final void onSafeCompleted() throws Exception {

                            }

                            @Override
                            public final void onSafeError(@NonNull Throwable err) throws Exception {
                                showSendFailedDialog();
                            }
                        });
                    }
                }
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Backing out of the dialog only logs the event; the job is left unchanged.
                analyticsManager.logStateEventWithParamAndKey("CANCELLATION_REASON",
                        "CANCEL",
                        "BOOKING_CODE",
                        job.getBookingCode());
            }
        });
        dialog.setTitle(R.string.cancel_booking_dialog_title);
        // The stored selectedReason pre-checks an item, and each tap records the new index for the
        // OK handler.
        dialog.setSingleChoiceItems(adapter, selectedReason, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedReason = which;
            }
        });
        alertDialog.show(dialog.create());
    }

    /**
     * Closes any dialog held by alertDialog and, unless the activity is finishing, shows a plain
     * failure message. Both the cancel request and the pickup request use it on error.
     */
    private void showSendFailedDialog() {
        alertDialog.dismiss();
        if (!isFinishing()) {
            android.support.v7.app.AlertDialog.Builder dialog = alertDialog.newBuilder();
            dialog.setPositiveButton(android.R.string.ok, null);
            dialog.setMessage(R.string.job_send_failed);
            alertDialog.show(dialog.create());
        }
    }

    /**
     * Ignores taps until a job has loaded. isPickingUp, from JobFlags.Utils, picks pickup or
     * drop-off details and the confirm action, while stateLabel only tags the analytics events.
     */
    @Override
    public void onClick(View v) {
        if (job != null) {
            boolean isPickingUp = JobFlags.Utils.isPickupState(job.getState());
            String stateLabel = isPickUpState() ? "PICKUP" : "DROPOFF";
            vibrateUtils.vibrateMediumIfEnabled();

            switch (v.getId()) {
                case R.id.address:
                case R.id.address_keyword:
                    analyticsManager.logStateEventWithParamAndKey(stateLabel,
                            "ADDRESS",
                            "BOOKING_CODE",
                            job.getBookingCode());

                    // Passes the saved navigation-app preference, the address and coordinates for
                    // the current stage, and an intent back to this screen for the same booking.
                    int navigationApp = settingsSharedPrefs.getNavigationApp().getValue();
                    appAlertDialog.showNavigationDialog(
                            OnGrabFoodJobActivity.createIntent(getApplicationContext(), bookingCode),
                            isPickingUp ? job.getPickUpKeywords() : job.getDropOffKeywords(),
                            isPickingUp ? job.getPickUpAddress() : job.getDropOffAddress(),
                            isPickingUp ? job.getPickLat() : job.getDropLat(),
                            isPickingUp ? job.getPickLng() : job.getDropLng(),
                            analyticsManager,
                            navigationApp,
                            this);
                    break;

                case R.id.navigate:
                    analyticsManager.logStateEventWithParamAndKey(stateLabel,
                            "NAVIGATE",
                            "BOOKING_CODE",
                            job.getBookingCode());

                    int appNavigation = settingsSharedPrefs.getNavigationApp().getValue();
                    NavigationUtils.navigate(this, OnGrabFoodJobActivity.createIntent(getApplicationContext(), bookingCode),
                            isPickingUp ? job.getPickLat() : job.getDropLat(),
                            isPickingUp ? job.getPickLng() : job.getDropLng(),
                            appNavigation);
                    break;

                case R.id.onjob_pax_contact_container:
                    analyticsManager.logStateEventWithParamAndKey(stateLabel,
                            "CALL",
                            "BOOKING_CODE",
                            job.getBookingCode());
                    IntentUtils.callPhone(this, job.getPassengerPhone());
                    break;

                case R.id.grabfood_onjob_chat_sms_img:
                    if (!chatEnabled) {
                        analyticsManager.logStateEventWithParamAndKey(stateLabel,
                                "SMS",
                                "BOOKING_CODE",
                                job.getBookingCode());
                        IntentUtils.sendSms(this, job.getPassengerPhone(), null);
                    } else {
                        analyticsManager.logStateEventWithParamAndKey(stateLabel,
                                "CHAT",
                                "BOOKING_CODE",
                                job.getBookingCode());
                        // With unread messages, the driver goes straight to the chat screen.
                        // Otherwise a list of preset messages is offered, with a button to write a
                        // custom one.
                        if (chatUnreadCount > 0) {
                            startActivity(ChatV2Activity.createIntent(this, job.getBookingCode()));
                        } else {
                            // Offer the preset chat messages, or a custom one
                            String chatBookingCode = job.getBookingCode();
                            android.support.v7.app.AlertDialog.Builder presetBuilder = AppAlertDialog.createBuilder(this);
                            String[] templates = appAlertDialog.application.getResources().getStringArray(R.array.grabchat_message_template);
                            presetBuilder.setItems(templates,
                                    new AppAlertDialog$11(appAlertDialog, templates, chatBookingCode, analyticsManager,
                                            "GRABCHAT_PRESET_MESSAGE", chatService, this));
                            presetBuilder.setPositiveButton(R.string.grabchat_send_custom_message,
                                    new AppAlertDialog$12(appAlertDialog, analyticsManager, "GRABCHAT_PRESET_MESSAGE",
                                            this, chatBookingCode));
                            android.support.v7.app.AlertDialog presetDialog = presetBuilder.create();
                            // The list view exists once create() has run, so it is styled here,
                            // before show(): one-pixel grey dividers, no footer divider and a
                            // transparent overscroll footer.
                            ListView listView = presetDialog.getListView();
                            if (listView != null) {
                                listView.setDivider(new ColorDrawable(Color.GRAY));
                                listView.setDividerHeight(1);
                                listView.setFooterDividersEnabled(false);
                                listView.setOverscrollFooter(new ColorDrawable(Color.TRANSPARENT));
                            }
                            presetDialog.show();
                        }
                    }
                    break;

                case R.id.grabfood_call_restaurant:
                    analyticsManager.logStateEventWithParamAndKey(stateLabel,
                            "CALL_RESTAURANT",
                            "BOOKING_CODE",
                            job.getBookingCode());

                    // The restaurant number comes from delivery data, so without it the tap is
                    // only logged.
                    if (job.getDeliveryData() != null) {
                        IntentUtils.callPhone(this, job.getDeliveryData().getRestaurantPhoneNumber());
                    }
                    break;

                case R.id.grabfood_onjob_confirm_btn:
                    // Nothing is sent while disconnected; a toast tells the driver instead.
                    if (!connectionStatusHolder.isConnected()) {
                        Toast.makeText(this, R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                    } else {
                        if (isPickingUp) {
                            analyticsManager.logStateEventWithParamAndKey(stateLabel,
                                    "PICK_UP",
                                    "BOOKING_CODE",
                                    job.getBookingCode());
                            // Skips the request while an earlier pickup subscription is still
                            // active, so repeated taps send one state change.
                            if (!RxUtils.isActive(pickUpSubscription)) {
                                // zip emits only after both the move to STATE_TO_DROPOFF and the
                                // bookings stream have produced a value, so the progress dialog
                                // stays up until both have. The combined value is thrown away. An
                                // error from either side shows the failure dialog.
                                Observable<Object> observable =
                                        Observable
                                                .zip(socketSender.changeJobState(job.getBookingCode(), JobFlags.STATE_TO_DROPOFF, -1).getTimedResult(),
                                                        socketSender
                                                                .getBookings(Collections.singletonList(job.getBookingCode()))
                                                                .sampleEvery(3, 5000L, TimeUnit.MILLISECONDS), new Func2<Object, Object, Object>() {
                                                            @Override
                                                            public final Object call(Object result, Object exchange) {
                                                                return SDKConstants.NO_RESULT;
                                                            }
                                                        })
                                                .compose(progressDialog.withProgress(getString(R.string.loading_message)))
                                                .observeOn(AndroidSchedulers.mainThread());
                                pickUpSubscription = observable.subscribe(new LazySafeSubscriber<Object>() {
                                    @Override
                                    public final void onSafeCompleted() throws Exception {
                                        //do nothing
                                    }

                                    @Override
                                    public final void onSafeError(@NonNull Throwable err) throws Exception {
                                        showSendFailedDialog();
                                    }

                                    @Override
                                    public final void onSafeNext(Object result) throws Exception {
                                        // Leave this empty as we only need to take the successful result
                                    }
                                });
                            }
                        } else {
                            analyticsManager.logStateEventWithParamAndKey(stateLabel,
                                    "DROP_OFF",
                                    "BOOKING_CODE",
                                    job.getBookingCode());

                            // Drop-off completion is handed to the receipt dialog with the current
                            // job. No state change is sent from here.
                            EnhancedReceiptDialogFragment.newInstance(this.job).show(this.getSupportFragmentManager(), null);

                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only toggles the unread dot, and skips it while finishing so a late callback does not touch
     * views. The count used for routing the chat button comes from onPaxCountChanged instead.
     */
    @Override
    @MainThread
    public final void setUnreadChatCount(int unreadCount) {
        if (!isFinishing()) {
            unreadIcon.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @MainThread
    public final void onPaxCountChanged(int unreadCount) {
        this.chatUnreadCount = unreadCount;
    }

    /**
     * Swaps the icon and label between chat and SMS, and records the choice for onClick. While
     * finishing, neither the views nor chatEnabled change.
     */
    @Override
    public final void updateChatButtons(boolean enabled) {
        if (!isFinishing()) {
            this.chatEnabled = enabled;
            if (!enabled) {
                chatSmsImage.setImageResource(R.drawable.ic_action_sms_on_job);
                chatSmsTag.setText(R.string.sms);
            } else {
                chatSmsImage.setImageResource(R.drawable.ic_chat);
                chatSmsTag.setText(R.string.chat);
            }
        }
    }
}
