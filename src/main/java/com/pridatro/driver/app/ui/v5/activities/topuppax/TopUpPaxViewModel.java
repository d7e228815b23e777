/*
 * Drives the passenger top-up screen. fetchStatus asks the socket service for the top-up status
 * and sorts the reply into one of three outcomes: nothing to collect, already reported, or cash to
 * collect. Each outcome sets a group of observable fields that the layout binds to. The event kept
 * from the last two outcomes is the shared state onActionClick needs to send a confirm request. A
 * status of 0 on the confirm shows a receipt toast and closes the screen; any other reply or a
 * failure redraws that event as an error with a retry.
 */
package com.pridatro.driver.app.ui.v5.activities.topuppax;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableField;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.ui.v5.activities.topuppax.widget.TopUpPaxSuccessToast;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.typed.event.ConfirmTopUpEvent;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpStatusEvent;
import com.pridatro.driver.internal.message.typed.request.ConfirmTopUpRequest;
import com.pridatro.driver.internal.message.typed.request.PaxTopUpStatusRequest;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TopUpPaxViewModel extends LifecycleInterractor {

    /**
     * Read from the launch extras, compared with TOP_UP_BANNER in onViewCreated, and sent as
     * PREVIOUS_STATE with action-click analytics.
     */
    @Nullable
    @VisibleForTesting
    String previousState;
    public final ScreenActivity screen;
    private final SocketMessageSenderImpl socketSender;
    final TopUpPaxSharedPrefs sharedPrefs;
    public final VibrateUtils vibrateUtils;
    private final LifecycleTransformer lifecycleTransformer;
    private final ScreenProgressDialog progressDialog;
    final ScreenAlertDialog alertDialog;
    final TopUpPaxSuccessToast successToast;
    public final AnalyticsManager analyticsManager;
    final CurrencyFormatter currencyFormatter;
    final SettingsSharedPrefs settingsSharedPrefs;
    /**
     * The three mode flags errorState, collectNowState and doneState are always set together, so
     * exactly one is true once any status or confirm outcome has been drawn. All three are false
     * before the first reply.
     */
    public final RxObservableBoolean messageVisible;
    public final RxObservableString message;
    public final RxObservableBoolean amountVisible;
    public final RxObservableString amount;
    public final RxObservableBoolean errorState;
    public final RxObservableBoolean collectNowState;
    public final RxObservableBoolean doneState;
    public final RxObservableBoolean hintVisible;
    public final RxObservableInt iconRes;
    public final RxObservableString primaryText;
    public final RxObservableBoolean primaryTextVisible;
    public final RxObservableString secondaryText;
    public final RxObservableBoolean secondaryTextVisible;
    public final RxObservableBoolean tooltipVisible;
    /**
     * Holds the tooltip popup from when it is built until it is dismissed or the screen is
     * destroyed. scheduleTooltip checks for null here so it never builds a second popup while one
     * is held.
     */
    public final RxObservableField<ToolTipPopupWindowV2> tooltip;

    /**
     * Set only for outcomes 1 and 2 of fetchStatus. onActionClick sends a confirm only when this
     * is set and has a txId, and onDestroy clears it.
     */
    @Nullable
    @VisibleForTesting
    public PaxTopUpStatusEvent statusEvent = null;

    /**
     * Each of the three subscriptions is cancelled before it is replaced, so a repeated fetch,
     * confirm or tooltip schedule never leaves an older one running.
     */
    @VisibleForTesting
    Subscription statusSubscription;

    @VisibleForTesting
    Subscription confirmSubscription;

    @VisibleForTesting
    Subscription tooltipSubscription;

    /**
     * Only stores the collaborators and creates empty observable fields; no request is sent until
     * onViewCreated.
     */
    public TopUpPaxViewModel(@NonNull ScreenActivity screenActivity, @NonNull SocketMessageSenderImpl messageSender, @NonNull TopUpPaxSharedPrefs sharedPrefs, @NonNull VibrateUtils vibrateUtils, @NonNull LifecycleTransformer lifecycleTransformer, @NonNull ScreenProgressDialog progressDialog, @NonNull ScreenAlertDialog alertDialog, @NonNull TopUpPaxSuccessToast successToast, @NonNull AnalyticsManager analyticsManager, @NonNull CurrencyFormatter currencyFormatter, @NonNull SettingsSharedPrefs settingsSharedPrefs) {
        super(screenActivity);
        this.messageVisible = new RxObservableBoolean();
        this.message = new RxObservableString();
        this.amountVisible = new RxObservableBoolean();
        this.amount = new RxObservableString();
        this.errorState = new RxObservableBoolean();
        this.collectNowState = new RxObservableBoolean();
        this.doneState = new RxObservableBoolean();
        this.hintVisible = new RxObservableBoolean();
        this.iconRes = new RxObservableInt();
        this.primaryText = new RxObservableString();
        this.primaryTextVisible = new RxObservableBoolean();
        this.secondaryText = new RxObservableString();
        this.secondaryTextVisible = new RxObservableBoolean();
        this.tooltipVisible = new RxObservableBoolean();
        this.tooltip = new RxObservableField<>();
        this.screen = screenActivity;
        this.socketSender = messageSender;
        this.sharedPrefs = sharedPrefs;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.successToast = successToast;
        this.analyticsManager = analyticsManager;
        this.currencyFormatter = currencyFormatter;
        this.settingsSharedPrefs = settingsSharedPrefs;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        // With null extras, previousState stays null and no banner event is logged, but the
        // status is still fetched.
        if (extras != null) {
            this.previousState = extras.getString("EXTRA_wekrmslweowkew");
            // Bundle.getInt yields 0 when the extra is absent.
            int clickedInApp = extras.getInt("EXTRA_wekpslveancnd");
            if ("TOP_UP_BANNER".equals(this.previousState)) {
                Map hashMap = new HashMap(2);
                // The current token from the top-up prefs is logged as the transaction id of the
                // banner event.
                hashMap.put("TRANSACTION_ID", this.sharedPrefs.observeToken().getValue());
                hashMap.put("TOP_UP_CLICKED_INAPP", Integer.valueOf(clickedInApp));
                this.analyticsManager.logStateEventWithMap(this.previousState, "PAX_TOPUP_BANNER", hashMap);
            }
        }
        fetchStatus();
    }

    @Override
    public final void onDestroy() {
        // Cancels pending status, confirm and tooltip work, then drops the event and the tooltip
        // reference so neither outlives the screen.
        RxUtils.unsubscribeAll(this.statusSubscription, this.confirmSubscription, this.tooltipSubscription);
        this.statusEvent = null;
        this.tooltipVisible.set(false);
        this.tooltip.set(null);
    }

    @VisibleForTesting
    final void fetchStatus() {
        // Cancelling first makes a retry or a new intent replace the earlier request instead of
        // running alongside it.
        RxUtils.unsubscribeAll(this.statusSubscription);
        // Emits (0: nothing pending, 1: already reported, 2: cash to collect) paired with the status event
        Observable observable = this.socketSender.sendTyped(291, PaxTopUpStatusRequest.create(generateRequestId()), null, PaxTopUpStatusEvent.class, null).getTimedResult().compose(this.progressDialog.withLoadingMessage(this.screen.getString(R.string.loading))).compose(this.lifecycleTransformer.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).switchMap(new Func1() {
            @Override
            public final Object call(Object obj) {
                Observable statusObservable;
                final PaxTopUpStatusEvent event = (PaxTopUpStatusEvent) obj;
                // Only server status 0 is handled. Any other status becomes an error, which
                // reaches onSafeError and offers the retry dialog.
                switch (event.getStatus()) {
                    case 0:
                        // An empty txId gives outcome 0. Otherwise the pending flag decides: not
                        // pending gives 2; if pending, the string stored under the key (default
                        // empty) is compared with txId, equal giving 1 and different giving 2.
                        // Example: pending, stored "a1", txId "a1" emits (1, event); stored "b2"
                        // emits (2, event).
                        statusObservable = StringUtils.isEmpty((CharSequence) event.getTxId()) ? Observable.just(Pair.create(0, event)) : TopUpPaxViewModel.this.sharedPrefs.observePending().switchMap(new Func1() {
                            @Override
                            public final Object call(Object obj2) {
                                Observable pendingObservable;
                                if (((Boolean) obj2).booleanValue()) {
                                    pendingObservable = TopUpPaxViewModel.this.sharedPrefs.sharedPrefs.observeString("kbcgdvcdgcydvcdc", "").switchMap(new Func1() {
                                        @Override
                                        public final Object call(Object obj3) {
                                            String str = (String) obj3;
                                            return event.getTxId().equals(str) ? Observable.just(Pair.create(1, event)) : Observable.just(Pair.create(2, event));
                                        }
                                    });
                                } else {
                                    pendingObservable = Observable.just(Pair.create(2, event));
                                }
                                return pendingObservable;
                            }
                        });
                        break;
                    default:
                        statusObservable = Observable.error(new RuntimeException("Internal error"));
                        break;
                }
                return statusObservable;
            }
        });
        this.statusSubscription = observable.subscribe(new LazySafeSubscriber() {
            @Override
            public final void onSafeNext(@NonNull Object obj) throws Exception {
                Pair value = (Pair) obj;
                // Outcome 0 deactivates the top-up prefs and shows the done layout with the
                // not-pending icon. No event is kept, so action clicks send nothing.
                switch ((Integer) value.first) {
                    case 0:
                        TopUpPaxViewModel.this.sharedPrefs.deactivate().getValue();
                        TopUpPaxViewModel.this.doneState.set(true);
                        TopUpPaxViewModel.this.errorState.set(false);
                        TopUpPaxViewModel.this.collectNowState.set(false);
                        TopUpPaxViewModel.this.iconRes.set(R.drawable.ic_top_up_not_pending);
                        TopUpPaxViewModel.this.messageVisible.set(false);
                        TopUpPaxViewModel.this.hideAmount();
                        TopUpPaxViewModel.this.hideHint();
                        TopUpPaxViewModel.this.showPrimaryText(R.string.cancel_primary_info);
                        TopUpPaxViewModel.this.hideSecondaryText();
                        return;
                    case 1:
                        // Outcomes 1 and 2 keep the event, so onActionClick and the screen's
                        // result handler can use its txId.
                        TopUpPaxViewModel.this.statusEvent = (PaxTopUpStatusEvent) value.second;
                        TopUpPaxViewModel.this.showReportedState((PaxTopUpStatusEvent) value.second);
                        return;
                    case 2:
                        TopUpPaxViewModel.this.statusEvent = (PaxTopUpStatusEvent) value.second;
                        PaxTopUpStatusEvent paxTopUpStatusEvent = (PaxTopUpStatusEvent) value.second;
                        String txId = paxTopUpStatusEvent.getTxId();
                        if (txId != null) {
                            // Activates the prefs with this transaction id before the collect-cash
                            // view is drawn.
                            TopUpPaxViewModel.this.sharedPrefs.activate(txId).getValue();
                        }
                        TopUpPaxViewModel.this.collectNowState.set(true);
                        TopUpPaxViewModel.this.errorState.set(false);
                        TopUpPaxViewModel.this.doneState.set(false);
                        TopUpPaxViewModel.this.iconRes.set(R.drawable.ic_top_up_exchange);
                        TopUpPaxViewModel.this.showMessage(paxTopUpStatusEvent.getPaxName());
                        TopUpPaxViewModel.this.showAmount(TopUpPaxViewModel.this.currencyFormatter.formatDouble(paxTopUpStatusEvent.getAmount(), true));
                        // The collect-cash view shows the hint and may schedule the first-time
                        // tooltip.
                        TopUpPaxViewModel.this.scheduleTooltip();
                        TopUpPaxViewModel.this.showPrimaryText(R.string.collect_now_primary_info);
                        TopUpPaxViewModel.this.hideSecondaryText();
                        return;
                    default:
                        return;
                }
            }

            @Override
            public final void onSafeCompleted() throws Exception {
            }

            @Override
            public final void onSafeError(@NonNull Throwable throwable) throws Exception {
                AlertDialog.Builder builder = TopUpPaxViewModel.this.alertDialog.createBuilder();
                if (builder != null) {
                    builder.setMessage(R.string.top_up_alert_error_message);
                    builder.setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            TopUpPaxViewModel.this.fetchStatus();
                        }
                    });
                    builder.setNegativeButton(R.string.btn_back, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            TopUpPaxViewModel.this.screen.finish();
                        }
                    });
                    builder.setCancelable(false);
                    TopUpPaxViewModel.this.alertDialog.showDialog(builder.create());
                }
            }
        });
    }

    /**
     * Always shows the hint. When feature flag 16384 is not enabled, it builds the tooltip 50 ms
     * later on the main thread. Dismissing the tooltip sets that same flag id through the settings
     * prefs.
     */
    @VisibleForTesting
    final void scheduleTooltip() {
        this.hintVisible.set(true);
        if (!Features.isFeatureEnabled(16384)) {
            RxUtils.unsubscribeAll(this.tooltipSubscription);
            this.tooltipSubscription = Observable.timer(50L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new LazySafeAction1() {
                @Override
                public final void safeCall(Object obj) throws Exception {
                    // Skips building while a popup is still held, for example when showErrorState
                    // follows the collect-cash view before the first tooltip has been dismissed.
                    if (TopUpPaxViewModel.this.tooltip.get() == null) {
                        ToolTipPopupWindowV2 toolTip = new ToolTipPopupWindowV2$Builder(TopUpPaxViewModel.this.screen)
                                .setMessageRes(R.string.top_up_pax_first_time_report_issue_tool_tip_message)
                                .setAlignMode(ToolTipPopupWindowV2$AlignMode.AUTO_OFFSET).setTitle((String) null)
                                .setPadding(TopUpPaxViewModel.this.screen.getResources().getDimensionPixelOffset(R.dimen.padding_default)).build();
                        // Clearing the tooltip field on dismiss lets a later scheduleTooltip build
                        // a new popup if the flag check still allows it.
                        toolTip.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                TopUpPaxViewModel.this.tooltipVisible.set(false);
                                TopUpPaxViewModel.this.tooltip.set(null);
                                TopUpPaxViewModel.this.settingsSharedPrefs.setFeatureFlag(16384).getValue();
                            }
                        });
                        // Nothing here shows the popup; it is only published through tooltip and
                        // tooltipVisible.
                        TopUpPaxViewModel.this.tooltip.set(toolTip);
                        TopUpPaxViewModel.this.tooltipVisible.set(true);
                    }
                }
            });
        }
    }

    @VisibleForTesting
    final void hideHint() {
        this.hintVisible.set(false);
    }

    @VisibleForTesting
    final void showMessage(String name) {
        this.messageVisible.set(true);
        this.message.set(name);
    }

    @VisibleForTesting
    final void showAmount(String amount) {
        this.amountVisible.set(true);
        this.amount.set(amount);
    }

    /**
     * Only visibility changes; the last amount text stays in the field.
     */
    @VisibleForTesting
    final void hideAmount() {
        this.amountVisible.set(false);
    }

    @VisibleForTesting
    final void showPrimaryText(@StringRes int primaryTextRes) {
        this.primaryTextVisible.set(true);
        this.primaryText.set(this.screen.getString(primaryTextRes));
    }

    @VisibleForTesting
    final void hideSecondaryText() {
        this.secondaryTextVisible.set(false);
    }

    public final void onBackClicked() {
        // Back sends no request and leaves the top-up prefs as they are.
        this.vibrateUtils.vibrateMediumIfEnabled();
        this.analyticsManager.logStateEvent("TOPUP_FOR_PAX", "BACK");
        this.screen.finish();
    }

    /**
     * Shared handler for the collect-now and retry buttons. A confirm is sent only when
     * statusEvent and its txId exist, and analytics is logged on every click.
     */
    public final void onActionClick(View action) {
        this.vibrateUtils.vibrateMediumIfEnabled();
        String str = null;
        switch (action.getId()) {
            case R.id.collect_now:
                str = "COLLECT_CASH";
                break;
            case R.id.top_up_retry_button:
                str = "RETRY";
                break;
        }
        if (this.statusEvent != null && this.statusEvent.getTxId() != null) {
            RxUtils.unsubscribeAll(this.confirmSubscription);
            // Wrapped the same way as the status request: loading dialog, lifecycle binding,
            // delivery on the main thread.
            Observable observable = this.socketSender.sendTyped(292, ConfirmTopUpRequest.create(this.statusEvent.getTxId(), generateRequestId()), null, ConfirmTopUpEvent.class, null).getTimedResult().compose(this.progressDialog.withLoadingMessage(this.screen.getString(R.string.loading))).compose(this.lifecycleTransformer.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
            this.confirmSubscription = observable.subscribe(new LazySafeSubscriber() {
                @Override
                public final void onSafeNext(@NonNull Object obj) throws Exception {
                    // Status 0 deactivates the prefs, shows the receipt toast and finishes. Any
                    // other status redraws the kept event as an error.
                    switch (((ConfirmTopUpEvent) obj).getStatus()) {
                        case 0:
                            TopUpPaxSharedPrefs prefs = TopUpPaxViewModel.this.sharedPrefs;
                            prefs.deactivate().getValue();
                            // The amount is formatted just as in the collect-cash view. If the
                            // event was cleared, the receipt text gets a null argument.
                            String amount = TopUpPaxViewModel.this.statusEvent != null ? TopUpPaxViewModel.this.currencyFormatter.formatDouble(TopUpPaxViewModel.this.statusEvent.getAmount(), true) : null;
                            TopUpPaxSuccessToast toastWidget = TopUpPaxViewModel.this.successToast;
                            String receiptMessage = TopUpPaxViewModel.this.screen.getString(R.string.top_up_receipt_message, amount);
                            // The toast widget holds its TextView and Toast only through weak
                            // references. Either may be gone, and then it is rebuilt from the
                            // widget's context and cached again.
                            TextView textView = toastWidget.textViewRef == null ? null : toastWidget.textViewRef.get();
                            showToast:
                            {
                                if (textView == null) {
                                    Context context = toastWidget.getContext();
                                    if (context == null) {
                                        // Without a context no view can be built, so the toast is
                                        // skipped, but analytics and finish still run.
                                        break showToast;
                                    }
                                    textView = new TextView(context);
                                    textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                                    textView.setBackgroundColor(ContextCompat.getColor(context, R.color.v6_blue_dark));
                                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                    int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.custom_toast_horizontal_padding);
                                    int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.custom_toast_vertical_padding);
                                    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                                    toastWidget.textViewRef = new WeakReference<>(textView);
                                }
                                textView.setText(receiptMessage);
                                // A cached toast is reused with the new view. Otherwise a long
                                // toast is made, pinned to the bottom across the full width, and
                                // cached.
                                Toast toast = toastWidget.toastRef != null ? toastWidget.toastRef.get() : null;
                                if (toast != null) {
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(textView);
                                    toast.show();
                                } else {
                                    Context context = toastWidget.getContext();
                                    if (context != null) {
                                        Toast newToast = Toast.makeText(context, receiptMessage, Toast.LENGTH_LONG);
                                        newToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                                        newToast.setView(textView);
                                        newToast.show();
                                        toastWidget.toastRef = new WeakReference<>(newToast);
                                    }
                                }
                            }
                            TopUpPaxViewModel.this.analyticsManager.logStateEvent("RECEIPT_CONFIRMATION_BANNER", "RECEIPT_CONFIRMATION_SUCCESS_ALERT");
                            TopUpPaxViewModel.this.screen.finish();
                            return;
                        default:
                            if (TopUpPaxViewModel.this.statusEvent != null) {
                                TopUpPaxViewModel.this.showErrorState(TopUpPaxViewModel.this.statusEvent);
                                return;
                            }
                            return;
                    }
                }

                @Override
                public final void onSafeCompleted() throws Exception {
                }

                @Override
                public final void onSafeError(@NonNull Throwable throwable) throws Exception {
                    if (TopUpPaxViewModel.this.statusEvent != null) {
                        TopUpPaxViewModel.this.showErrorState(TopUpPaxViewModel.this.statusEvent);
                    }
                }
            });
        }
        // Without an event, only the action name is logged. With one, AMOUNT and PREVIOUS_STATE
        // are attached.
        Map hashMap = new HashMap(2);
        if (this.statusEvent == null) {
            this.analyticsManager.logStateEvent("TOPUP_FOR_PAX", str);
        } else {
            hashMap.put("AMOUNT", this.statusEvent.getAmount());
            hashMap.put("PREVIOUS_STATE", this.previousState);
            this.analyticsManager.logStateEventWithMap("TOPUP_FOR_PAX", str, hashMap);
        }
    }

    @VisibleForTesting
    final void showErrorState(@NonNull PaxTopUpStatusEvent event) {
        this.errorState.set(true);
        this.collectNowState.set(false);
        this.doneState.set(false);
        this.iconRes.set(R.drawable.ic_top_up_error);
        showMessage(event.getPaxName());
        showAmount(this.currencyFormatter.formatDouble(event.getAmount(), true));
        scheduleTooltip();
        showPrimaryText(R.string.retry_primary_info);
        hideSecondaryText();
    }

    @VisibleForTesting
    final void showReportedState(@NonNull PaxTopUpStatusEvent event) {
        this.doneState.set(true);
        this.errorState.set(false);
        this.collectNowState.set(false);
        this.iconRes.set(R.drawable.ic_top_up_reported);
        showMessage(event.getPaxName());
        hideAmount();
        hideHint();
        showPrimaryText(R.string.top_up_report_primary_info);
        String secondaryText = this.screen.getString(R.string.top_up_report_secondary_info, this.currencyFormatter.formatDouble(event.getAmount(), true));
        this.secondaryTextVisible.set(true);
        this.secondaryText.set(secondaryText);
    }

    @VisibleForTesting
    private static String generateRequestId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
