/*
 * Shows a demo job offer card with a countdown and runs two tutorial steps around it. newInstance
 * stores the step kind in the arguments, onViewCreated reads it into type, and onScreenReady
 * builds a demo Job through createJob and hands it to bindJob; for kind 0 this happens only after
 * an intro dialog is confirmed. bindJob fills the card, plays the alert and starts a
 * CountDownTimer from the job's close time. When the timer runs out, kind 0 offers a retry with a
 * fresh job, while kind 1 reports completion through callback; for kind 0, tapping the bid button
 * cancels the timer and advances instead.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.Job$Builder;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class AssignmentFtueJobFragment extends ScreenFragment {
    private static final String ARG_TYPE = "AssignmentFtueJobFragment.Type";

    /**
     * At most one timer is kept: bindJob cancels the previous one before starting a new one, and
     * onAssignmentBidClick cancels it so its onFinish dialog cannot appear after the tutorial has
     * moved on.
     */
    private CountDownTimer timer;
    @BindView(R.id.progress_circular_text)
    TextView timerText;
    @BindView(R.id.job_main_keywords)
    TextView pickupKeywordText;
    @BindView(R.id.job_main_address)
    TextView pickupAddressText;
    @BindView(R.id.job_sub_keywords)
    TextView dropoffKeywordText;
    @BindView(R.id.job_sub_address)
    TextView dropoffAddressText;
    @BindView(R.id.job_main_fare)
    TextView fareText;
    @BindView(R.id.job_main_distance)
    TextView distanceText;
    @BindView(R.id.job_assignment_dropoff_divider)
    View dropOffDivider;
    @BindView(R.id.job_promo_tag)
    View promoTag;
    @BindView(R.id.job_taxi_type_tag)
    TextView taxiType;
    @BindView(R.id.job_surge_tag)
    TextView surge;
    @BindView(R.id.job_ad_passenger_notes)
    TextView passengerNotes;

    /**
     * Replaced on every bind, so each retry gets a new Job with a fresh close time rather than an
     * extended old one.
     */
    Job job;
    // 0 for the first demo job, 1 for the one shown later in the tutorial
    int type;

    /**
     * Advances the tutorial, from the bid button for kind 0 or from the timeout dialog for kind 1.
     * It and the service fields below are dereferenced without null checks, so they must be set
     * before the screen is ready.
     */
    IFtueCallback callback;

    CurrencyFormatter currencyFormatter;

    /**
     * Shared dialog host; onFinish calls dismiss on it before building the timeout dialog.
     */
    ScreenAlertDialog alertDialog;

    Sounds sounds;

    VibrateUtils vibrateUtils;

    /**
     * The kind goes into the argument bundle rather than a field, so it comes back when the system
     * recreates the fragment; onViewCreated reads it from there.
     */
    static AssignmentFtueJobFragment newInstance(int type) {
        AssignmentFtueJobFragment fragment = new AssignmentFtueJobFragment();
        Bundle args = new Bundle(1);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when resources is null. Expiry is creation time plus timeout in milliseconds:
     * with now = 1000 and timeout = 15000, closeTime is 16000.
     */
    public static Job createJob(Resources resources, long timeout) {
        if (resources == null) {
            return null;
        }
        // Both timestamps use one clock reading, so the offer lasts exactly timeout milliseconds
        // from its creation time.
        long now = SystemTime.now();
        return createJobBuilder(resources)
                .created(now)
                .closeTime(now + timeout)
                .build();
    }

    /**
     * Fixed demo data with no timestamps. Callers set created, closeTime and the other times.
     * Returns null when resources is null.
     */
    public static Job$Builder createJobBuilder(Resources resources) {
        if (resources == null) {
            return null;
        }
        return Job$Builder.newBuilder()
                .bookingCode("TST-1-212-1234")
                .pickUpKeywords(resources.getString(R.string.assignment_ftue_pickup_keyword))
                .pickUpAddress(resources.getString(R.string.assignment_ftue_pickup_address))
                .dropOffKeywords(resources.getString(R.string.assignment_ftue_dropoff_keyword))
                .dropOffAddress(resources.getString(R.string.assignment_ftue_dropoff_address))
                .remarks(resources.getString(R.string.assignment_ftue_remarks))
                .estDists(Arrays.asList("10.0"))
                .passengerName("Alex")
                .passengerPhone("+60100000000")
                .seatsRequested(1)
                .estFares(Arrays.asList("2.01", "5.00"));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_job_ad;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments,
                              @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        // Both tags start hidden, and bindJob later sets their visibility from the job's taxi type
        // and surge values.
        taxiType.setVisibility(View.GONE);
        surge.setVisibility(View.GONE);

        // clip the main container to its outline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById(R.id.job_ad_main_info_container).setClipToOutline(true);
        }

        // Without arguments the kind cannot be known, so the host activity is closed; type keeps
        // its default of 0.
        if (arguments == null) {
            getActivity().finish();
        } else {
            type = arguments.getInt(ARG_TYPE, 0);
        }
    }

    @Override
    public final void onScreenReady() {
        super.onScreenReady();
        // Kind 0 starts its 15-second offer only after the driver confirms the intro dialog, so
        // the countdown is not running while the text is read. Kind 1 starts a 7-second offer at
        // once. If createBuilder returns null, kind 0 shows nothing and no job is bound.
        if (type == 0) {

            AlertDialog.Builder builder = alertDialog.createBuilder();
            if (builder != null) {
                builder.setMessage(R.string.assignment_ftue_job_content);
                builder.setCancelable(false);
                builder.setTitle(R.string.assignment_ftue_job_title);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A failure while creating or binding the job is logged and
                                // swallowed inside the dialog callback.
                                try {
                                    vibrateUtils.vibrateMediumIfEnabled();
                                    job = createJob(getResources(), 15000L);
                                    bindJob();
                                } catch (Exception e) {
                                    Timber.w(e, "Error creating FTUE");
                                }
                            }
                        });

                alertDialog.show(builder.create());
            }
        } else {
            job = createJob(getResources(), 7000L);
            bindJob();
        }
    }

    final void bindJob() {
        // Set only from the remarks further down; it controls the passenger notes view, not the
        // pickup fields.
        boolean hasPickUpInfo = false;
        if (TextUtils.isEmpty(job.getPickUpKeywords())) {
            pickupKeywordText.setVisibility(View.GONE);
        } else {
            pickupKeywordText.setVisibility(View.VISIBLE);
            pickupKeywordText.setText(job.getPickUpKeywords().toUpperCase(Locale.getDefault()));
        }

        if (TextUtils.isEmpty(job.getPickUpAddress())) {
            pickupAddressText.setVisibility(View.GONE);
        } else {
            pickupAddressText.setVisibility(View.VISIBLE);
            pickupAddressText.setText(job.getPickUpAddress());
        }

        // A zero estimated distance hides the field instead of showing 0; otherwise the value is
        // formatted with the shared decimal format and the unit string is appended.
        if (job.getEstDistance() == 0) {
            distanceText.setVisibility(View.GONE);
        } else {
            distanceText.setVisibility(View.VISIBLE);
            distanceText.setText(ApplicationConstants.decimalFormat.format(job.getEstDistance()) + " "
                + getString(R.string.default_distance_metrics));
        }

        boolean hasDestInfo = true;
        if (job.isHiddenFlag1()) {
            dropoffKeywordText.setVisibility(View.GONE);
            dropoffAddressText.setVisibility(View.GONE);
            hasDestInfo = false;
        } else {
            if (TextUtils.isEmpty(job.getDropOffKeywords())) {
                dropoffKeywordText.setVisibility(View.GONE);
            } else {
                dropoffKeywordText.setVisibility(View.VISIBLE);
                dropoffKeywordText.setText(job.getDropOffKeywords().toUpperCase(Locale.getDefault()));
            }

            if (TextUtils.isEmpty(job.getDropOffAddress())) {
                dropoffAddressText.setVisibility(View.GONE);
            } else {
                dropoffAddressText.setVisibility(View.VISIBLE);
                dropoffAddressText.setText(job.getDropOffAddress());
            }

            // The divider follows the views' resulting visibility: it shows when at least one
            // drop-off line has text and is hidden when both are empty.
            hasDestInfo = dropoffKeywordText.getVisibility() == View.VISIBLE
                    || dropoffAddressText.getVisibility() == View.VISIBLE;
        }
        dropOffDivider.setVisibility(hasDestInfo ? View.VISIBLE : View.GONE);

        // isFlag4 picks the fixed fare over the regular fare; the chosen number is turned into a
        // String and formatted, and an empty result hides the fare field.
        String fare = FtueUtils.formatCurrency(
                job.isFlag4() ? String.valueOf(job.getFixedFare()) : String.valueOf(job.getFare()),
                currencyFormatter);
        if (TextUtils.isEmpty(fare)) {
            fareText.setVisibility(View.GONE);
        } else {
            fareText.setVisibility(View.VISIBLE);
            fareText.setText(fare);
        }
        promoTag.setVisibility(job.isFlag8() ? View.VISIBLE : View.GONE);

        taxiType.setVisibility(TextUtils.isEmpty(job.getTaxiTypeName()) ? View.GONE : View.VISIBLE);
        taxiType.setText(job.getTaxiTypeName());
        boolean noSurge = TextUtils.isEmpty(job.getSurgePriceMultiple());
        surge.setVisibility(noSurge ? View.GONE : View.VISIBLE);
        if (!noSurge) {
            surge.setText(getString(R.string.assignment_surge, job.getSurgePriceMultiple()));
        }

        if (!TextUtils.isEmpty(job.getRemarks())) {
            hasPickUpInfo = true;
        }
        if (hasPickUpInfo) {
            passengerNotes.setText(job.getRemarks());
        }
        passengerNotes.setVisibility(hasPickUpInfo ? View.VISIBLE : View.GONE);

        // Every bind vibrates and replays the ringtone, and this includes each retry after a
        // timeout.
        vibrateUtils.vibrateShortIfEnabled();
        sounds.replayRingtone();

        // Cancelling first stops a retry from leaving the old timer alive, where it could
        // overwrite the countdown or fire a second timeout dialog.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // no job or in finished state
        if (job == null || isRemoving()) {
            return;
        }

        long expiresAt = job.getCloseTime() == null ? 0 : job.getCloseTime();
        final long timeLeft = SystemTime.timeUntil(expiresAt);
        // Integer division drops the partial second, so with 14.5 seconds left the label reads 14;
        // a remainder of zero or less reads 0.
        if (timeLeft <= 0) {
            timerText.setText("0");
        } else {
            int seconds = (int) (timeLeft / ApplicationConstants.oneSecondMillis);
            timerText.setText(String.valueOf(seconds));
        }

        // With a timeLeft of zero or less, CountDownTimer calls onFinish as soon as it starts, so
        // an offer that has already expired goes straight to the timeout dialog.
        timer = new CountDownTimer(timeLeft, ApplicationConstants.oneSecondMillis) {
            @Override
            public void onTick(long input) {
                int seconds = (int) (input / ApplicationConstants.oneSecondMillis);
                // unbind nulls timerText and the timer can outlive the view, so each callback
                // checks the field before writing to it.
                if (timerText != null) {
                    timerText.setText(String.valueOf(seconds));
                }
            }

            @Override
            public void onFinish() {
                if (timerText != null) {
                    timerText.setText("0");
                }

                alertDialog.dismiss();

                // A fragment that is being removed or has no activity must not open a dialog or
                // bind a new job.
                if (isRemoving() || getActivity() == null) {
                    return;
                }

                AlertDialog.Builder builder = alertDialog.createBuilder();

                if (builder != null) {

                    // Kind 0 loops: confirming creates a new 15-second job and rebinds, which
                    // restarts the timer, so the step repeats until the driver taps the bid
                    // button.
                    if (AssignmentFtueJobFragment.this.type == 0) {
                        builder.setMessage(R.string.assignment_ftue_job_ignore_content);
                        builder.setCancelable(false);
                        builder.setTitle(R.string.assignment_ftue_job_ignore_title);
                        builder.setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AssignmentFtueJobFragment.this
                                                .vibrateUtils.vibrateMediumIfEnabled();
                                        AssignmentFtueJobFragment.this.job = createJob(
                                                getResources(),
                                                15000L);
                                        AssignmentFtueJobFragment.this.bindJob();
                                    }
                                });

                        alertDialog.show(builder.create());
                    } else {
                        // Kind 1 ends in another way: its button calls callback.onNext, so letting
                        // this offer expire is what moves the tutorial forward.
                        builder.setMessage(R.string.assignment_ftue_job_ignore_content_2);
                        builder.setCancelable(false);
                        builder.setTitle(R.string.assignment_ftue_job_ignore_title);
                        builder.setPositiveButton(R.string.btn_got_it,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.onNext();
                                    }
                                });

                        alertDialog.show(builder.create());
                    }
                }
            }
        };

        timer.start();
    }

    @OnClick(R.id.job_ad_assignment_bid)
    public void onAssignmentBidClick() {
        // Only kind 0 reacts to the bid button. For kind 1 the tap is ignored, and the step ends
        // only through the timeout dialog.
        if (type == 0) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            callback.onNext();
        }
    }
}
