/*
 * Drives the on-job dialog: it reads a job and its state from the fragment arguments and exposes
 * observable fields for the layout to bind to. In first-time-use mode onViewCreated binds the job
 * once. Otherwise it subscribes to the repository, and each distinct job goes through
 * JobDialogViewModel$1 into bindJobState, which then attaches this object to that job's chat
 * session. bindJobState is the only place that derives labels, price, tags, visibility and
 * enablement from a job; the SessionCallback methods afterwards adjust only the chat flags.
 * onDestroy detaches from the session, drops every subscription and sets dismissed.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import rx.Subscription;

/**
 * Handles the showing state and information in the job dialog.
 */
public class JobDialogViewModel extends LifecycleInterractor implements SessionCallback {

    /**
     * Observables
     */
    public final RxObservableBoolean isBookingCodeVisible = new RxObservableBoolean();
    public final RxObservableBoolean isPaymentVisible = new RxObservableBoolean();
    public final RxObservableBoolean isDropoffVisible = new RxObservableBoolean();
    public final RxObservableBoolean isPriceVisible = new RxObservableBoolean();

    public final RxObservableBoolean isActionEnabled = new RxObservableBoolean(); // action button enablement
    public final RxObservableBoolean isDropoffEnabled = new RxObservableBoolean(); // dropoff enablement

    /**
     * Starts true and is never changed in this class.
     */
    public final RxObservableBoolean isDialogVisible = new RxObservableBoolean(true);
    /**
     * Holds the pickup title and colour until the first bindJobState call replaces them.
     */
    public final RxObservableInt titleRes = new RxObservableInt(R.string.onjob_title_pickup);
    public final RxObservableBoolean isSessionActive = new RxObservableBoolean();
    public final RxObservableBoolean isChatUnavailable = new RxObservableBoolean();
    public final RxObservableBoolean hasUnread = new RxObservableBoolean();
    public final RxObservableString addressText = new RxObservableString();
    public final RxObservableInt titleColorRes = new RxObservableInt(R.color.pick_up);
    public final RxObservableString instructionText = new RxObservableString();
    public final RxObservableString priceText = new RxObservableString();
    public final RxObservableInt tagTextRes = new RxObservableInt(R.string.cashless_tag);
    public final RxObservableInt tagTextColor = new RxObservableInt(android.R.color.white);
    public final RxObservableBoolean cancelVisible = new RxObservableBoolean(); // cancelling is offered while at pick-up
    public final RxObservableBoolean smsVisible = new RxObservableBoolean(); // a passenger phone to text
    public final RxObservableBoolean callHidden = new RxObservableBoolean(); // no passenger phone to call
    /**
     * The same object as isChatUnavailable, not a copy. A set through either name is seen through
     * both, including the updates from onSessionUpdated and onClosed.
     */
    public final RxObservableBoolean promptHidden = isChatUnavailable; // the chat prompt goes with the chat
    public final RxObservableBoolean actionHidden = new RxObservableBoolean(); // action button not enabled
    public final RxObservableBoolean statusHidden = new RxObservableBoolean(); // price not shown

    /**
     * Dependencies
     */
    public final IJobDialogContract$IRepository repository;

    /**
     * Assigned by JobDialogViewModel$1 on each job emission. It stays null until one arrives and
     * is never set in first-time-use mode, which is why onDestroy checks for null.
     */
    @VisibleForTesting
    GrabChatSession chatSession;
    final GrabChatService chatService;

    public final JobDialogFragment dialogFragment;
    public final ScreenToast screenToast;
    public final ScreenProgressDialog progressDialog;
    public final ConnectionStatusHolder connectionStatusHolder;
    public final VibrateUtils vibrateUtils;

    /**
     * Data
     */
    public Job job;
    /**
     * Comes from the EXTRA_IS_FTUE argument. When true, the job is bound once with no repository
     * subscription, and trackEvent logs nothing.
     */
    public boolean isFtue;
    @Nullable
    public Subscription stateSubscription;
    /**
     * Replaced on every onViewCreated. The earlier subscription is unsubscribed first so a
     * re-created view does not leave two job streams writing into the same fields.
     */
    @Nullable
    Subscription jobSubscription;
    @Nullable
    Subscription chatSubscription;
    @Nullable
    public Subscription cancelSubscription;
    /**
     * Set once the dialog is destroyed; its buttons then do nothing.
     */
    public boolean dismissed;

    /**
     * Formatters and helpers
     */
    private final CurrencyFormatter currencyFormatter;
    private final AnalyticsManager analyticsManager;
    private final JobElementsVisibility elementsVisibility;

