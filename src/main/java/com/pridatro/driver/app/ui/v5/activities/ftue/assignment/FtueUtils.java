/*
 * Maps a tutorial step number to the fragment that shows it and builds the demo jobs those
 * fragments display. The tutorial screen calls createStepFragment after each step change, and a
 * null result tells it the tutorial is over. formatCurrency is the fare formatter used by the job
 * card.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

public final class FtueUtils {

    @NonNull
    public static String formatCurrency(String input, CurrencyFormatter currencyFormatter) {
        return currencyFormatter.formatString(input, true);
    }

    @Nullable
    static Fragment createStepFragment(
            MainSharedPrefs mainSharedPrefs, int step,
            Context context, Sounds sounds, VibrateUtils vibrateUtils, ScreenAlertDialog alertDialog) {
        // The driver type flag is checked on every call, so if it reads false at any step the
        // result is null and the tutorial ends.
        if (!mainSharedPrefs.getDriverType().getValue()) {
            return null;
        }

        // Steps 1 to 7 map to fragments; step 0, negative numbers and anything above 7 fall to
        // default and end the tutorial.
        switch (step) {
            case 1:
                return AssignmentFtueJobFragment.newInstance(0);

            case 2: {
                // Step 2 shows an explanatory dialog as well as returning its fragment; if the
                // builder is null, the fragment is still returned without the dialog.
                android.support.v7.app.AlertDialog.Builder builder = alertDialog.createBuilder();
                if (builder != null) {
                    builder.setMessage(R.string.assignment_ftue_job_pickup_content);
                    builder.setTitle(R.string.assignment_ftue_job_pickup_title);
                    // A null listener means the button only dismisses the dialog.
                    builder.setPositiveButton(R.string.btn_will_do, null);

                    AlertDialog d = builder.create();

                    // The ringtone and vibration play when the dialog is shown, not when it is
                    // built.
                    d.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public final void onShow(DialogInterface dialogInterface) {
                            sounds.replayRingtone();
                            vibrateUtils.vibrateShortIfEnabled();
                        }
                    });

                    alertDialog.show(d);
                }
                return FtuePickUpDropOffFragment
                        .newInstance(createStepJob(context, 20), true);
            }

            case 3:
                return FtuePickUpDropOffFragment
                        .newInstance(createStepJob(context, 30), false);

            // Steps 4 and 7 reuse one fragment class with kinds 0 and 1, as steps 1 and 5 do with
            // the job card.
            case 4:
                return AssignmentFtueAcceptanceRateFragment
                        .newInstance(0);

            case 5:
                return AssignmentFtueJobFragment.newInstance(1);

            case 6:
                return AssignmentFtueDisabledFragment.newInstance();

            case 7:
                return AssignmentFtueAcceptanceRateFragment
                        .newInstance(1);

            default:
                return null;
        }
    }

    /**
     * All timestamps are set to the current time. Only the job state differs between steps 2 and 3
     * (20 at the pick-up, 30 on the way to the drop-off).
     */
    private static Job createStepJob(Context context, int delay) {
        return AssignmentFtueJobFragment
                .createJobBuilder(context.getResources())
                .created(SystemTime.now())
                .closeTime(SystemTime.now())
                .confirmTime(SystemTime.now())
                .state(delay)
                .build();
    }
}
