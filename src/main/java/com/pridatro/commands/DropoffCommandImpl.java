/*
 * Runs the drop-off action for a job as an RxJava Completable. On subscription, execute vibrates,
 * stops with a toast if there is no connection, optionally shows a blocking instruction dialog,
 * and then calls showReceiptDialog. showReceiptDialog logs a DROP_OFF analytics event and opens
 * the receipt fragment. The Completable only ever completes; nothing here signals an error to the
 * subscriber.
 */
package com.pridatro.commands;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.transitdetails.command.DropoffCommand;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Scheduler;
import rx.functions.Action1;

public class DropoffCommandImpl implements DropoffCommand {

    final Activity activity;
    final ConnectionStatusHolder connectionStatusHolder;
    final VibrateUtils vibrateUtils;
    private final AnalyticsManager analyticsManager;
    private final Scheduler scheduler;
    final VariablesManager variablesManager;
    private final CurrencyFormatter currencyFormatter;
    private final ConfigSharedPreferences configPreferences;
    /**
     * Passed as the first argument to logStateEventWithParams together with the DROP_OFF event.
     */
    private final String analyticsSource;

    public DropoffCommandImpl(Activity activity,
            ConnectionStatusHolder connectionStatusHolder,
            AnalyticsManager analyticsManager, Scheduler scheduler,
            VariablesManager variablesManager, CurrencyFormatter currencyFormatter,
            ConfigSharedPreferences configPreferences, VibrateUtils vibrateUtils,
            String analyticsSource) {
        this.activity = activity;
        this.connectionStatusHolder = connectionStatusHolder;
        this.analyticsManager = analyticsManager;
        this.scheduler = scheduler;
        this.variablesManager = variablesManager;
        this.currencyFormatter = currencyFormatter;
        this.configPreferences = configPreferences;
        this.vibrateUtils = vibrateUtils;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public final Completable execute(final AbsJob job) {
        // Nothing runs until subscription, and each subscribe repeats the whole flow, including
        // the vibration; subscribeOn moves this body onto the injected scheduler, which must allow
        // Toast and dialog calls.
        return Completable.fromEmitter(new Action1<CompletableEmitter>() {
            @Override
            public void call(final CompletableEmitter emitter) {
                vibrateUtils.vibrateMediumIfEnabled();
                if (!connectionStatusHolder.isConnected()) {
                    // No connection is not treated as a failure: the toast shows and the
                    // Completable completes without any receipt.
                    Toast.makeText(activity, R.string.not_logged_in, Toast.LENGTH_SHORT).show();
                    emitter.onCompleted();
                    return;
                }

                // The variables are read twice; the dialog shows only when the flag is on and the
                // text is non-empty by StringUtils.isEmpty.
                final String dialogTitle = variablesManager.getVariables().instructionMessageOnDropoff;
                if (variablesManager.getVariables().showInstructionOnDropoff
                        && !StringUtils.isEmpty((CharSequence) dialogTitle)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage(Html.fromHtml(dialogTitle));
                    // Back presses and outside taps cannot dismiss it; the OK button, even with a
                    // null listener, dismisses it and triggers onDismiss.
                    builder.setCancelable(false);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Completion waits for dismissal, so the subscriber sees onCompleted
                            // only after the instruction is closed.
                            showReceiptDialog(job);
                            emitter.onCompleted();
                        }
                    });
                    builder.create().show();
                } else {
                    showReceiptDialog(job);
                    emitter.onCompleted();
                }
            }
        }).subscribeOn(scheduler);
    }

    /**
     * Does nothing for a null job, yet execute still completes the emitter afterwards.
     */
    final void showReceiptDialog(AbsJob job) {
        if (job != null) {
            final AnalyticsParamBuilder analyticsParams = new AnalyticsParamBuilder();
            analyticsParams.withBookingCode(job.getBookingCode())
                    .withAssignment(job.isAssignment());

            // Assignments compare the surge multiple with the configured threshold: e.g. "1.5"
            // against 1.2 is higher, but "1.0" against 0.8 is not, because the factor must also
            // exceed 1.0. Other jobs count as higher when the surcharge parses above 0.
            boolean isHigherPrice = false;
            try {
                if (job.isAssignment()) {
                    final double fareSurgeFactor = Double.parseDouble(job.getSurgePriceMultiple());
                    isHigherPrice = fareSurgeFactor >= configPreferences.getSurgeThreshold().getValue()
                            && fareSurgeFactor > 1.0;
                } else {
                    isHigherPrice = Double.parseDouble(job.getSurcharge()) > 0.0;
                }
            } catch (Exception e) {
                // unparsable value: not reported as a higher price
            }
            analyticsParams.withHigherPrice(isHigherPrice);

            // Exactly one pricing shape is sent: the section for new pricing, or the estimated
            // fare range otherwise.
            if (job.isNewPricing()) { // Use new pricing
                analyticsParams.withSection(job.getSection());
            } else { // Use old pricing
                analyticsParams.withFareUpperBound(job.getEstFareMax());
                analyticsParams.withFareLowerBound(job.getEstFareMin());
            }

            // Notes-to-driver is sent as a flag for whether remarks exist, not as the remark text.
            analyticsParams
                    .withCurrency(currencyFormatter.getCurrency().toString())
                    .withElapse(job.getElapse())
                    .withLocation(job.getLocation())
                    .withNotesToDriver(!StringUtils.isEmpty((CharSequence) job.getRemarks()))
                    .withText(job.getText())
                    .withTaxiTypeId(job.getTaxiTypeId())
                    .withTaxiTypeName(job.getTaxiTypeName())
                    .withAdvanceJob(job.isScheduled())
                    .withPickUpAddressKeyword(job.getPickUpKeywords())
                    .withDropOffAddressKeyword(job.getDropOffKeywords());

            // Logged before the receipt is shown, so the event is sent even if showing the
            // fragment throws.
            analyticsManager.logStateEventWithParams(analyticsSource, "DROP_OFF", analyticsParams.params);

            // The activity must be a FragmentActivity or the cast throws; the fragment is added
            // with a null tag.
            EnhancedReceiptDialogFragment
                    .newInstance(job)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
    }
}
