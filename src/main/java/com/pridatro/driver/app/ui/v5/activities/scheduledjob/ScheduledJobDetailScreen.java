/*
 * Shows the details of one scheduled Job in a dialog and lets the driver call or text the
 * passenger. newInstance stores the job as a Parcelable in the fragment arguments. onViewCreated
 * reads it back and fills the bound views with reminder, date, time, fare, payment label,
 * pickup/drop-off and remarks. If no job is present, it dismisses the dialog instead. The call,
 * SMS and background handlers use the job field set there. trackScreenView and trackScreenExit set
 * and clear the analytics state. View fields are assigned by ScheduledJobDetailScreen_ViewBinding.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.ui.v5.views.PickupDropoffView;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.DisplayableStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduledJobDetailScreen extends ScreenDialogFragment {
    /**
     * Argument key used by newInstance to store the job and by onViewCreated to read it back.
     */
    private static final String KEY_JOB = "asdsad12";
    @BindView(R.id.adv_job_detail_warning)
    TextView warningTag;
    @BindView(R.id.adv_job_detail_date)
    TextView dateTag;
    @BindView(R.id.adv_job_detail_fare)
    TextView fareTag;
    @BindView(R.id.adv_job_detail_time)
    TextView timeTag;
    @BindView(R.id.adv_job_detail_cashless)
    TextView cashlessTag;
    @BindView(R.id.adv_job_detail_remarks)
    TextView remarksTag;
    @BindView(R.id.pickup_dropoff_container)
    PickupDropoffView pickupDropoffView;
    /**
     * Used without null checks in onViewCreated and the click handlers, so these three must be
     * assigned before the view is created.
     */
    CurrencyFormatter currencyFormatter;
    VibrateUtils vibrateUtils;
    AnalyticsManager analyticsManager;

    @VisibleForTesting
    Job job;

    /**
     * A null job gives a fragment with no arguments, and onViewCreated then dismisses it.
     */
    public static ScheduledJobDetailScreen newInstance(Job job) {
        ScheduledJobDetailScreen fragment = new ScheduledJobDetailScreen();
        if (job != null) {
            Bundle args = new Bundle(1);
            args.putParcelable(KEY_JOB, job);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_fragment_advanced_job_detail;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        // The job is taken only from arguments under KEY_JOB. When the bundle or key is
        // missing, or the stored job is null, the dialog closes itself instead of showing empty
        // fields.
        if (arguments != null && arguments.containsKey(KEY_JOB)) {
            job = arguments.getParcelable(KEY_JOB);
            if (job == null) {
                // dismissAllowingStateLoss closes the dialog without throwing if the host has
                // already saved its instance state.
                dismissAllowingStateLoss();
                return;
            }

            // Same reminder rule and minute truncation as the list rows in ScheduledJobAdapter, so
            // a job shows the same reminder in both places.
            long msRemaining = SystemTime.millisUntil(job.getTime() != null ? job.getTime() : 0);
            boolean showWarning = JobFlags.Utils.needsPickupReminder(job.getState())
                    && msRemaining < ApplicationConstants.twoHoursMillis
                    && msRemaining > 0;
            warningTag.setVisibility(showWarning ? View.VISIBLE: View.GONE);
            if (showWarning) {
                long minutesLeft = msRemaining / 60000L;
                String warningText = getString(R.string.advanced_job_pick_up_reminder, minutesLeft);
                DisplayableStringUtils.setDisplayableText(warningTag, warningText);
            }

            // A missing time falls back to epoch 0. The two formatters are built on each call
            // rather than shared. The date shows a two-digit day, short month name and four-digit
            // year.
            Date date = new Date(job.getTime() != null ? job.getTime() : 0);
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd MMM yyyy", Locale.getDefault());
            dateTag.setText(dateFormat.format(date));

            SimpleDateFormat timeFormat = new SimpleDateFormat(
                    "hh:mm a", Locale.getDefault());
            timeTag.setText(timeFormat.format(date));

            fareTag.setText(currencyFormatter.formatDouble(job.getFare(), true));

            // isSurge decides both label and colour. True gives the cashless label in a colour
            // from the app resources; false gives the cash label in the platform black.
            cashlessTag.setText(job.isSurge() ? getString(R.string.cashless_tag)
                            : getString(R.string.cash_tag));
            cashlessTag.setTextColor(ContextCompat.getColor(
                    getContext(), job.isSurge()
                            ? R.color.grabpay_blue
                            : android.R.color.black));

            pickupDropoffView.bindJob(job, false);

            // The remarks view is hidden when StringUtils.isEmpty reports the remarks empty. The
            // text is set in both cases.
            remarksTag.setVisibility(StringUtils.isEmpty((CharSequence) job.getRemarks()) ? View.GONE : View.VISIBLE);
            remarksTag.setText(job.getRemarks());
        }
        else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void trackScreenView() {
        // Uses the same state name as the event calls in the click handlers below. trackScreenExit
        // clears it again.
        analyticsManager.setState("SCHEDULED_JOBS_DETAIL");
    }

    @Override
    public final void trackScreenExit() {
        analyticsManager.clearState();
    }

    @OnClick(R.id.adv_job_detail_call)
    public void onAdvJobDetailCallClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // The event is logged with the booking code before the dialer opens with the passenger's
        // phone number.
        analyticsManager.logStateEventWithParamAndKey(
                "SCHEDULED_JOBS_DETAIL",
                "CALL",
                "BOOKING_CODE",
                job.getBookingCode());
        IntentUtils.dial(getContext(), job.getPassengerPhone());
    }

    @OnClick(R.id.adv_job_detail_sms)
    public void onAdvJobDetailSmsClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Logged with the same state and key as the call event, differing only in the SMS action
        // name.
        analyticsManager.logStateEventWithParamAndKey(
                "SCHEDULED_JOBS_DETAIL",
                "SMS",
                "BOOKING_CODE",
                job.getBookingCode());
        IntentUtils.sendSms(getContext(), job.getPassengerPhone(), null);
    }

    @OnClick(R.id.adv_job_dialog_bg)
    public void onDialogBackgroundClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Tapping the area around the dialog content closes the dialog.
        dismissAllowingStateLoss();
    }

}