    public JobDialogViewModel(JobDialogFragment dialogFragment,
                              IJobDialogContract$IRepository repository,
                              CurrencyFormatter currencyFormatter,
                              ConnectionStatusHolder connectionStatusHolder,
                              AnalyticsManager analyticsManager,
                              VibrateUtils vibrateUtils,
                              ScreenToast screenToast,
                              ScreenProgressDialog progressDialog,
                              GrabChatService chatService,
                              JobElementsVisibility elementsVisibility) {
        super(dialogFragment);
        this.dialogFragment = dialogFragment;
        this.repository = repository;
        this.currencyFormatter = currencyFormatter;
        this.connectionStatusHolder = connectionStatusHolder;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.screenToast = screenToast;
        this.progressDialog = progressDialog;
        this.elementsVisibility = elementsVisibility;
        this.chatService = chatService;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);

        // A missing bundle, a missing job or an empty booking code all close the dialog without
        // binding anything.
        if (arguments == null) {
            // dismissAllowingStateLoss still dismisses when the fragment's state has already been
            // saved, which can happen inside this lifecycle callback.
            dialogFragment.dismissAllowingStateLoss();
        } else {
            job = arguments.getParcelable("job");

            if (job == null || StringUtils.isEmpty((CharSequence) job.getBookingCode())) {
                dialogFragment.dismissAllowingStateLoss();
            } else {
                // getInt returns 0 when no jobState was passed.
                int jobState = arguments.getInt("jobState");
                isFtue = arguments.getBoolean("EXTRA_IS_FTUE");

                if (isFtue) {
                    bindJobState(job, jobState);
                } else {
                    String jobCode = job.getBookingCode();
                    RxUtils.unsubscribeAll(jobSubscription);
                    // distinctUntilChanged skips an emission equal to the previous one, so an
                    // unchanged job is not rebound. The binding happens in the doOnNext step and
                    // subscribe takes no handlers, so the subscription exists only to drive that
                    // side effect until onDestroy ends it.
                    jobSubscription = repository.getJob(jobCode)
                            .distinctUntilChanged()
                            .doOnNext(new JobDialogViewModel$1(this, jobState))
                            .compose(new NonNullTransformer())
                            .lift(new Loggable())
                            .subscribe();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The analytics state becomes PICKUP_CARD or DROPOFF_CARD, depending on the current job's
        // state.
        analyticsManager.setState(getTrackingScreenName());

        Resources resources = dialogFragment.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The window is stretched to the screen width minus one margin on each side, keeping its
        // height. For example, a 1080px screen with a 24px margin gives 1080 - 2 * 24 = 1032px.
        int marginSize = (int) resources.getDimension(R.dimen.onjob_dialog_window_margin);

        // override dialog fragment's width
        Window window = dialogFragment.getDialog().getWindow();
        // getWindow can return null, and then the width is left unchanged.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setLayout(displayMetrics.widthPixels - marginSize * 2, params.height);
        }
    }

    /**
     * Removes session callback and unsubscribes
     */
    @Override
    public final void onDestroy() {
        // chatSession is still null if no job was emitted yet or in first-time-use mode.
        if (chatSession != null) {
            chatSession.removeCallback(this);
        }
        RxUtils.unsubscribeAll(jobSubscription, stateSubscription, chatSubscription, chatSubscription, cancelSubscription);
        // From here on, anything that checks dismissed treats the dialog as gone.
        dismissed = true;
        super.onDestroy();
    }

    public final void trackEvent(String action) {
        // First-time-use dialogs are never tracked.
        if (!isFtue) {
            analyticsManager.logStateEventWithParams(getTrackingScreenName(), action, new AnalyticsParamBuilder().withBookingCode(job.getBookingCode()).params);
        }
    }

    /**
     * Reads the current job, so it needs job to be set. Pickup states map to PICKUP_CARD and every
     * other state to DROPOFF_CARD.
     */
    private String getTrackingScreenName() {
        return JobFlags.Utils.isPickupState(job.getState()) ?
                "PICKUP_CARD" : "DROPOFF_CARD";
    }

    /**
     * Rebuilds every observable from one job. The pickup or dropoff choice comes from
     * job.getState(), while jobState is used only in the action-button check at the end.
     */
    @VisibleForTesting
    final void bindJobState(@NonNull Job job, int jobState) {
        // elements visibility
        isBookingCodeVisible.set(elementsVisibility.isChatVisible(job));
        isPaymentVisible.set(!elementsVisibility.isPaymentMethodHidden(job));
        isDropoffVisible.set(!elementsVisibility.isDropoffInfoHidden(job));
        isChatUnavailable.set(!elementsVisibility.isChatVisible(job));
        // An empty or missing passenger phone hides SMS and sets callHidden, so smsVisible and
        // callHidden are always opposite.
        boolean hasPhone = !StringUtils.isEmpty((CharSequence) job.getPassengerPhone());
        smsVisible.set(hasPhone);
        callHidden.set(!hasPhone);

        // Stored before the labels are built so that trackEvent, getTrackingScreenName and
        // onClosed see the latest emission.
        this.job = job;
        boolean shouldUpdateFoodOrders = elementsVisibility.shouldUpdateFoodOrders(job);
        // The fragment's view may not be bound yet; the pickup/dropoff view is then skipped and
        // bound on a later emission.
        if (dialogFragment.pickupDropoffView != null) {
            dialogFragment.pickupDropoffView.bindJob(job, shouldUpdateFoodOrders);
        }

        Integer currentState = this.job.getState();

        // pickup labels
        boolean isPickup = JobFlags.Utils.isPickupState(this.job.getState());
        // Pickup states get the pickup title and colour and show cancel. Every other state gets
        // the dropoff title and colour and hides cancel.
        titleRes.set(isPickup ? R.string.onjob_title_pickup : R.string.onjob_title_dropff);
        titleColorRes.set(isPickup ? R.color.pick_up : R.color.drop_off);
        cancelVisible.set(isPickup);
        addressText.set(this.job.getPassengerName());

        // instruction
        String instruction = job.getTaxiTypeName();
        instructionText.set(instruction);

        // pickup pricing / tag
        String price = "";
        if (job.isFlag4()) {
            price = currencyFormatter.formatString(String.valueOf(job.getFixedFare()), true);
            priceText.set(price);
        }

        // True when the fare is not hidden, or when no price string was produced. For example, if
        // isFlag4 is false then price is "" and the price shows even for a job whose fare is
        // hidden. statusHidden always holds the inverse.
        isPriceVisible.set(!elementsVisibility.isFareHidden(job) || StringUtils.isEmpty((CharSequence) price));
        statusHidden.set(!isPriceVisible.get());

        // Surge jobs get the cashless tag with white text on a dark blue background. All others
        // get the cash tag with dark text on the cash background.
        int tagTextRes = job.isSurge() ? R.string.cashless_tag : R.string.cash_tag;
        int tagTextColor = job.isSurge() ?
                android.R.color.white :
                R.color.v5_mine_shaft;
        this.tagTextRes.set(tagTextRes);
        this.tagTextColor.set(tagTextColor);

        int tagBackground = job.isSurge() ?
                R.drawable.blue_dark_radius_bg :
                R.drawable.onjob_cash_tag_bg;

        // Skipped when the tag view is not bound yet. The helper keeps the view's padding while
        // swapping its background.
        if (dialogFragment.cashTagView != null) {
            UiUtils.setBackgroundKeepPadding(dialogFragment.cashTagView, tagBackground);
        }

        // if the payment view is not visible yet, show it unless the job hides it
        if (!isPaymentVisible.get()) {
            // This can override the isPaymentMethodHidden result set above: a payment view hidden
            // there is shown again whenever isHiddenFlag8 is false.
            isPaymentVisible.set(!job.isHiddenFlag8());
        }

        // action button and dropoff view enablement
        boolean isArrivedEnabled = !elementsVisibility.isDropoffLocked(currentState.intValue());
        isDropoffEnabled.set(isArrivedEnabled);
        // The action button is enabled unless blocking flags apply to the job's state, the
        // dialog's jobState and the job itself. actionHidden mirrors this.
        isActionEnabled.set(!elementsVisibility.hasBlockingFlags(currentState.intValue(), jobState, job));
        actionHidden.set(!isActionEnabled.get());
    }

    /**
     * Get string from resource.
     *
     * @param stringId the string id
     * @return the string
     */
    public final String getString(int stringId) {
        // Resolves through the fragment, so it only works while the fragment is attached to a
        // context.
        return dialogFragment.getString(stringId);
    }

    @Override
    public final void onStateChanged(int newState) {
        // no-op
    }

    @Override
    public final void onCountChanged(int count) {
        // Any positive unread count lights the unread marker, and zero clears it.
        hasUnread.set(count > 0);
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) {
        // An active session makes chat available whatever elementsVisibility says. Because
        // promptHidden is the same object, this also shows the prompt.
        isSessionActive.set(true);
        isChatUnavailable.set(false);
    }

    @Override
    public final void onClosed() {
        // When the session closes, chat availability falls back to the elementsVisibility check
        // for the current job.
        isSessionActive.set(false);
        isChatUnavailable.set(!elementsVisibility.isChatVisible(job));
    }
}
