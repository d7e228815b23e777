/*
 * Shows a cancel-booking dialog for a job and sends the chosen cancellation. The Completable from
 * execute runs on the injected scheduler. It vibrates, then either shows a toast when not
 * connected, or logs a CANCEL event and opens the dialog. The dialog opens at once when there is
 * no taxi type id; otherwise reasons are first fetched over the socket behind a loading dialog,
 * with a 30-second timeout and a fallback to no reasons. Pressing OK with a reason checked logs it
 * and requests the cancelled state, showing loading until the reply ends and an error dialog on
 * failure. The dialogs, the checked index and the subscriptions are instance state shared by these
 * steps.
 */
package com.pridatro.commands;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.onjob.CancelReasonAdapter;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;
import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class ShowJobCancelDialogCommandImpl implements ShowCancelDialogCommand {
    final Activity activity;
    final ConnectionStatusHolder connectionStatus;
    final AnalyticsManager analytics;
    final SocketMessageSenderImpl socketSender;
    final VibrateUtils vibrator;
    final String screenName;
    /**
     * Holds whichever dialog this command currently shows, either the reason picker or the
     * send-failure message, so the error path can dismiss it before showing the next.
     */
    Dialog cancelDialog;
    /**
     * Groups the reason fetch and the state-change requests so that cancelling the Completable
     * unsubscribes them together; an RxJava CompositeSubscription that has been unsubscribed also
     * unsubscribes anything added to it later, at once.
     */
    final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Index of the checked reason, with -1 meaning none; OK does nothing at -1, and since the
     * index is never reset, a dialog opened again later starts with the previous choice checked.
     */
    int selectedReasonIndex = -1;
    /**
     * Created lazily by showLoading and cleared by hideLoading, so at most one progress dialog is
     * tracked at a time.
     */
    private ProgressDialog loadingDialog;
    private final Scheduler scheduler;

    /**
     * The scheduler is where the emitter body runs; screenName becomes the state name of the
     * CANCEL analytics event.
     */
    public ShowJobCancelDialogCommandImpl(Activity activity, ConnectionStatusHolder connectionStatus, AnalyticsManager analytics, SocketMessageSenderImpl socketSender, final Scheduler scheduler, VibrateUtils vibrator, String screenName) {
        this.activity = activity;
        this.connectionStatus = connectionStatus;
        this.analytics = analytics;
        this.socketSender = socketSender;
        this.scheduler = scheduler;
        this.vibrator = vibrator;
        this.screenName = screenName;
    }

    @Override
    public final Completable execute(final AbsJob job) {
        return Completable.fromEmitter(new Action1<CompletableEmitter>() {
            @Override
            public void call(final CompletableEmitter emitter) {
                vibrator.vibrateMediumIfEnabled();
                // When not connected, only a short toast appears, with no analytics event or
                // dialog.
                if (!connectionStatus.isConnected()) {
                    Toast.makeText(activity, R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                } else {
                    ParamMap params = new AnalyticsParamBuilder()
                            .withBookingCode(job.getBookingCode()).params;
                    analytics.logStateEventWithParams(screenName, "CANCEL", params);
                    if (job != null) {
                        // Without a taxi type id there is nothing to query, so the dialog opens at
                        // once with null reasons.
                        if (job.getTaxiTypeId() == null) {
                            showCancelReasons(job,null);
                        } else {
                            Observable observable = socketSender.getCancellationReasons(job.getTaxiTypeId()).getTimedResult()
                                    .timeout(30L, TimeUnit.SECONDS)
                                    .doOnSubscribe(new Action0() {
                                        @Override
                                        public void call() {
                                            showLoading();
                                        }
                                    })
                                    .doOnTerminate(new Action0() {
                                        @Override
                                        public void call() {
                                            hideLoading();
                                        }
                                    })
                                    .map(new Func1() {
                                        @Override
                                        public Object call(Object o) {
                                            return ((CancellationReasonsEvent) o).getCancellationReasons();
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread());
                            subscriptions.add(observable.subscribe(new LazySafeSubscriber() {
                                @Override
                                public void onSafeNext(Object reasons) throws Exception {
                                    showCancelReasons(job, (List) reasons);
                                }

                                @Override
                                public void onSafeCompleted() throws Exception {
                                }

                                @Override
                                public void onSafeError(@NonNull Throwable throwable) throws Exception {
                                    // Fall back to the dialog without reasons
                                    showCancelReasons(job, null);
                                }
                            }));
                        }
                    }

                    // Disposing the returned Completable unsubscribes the fetch and any pending
                    // state-change request.
                    emitter.setCancellation(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            subscriptions.unsubscribe();
                        }
                    });
                }
            }
        }).subscribeOn(scheduler);
    }


    /**
     * Builds and shows the picker; reasons may be null, as in both fallback paths. Example:
     * tapping the third item sets selectedReasonIndex to 2, and OK then sends the code of
     * adapter.getReason(2) with the booking code.
     */
    final void showCancelReasons(final AbsJob job, List<SingleCancelReason> reasons) {
        final CancelReasonAdapter adapter = CancelReasonAdapter.of(reasons);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With nothing checked, OK only closes the dialog, which AlertDialog does on its
                // own for button clicks.
                if (selectedReasonIndex != -1) {
                    SingleCancelReason cancelReason = adapter.getReason(selectedReasonIndex);
                    // Without a reason object or a booking code there is nothing to send, so it
                    // returns without logging.
                    if (cancelReason == null || job.getBookingCode() == null) return;
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("BOOKING_CODE", job.getBookingCode());
                    map.put("CANCEL_REASON", cancelReason.getCode());

                    analytics.logStateEventWithMap("CANCELLATION_REASON", "OK", map);
                    // Loading shows before the request; onSafeCompleted and onSafeError hide it,
                    // while onSafeNext leaves it up.
                    showLoading();
                    Observable observable = socketSender.changeJobState(job.getBookingCode(), JobFlags.STATE_CANCELLED, cancelReason.getCode()).getTimedResult()
                            .observeOn(AndroidSchedulers.mainThread());
                    subscriptions.add(observable.subscribe(new LazySafeSubscriber() {
                                @Override
                                public void onSafeNext(Object socketMessage) throws Exception {
                                }

                                @Override
                                public void onSafeError(@NonNull Throwable throwable) throws Exception {
                                    hideLoading();
                                    // Dismisses the tracked dialog and reuses the field for the
                                    // error message, so a later error finds and dismisses this
                                    // one.
                                    if (cancelDialog != null) {
                                        cancelDialog.dismiss();
                                        cancelDialog = null;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setPositiveButton(android.R.string.ok, null);
                                    builder.setMessage(R.string.job_send_failed);
                                    cancelDialog = builder.create();
                                    cancelDialog.show();
                                }

                                @Override
                                public void onSafeCompleted() throws Exception {
                                    hideLoading();
                                }
                            }));
                }
            }
        });
        // Cancel only logs the booking code; the dialog closes itself.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                analytics.logStateEventWithParamAndKey("CANCELLATION_REASON", "CANCEL", "BOOKING_CODE", job.getBookingCode());
            }
        });
        builder.setTitle(R.string.cancel_booking_dialog_title);
        // Preselects selectedReasonIndex, so a previous choice is checked again; -1 checks
        // nothing.
        builder.setSingleChoiceItems(adapter, selectedReasonIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The which argument contains the index position
                // of the selected item
                selectedReasonIndex = which;
            }
        });
        // Kept in cancelDialog so the send-error path can dismiss it.
        cancelDialog = builder.create();
        cancelDialog.show();
    }

    /**
     * Reuses an existing progress dialog by refreshing its message and showing it if hidden;
     * otherwise creates one that cannot be cancelled by the user.
     */
    protected final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.setMessage(activity.getString(R.string.loading_message));
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            loadingDialog = new ProgressDialog(activity, R.style.ProgressDialogStyle);
            loadingDialog.setMessage(activity.getString(R.string.loading_message));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Dismisses and forgets the dialog so the next showLoading builds a new one; with none open,
     * it does nothing.
     */
    protected final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
