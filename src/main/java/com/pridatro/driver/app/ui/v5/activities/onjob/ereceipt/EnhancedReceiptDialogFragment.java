/*
 * Shows an editable fare receipt for one job and takes it through request and reply rounds: the
 * job comes from the arguments, a first request with no details loads the fare matrix, and each
 * reply is rendered by its state. In state 1 the editable rows can be changed through
 * FareInputDialog and submitted. In states 2 and 3 a summary is shown that can be sent, confirmed
 * through an alert, or rolled back to the saved receiptEvent. Every request goes through
 * sendFareMatrixEvent, which cancels the previous fareSubscription; replies come back through
 * EnhancedReceiptDialogFragment$1 into onReceiptLoaded and renderReceipt. The dialog closes itself
 * when the job is missing, a request fails, or the job stops being active.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$$Lambda$1;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class EnhancedReceiptDialogFragment extends ScreenDialogFragment
        implements EReceiptListAdapter$IReceiptListItemListener {

    /**
     * Set in onViewCreated from the "readhub" argument; sendFareMatrixEvent reads it without a
     * null check, so no request can be made before then.
     */
    private Job job;
    @BindView(R.id.fare_detail_list_view)
    public RecyclerView receiptItemList;
    @BindView(R.id.receipt_no_btn)
    TextView receiptCancelButton;
    @BindView(R.id.receipt_send_btn)
    TextView receiptSendButton;
    @BindView(R.id.receipt_confirm_btn)
    TextView receiptConfirmBtn;
    @BindView(R.id.receipt_error_label)
    TextView receiptErrorLabel;
    @BindView(android.R.id.widget_frame)
    View vContainer;
    @BindView(R.id.receipt_title)
    TextView receiptTitleView;
    @BindView(R.id.receipt_passenger_name)
    TextView passengerNameTag;
    @BindView(R.id.receipt_payment_type)
    TextView paymentTypeTag;

    VibrateUtils vibrateUtils;
    /**
     * Guards every analyticsManager call in this class and in its click listeners.
     */
    protected boolean analyticsEnabled = true;
    /**
     * Last analytics state name, replayed by onScreenResume; onViewCreated starts it at "RECEIPT".
     */
    String receiptState;
    /**
     * Currency string of the latest reply. It is sent back as the label of each later request and
     * prefixed to the total in the confirmation alert, and it is null until the first reply.
     */
    private String eventLabel;

    AnalyticsManager analyticsManager;
    RxJobsDAO jobsDao;

    @BindString(android.R.string.cancel)
    String strCancel;
    @BindString(R.string.onjob_receipt_edit)
    String strEdit;

    /**
     * Created only when arguments are present. Its state field decides which buttons show, what
     * clicks do, and whether rows can be edited (state 1 only).
     */
    EReceiptListAdapter receiptAdapter;

    /**
     * Keeps at most one fare request live, because each new request unsubscribes the previous one
     * first.
     */
    private Subscription fareSubscription;
    /**
     * First reply received, kept as the rollback copy for the Edit button; $6 writes the
     * FareInputDialog edits into it.
     */
    FareMatrixSharedEvent receiptEvent;
    /**
     * Reply shown as a summary in states 2 and 3, cleared in state 1; sendReceipt re-sends its
     * details.
     */
    FareMatrixSharedEvent summaryEvent;
    /**
     * Parsed total of a state-2 reply, shown in the confirmation alert.
     */
    private BigDecimal totalFare;

    /**
     * Carries (fare, position) pairs from FareInputDialog to $6; created in onViewCreated.
     */
    private PublishSubject<Pair<String, Integer>> fareInputSubject;

    SocketMessageSenderImpl socketSender;
    LifecycleTransformer lifecycleTransformer;
    ScreenProgressDialog progressDialog;

    CurrencyFormatter currencyFormatter;

    ConnectionStatusHolder connectionStatusHolder;

    VariablesManager variablesManager;

    @Override
    protected final int getLayoutId() {
        return R.layout.enhanced_ereceipt_base;
    }

    /**
     * Factory method to create enhanced receipt dialog
     */
    public static EnhancedReceiptDialogFragment newInstance(AbsJob job) {
        // With a null job no arguments are set, so onViewCreated dismisses the dialog at once.
        EnhancedReceiptDialogFragment fragment = new EnhancedReceiptDialogFragment();
        if (job != null) {
            Bundle args = new Bundle();
            args.putParcelable("readhub", job);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Also passes the state to analytics, so the state is reported on each change and again on
     * resume.
     */
    private void setReceiptState(String receiptState) {
        this.receiptState = receiptState;

        if (analyticsEnabled) {
            analyticsManager.setState(this.receiptState);
        }
    }

    /**
     * Re-sends the summary's own fare details with state 4 while the fragment is attached;
     * summaryEvent must be set by a state-2 or state-3 reply first.
     */
    final void sendReceipt() {
        if (isAdded()) {
            sendFareMatrixEvent(summaryEvent.getFareDetails(), 4);
        }
    }

    /**
     * Only editable rows are sent, and a null or empty list sends null details. The state echoes
     * receiptEvent's, or 0 before any reply. Example: rows [base (not editable), toll (editable)]
     * push just [toll].
     */
    public void submitFareDetails(List<FareMatrixSharedEvent$FareDetail> fareDetails) {
        List<FareMatrixSharedEvent$FareDetail> toPush = null;

        if (fareDetails != null && !fareDetails.isEmpty()) {
            toPush = new ArrayList<>();

            for (FareMatrixSharedEvent$FareDetail fareDetail : fareDetails) {
                if (fareDetail.isEditable()) {
                    toPush.add(fareDetail);
                }
            }
        }

        sendFareMatrixEvent(toPush, receiptEvent == null ? 0 : receiptEvent.getState());
    }

    /**
     * Builds and sends one request and subscribes $1 to its reply, replacing any request still
     * pending.
     */
    private void sendFareMatrixEvent(List<FareMatrixSharedEvent$FareDetail> fareDetails, int state) {
        RxUtils.unsubscribeAll(fareSubscription);

        BehaviorObservable message;
        // Both the booking code and the taxi type are needed to build the event; without them the
        // stream fails at once, and $1 shows the failure toast and dismisses.
        if (!StringUtils.isEmpty(job.getBookingCode()) && job.getTaxiTypeId() != null) {
            FareMatrixSharedEvent event = FareMatrixSharedEvent.create(job.getBookingCode(), eventLabel, fareDetails,
                    job.getTaxiTypeId().intValue(), state);
            // Cashless confirmations are sent with their own message type
            message = socketSender.sendTyped(job.isSurge() && state == 4 ? 410 : 226, event, null,
                    FareMatrixSharedEvent.class, SocketMessageSenderImpl$$Lambda$1.create(job));
        } else {
            message = BehaviorObservable.error(new IllegalStateException("Invalid job information"));
        }

        // Takes the message's timed result, ends it with the fragment's lifecycle, shows a loading
        // dialog while it is pending, delivers on the main thread, and runs
        // EnhancedReceiptDialogFragment$2 with the sent details on subscribe.
        Observable<FareMatrixSharedEvent> observable = message
                .getTimedResult()
                .compose(lifecycleTransformer.bindToLifecycle())
                .compose(progressDialog.withProgress(getString(R.string.loading_message)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new EnhancedReceiptDialogFragment$2(this, fareDetails));

        fareSubscription = observable.subscribe(new EnhancedReceiptDialogFragment$1(this));
    }

    /**
     * Ignores replies that arrive while the fragment is leaving or detached, and null replies.
     */
    public void onReceiptLoaded(@Nullable FareMatrixSharedEvent fareEvent) {
        if (!isRemoving() && getActivity() != null && fareEvent != null) {
            // Only the first reply is kept here, so later summaries never overwrite the copy that
            // Edit restores.
            if (receiptEvent == null) {
                // Save the original fare event
                receiptEvent = fareEvent;
            }
            // The currency label is refreshed from every reply, not only the first.
            eventLabel = fareEvent.getCurrency();
            renderReceipt(fareEvent);
        }
    }

    /**
     * Called with false after each completed or failed request. Send shows only in state 1 and
     * Confirm only in state 2, and with no adapter both are hidden. While isSending is true both
     * stay visible but ignore clicks.
     */
    protected final void updateButtons(boolean isSending) {
        if (receiptSendButton != null) {
            receiptSendButton.setVisibility(receiptAdapter != null ? (receiptAdapter.state == 1
                    ? View.VISIBLE : View.GONE) : View.GONE);
            receiptSendButton.setClickable(!isSending);
        }

        if (receiptConfirmBtn != null) {
            receiptConfirmBtn.setVisibility(receiptAdapter != null && receiptAdapter.state == 2
                    ? View.VISIBLE : View.GONE);
            receiptConfirmBtn.setClickable(!isSending);
        }
    }

    /**
     * Copies the reply's state into the adapter and sets the header, texts and buttons for states
     * 1, 2 and 3; any other state only refreshes the rows. Nothing happens without an adapter.
     */
    private void renderReceipt(FareMatrixSharedEvent fareEvent) {
        if (receiptAdapter != null) {
            receiptAdapter.state = fareEvent.getState();

            switch (receiptAdapter.state) {
                case 1: {
                    setReceiptState("RECEIPT");

                    // State 1 shows editable rows rather than a summary, so the summary reference
                    // is dropped.
                    summaryEvent = null;

                    receiptErrorLabel.setVisibility(View.GONE);

                    receiptTitleView.setText(job.isSurge() ? R.string.onjob_receipt_cashless_dialog_title
                            : R.string.onjob_payment_dialog_title);
                    receiptCancelButton.setText(strCancel);
                    receiptSendButton.setText(R.string.onjob_receipt_proceed_btn);
                    receiptSendButton.setVisibility(View.VISIBLE);
                    receiptConfirmBtn.setVisibility(View.GONE);

                    break;
                }

                case 2: {
                    showSummary(fareEvent);

                    // A total of at least twice the estimated fare needs an explicit confirmation
                    boolean receiptOveredit = false;
                    // Example: total "250" with job fare "120" gives 250 >= 240, so Confirm
                    // replaces Send, while a total of "200" keeps Send. If either value is missing
                    // or fails to parse, receiptOveredit stays false, and totalFare keeps its old
                    // value when the total itself fails.
                    try {
                        totalFare = new BigDecimal(fareEvent.getTotal());
                        receiptOveredit = totalFare.compareTo((new BigDecimal(job.getFare()))
                                .multiply(new BigDecimal(2))) >= 0;
                    } catch (NullPointerException | NumberFormatException e) {
                    }

                    receiptErrorLabel.setVisibility(View.GONE);
                    receiptSendButton.setVisibility(receiptOveredit ? View.GONE : View.VISIBLE);
                    receiptSendButton.setText(R.string.onjob_receipt_send_btn);
                    receiptConfirmBtn.setVisibility(receiptOveredit ? View.VISIBLE : View.GONE);

                    break;
                }

                // State 3 shows the summary with the error label and no send buttons, so only the
                // Edit button is left to act.
                case 3: {
                    showSummary(fareEvent);

                    receiptSendButton.setVisibility(View.GONE);
                    receiptConfirmBtn.setVisibility(View.GONE);
                    receiptErrorLabel.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // Sorting works in place on the event's own list, because the adapter holds that same
            // list. A null list renders as empty.
            EReceiptListAdapter adapter = receiptAdapter;
            List<FareMatrixSharedEvent$FareDetail> fareDetails = fareEvent.getFareDetails();
            String total = fareEvent.getTotal();
            adapter.fareDetails = fareDetails == null ? new ArrayList<>() : fareDetails;
            Collections.sort(adapter.fareDetails);
            adapter.total = total;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Used by states 2 and 3: records the event for sendReceipt and turns the cancel button into
     * Edit.
     */
    private void showSummary(FareMatrixSharedEvent fareEvent) {
        setReceiptState("RECEIPT_SUMMARY");

        summaryEvent = fareEvent;

        receiptTitleView.setText(R.string.onjob_summary);
        receiptCancelButton.setText(strEdit);
    }

    @OnClick({R.id.receipt_no_btn, R.id.receipt_send_btn, R.id.receipt_confirm_btn})
    public void onClick(View view) {
        // Every click vibrates first, even one that the missing adapter then ignores.
        vibrateUtils.vibrateMediumIfEnabled();

        if (receiptAdapter != null) {
            switch (view.getId()) {
                case R.id.receipt_no_btn: {
                    switch (receiptAdapter.state) {
                        // Any state other than 2 and 3, including state 1, logs a cancel and
                        // closes the dialog.
                        default: {
                            if (analyticsEnabled) {
                                analyticsManager.logStateEvent("RECEIPT", "CANCEL");
                            }

                            dismissAllowingStateLoss();
                            break;
                        }

                        case 2:
                        case 3: {
                            // Rollback changes and go back to editable receipt
                            if (receiptEvent != null) {
                                if (analyticsEnabled) {
                                    analyticsManager.logStateEvent("RECEIPT_SUMMARY", "EDIT");
                                }

                                // Re-rendering the first reply restores its state, buttons and
                                // rows; without receiptEvent the click does nothing.
                                renderReceipt(receiptEvent);
                            }
                            break;
                        }
                    }
                    break;
                }

                case R.id.receipt_confirm_btn: {
                    // Sending needs a connection; when offline only a toast is shown and nothing
                    // is sent.
                    if (!connectionStatusHolder.isConnected()) {
                        Toast.makeText(getActivity(), getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (analyticsEnabled) {
                        analyticsManager.logStateEvent("RECEIPT_SUMMARY", "SEND");
                    }

                    // eventLabel and a space are prefixed to the formatted totalFare, or nothing
                    // when eventLabel is empty; the alert's buttons are handled by $4 and $3.
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.onjob_receipt_confirmation_dialog,
                                    ((StringUtils.isEmpty(eventLabel)) ? "" : eventLabel + " ") + currencyFormatter
                                            .formatDecimal(totalFare, false)))
                            .setPositiveButton(android.R.string.yes, new EnhancedReceiptDialogFragment$4(this))
                            .setNegativeButton(android.R.string.no, new EnhancedReceiptDialogFragment$3(this))
                            .show();
                    break;
                }

                case R.id.receipt_send_btn: {
                    if (!connectionStatusHolder.isConnected()) {
                        Toast.makeText(getActivity(), getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (analyticsEnabled) {
                        analyticsManager.logStateEvent("RECEIPT", "PROCEED");
                    }

                    // State 1 sends the edited rows. States 2 and 3 send the summary as state 4
                    // directly, without the alert that Confirm shows.
                    switch (receiptAdapter.state) {
                        case 1: {
                            submitFareDetails(receiptAdapter.fareDetails);
                            break;
                        }

                        case 2:
                        case 3: {
                            // Send the summary fare details as confirmed
                            sendReceipt();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onFareDetailClick(int position) {
        // Rows can be edited only outside the summary states, and only rows marked editable open
        // FareInputDialog.
        if (!isRemoving() && receiptAdapter != null && receiptAdapter.state != 3
                && receiptAdapter.state != 2) {
            try {
                List<FareMatrixSharedEvent$FareDetail> fareDetails = receiptAdapter.fareDetails;

                if (fareDetails.get(position).isEditable()) {
                    vibrateUtils.vibrateMediumIfEnabled();

                    // The dialog gets the row name, current value and position; the position comes
                    // back with the new value through fareInputSubject.
                    FareInputDialog dialog = FareInputDialog.newInstance(fareDetails.get(position).getName(),
                            fareDetails.get(position).getValue(), position);
                    // A stale position or a null list is ignored instead of crashing the row
                    // click.
                    dialog.show(getChildFragmentManager(), null);
                    dialog.fareSubject = fareInputSubject;
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // Fail silently
            }
        }

    }

    @Override
    public final void onDetachCleanup() {
        // Runs from onDetach (the base's hook): a host activity that listens for dismiss is told
        // with a null dialog.
        super.onDetachCleanup();

        FragmentActivity activity = getActivity();

        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState,
                              @Nullable ViewDataBinding view2) {
        super.onViewCreated(view, arguments, savedInstanceState, view2);

        // Resets the state and buttons, since buttons appear only once a reply has been rendered.
        receiptState = "RECEIPT";
        receiptCancelButton.setText(strCancel);
        receiptConfirmBtn.setVisibility(View.GONE);
        receiptSendButton.setVisibility(View.GONE);

        // The job is read from the "readhub" entry of arguments. With no arguments, no job or no
        // booking code, the dialog closes at once.
        if (arguments != null) {
            job = (Job) arguments.getParcelable("readhub");
            if (job == null || StringUtils.isEmpty(job.getBookingCode())) {
                dismissAllowingStateLoss();
                return;
            }

            // Cashless info in rows needs both the showCashlessInfo variable and a job for which
            // isSurge is true.
            boolean cashlessInfoEnabled = variablesManager.getVariables().showCashlessInfo && job.isSurge();
            FragmentActivity activity = getActivity();
            receiptAdapter = new EReceiptListAdapter(ContextCompat.getColor(activity, R.color.v5_red),
                    ContextCompat.getColor(activity, R.color.cloudy_blue),
                    ContextCompat.getDrawable(activity, R.drawable.receipt_editable_background),
                    this, currencyFormatter, vibrateUtils, cashlessInfoEnabled);

            receiptItemList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            receiptItemList.setAdapter(receiptAdapter);

            passengerNameTag.setText(job.getPassengerName());
            passengerNameTag.setVisibility(StringUtils.isEmpty(job.getPassengerName()) ? View.GONE : View.VISIBLE);
            // isSurge chooses the cashless tag and styling, matching the title choice in
            // renderReceipt.
            boolean isCashless = job.isSurge();
            paymentTypeTag.setText(getString(isCashless ? R.string.cashless_tag : R.string.cash_tag));
            paymentTypeTag.setTextColor(ContextCompat.getColor(getActivity(), isCashless ? android.R.color.white
                    : R.color.receipt_cash_text));
            paymentTypeTag.setBackgroundResource(isCashless ? R.drawable.blue_dark_radius_bg
                    : R.drawable.receipt_cash_border);

            // The first request carries null details and state 0, because receiptEvent is still
            // null; its reply becomes receiptEvent.
            submitFareDetails(null);

            // Job updates are de-duplicated, nulls are dropped, and the rest are delivered on the
            // main thread until the lifecycle ends; $5 closes the dialog once the job is inactive.
            jobsDao.getJobByBookingCode(job.getBookingCode())
                    .distinctUntilChanged()
                    .compose(new NonNullTransformer<>())
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new Loggable<>())
                    .subscribe(new EnhancedReceiptDialogFragment$5(this));

            // A new subject is made each time the view is built; its values reach $6 only while
            // the lifecycle binding lasts.
            fareInputSubject = PublishSubject.create();
            fareInputSubject.compose(lifecycleTransformer.<Pair<String, Integer>>bindToLifecycle())
                    .subscribe(new EnhancedReceiptDialogFragment$6(this));

        } else {
            dismissAllowingStateLoss();
        }

    }

    @Override
    public void onScreenResume() {
        // Reports the current state to analytics again on every resume.
        setReceiptState(receiptState);
    }
}
