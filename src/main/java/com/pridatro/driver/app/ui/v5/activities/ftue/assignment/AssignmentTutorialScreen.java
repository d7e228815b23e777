/*
 * Hosts the assignment tutorial as a sequence of step fragments in one frame. onViewCreated
 * records whether the driver service was connected and unbinds it; when the driver type flag is
 * set, it also shows a landing dialog whose button calls onNext. Step fragments then call onNext
 * or onStartOver through IFtueCallback, and showCurrentStep swaps in the fragment that FtueUtils
 * builds for the current step. When no fragment is left, or the tutorial is skipped, a feature
 * flag is stored and finish either opens the home screen or rebinds the service.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import icepick.State;

public class AssignmentTutorialScreen extends ScreenActivity
        implements IFtueCallback {

    private static final String EXTRA_BACK_TO_HOME_SCREEN = "EXTRA_BACK_TO_HOME_SCREEN";
    /**
     * Starts at 0, and the landing dialog's onNext moves it to 1, the first demo job. onStartOver
     * resets it to 1 because step 0 has no fragment, so 0 would end the tutorial.
     */
    @VisibleForTesting
    int step = 0;

    @VisibleForTesting
    boolean backToHomeScreen;

    /**
     * Saved across recreation by Icepick, so the connection state captured before the unbind is
     * kept rather than read again later.
     */
    @State
    Boolean connected;

    SettingsSharedPrefs settingsSharedPrefs;

    GrabServiceManager serviceManager;

    ScreenAlertDialog alertDialog;

    ConnectionStatusHolder connectionStatusHolder;

    MainSharedPrefs mainSharedPrefs;

    Sounds sounds;

    VibrateUtils vibrateUtils;

    public static Intent createIntent(Context context, boolean backToHomeScreen) {
        Intent intent = new Intent(context, AssignmentTutorialScreen.class);
        intent.putExtra(EXTRA_BACK_TO_HOME_SCREEN, backToHomeScreen);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ftue;
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled during the tutorial
    }

    @Override
    public void finish() {
        // Otherwise the service is rebound only when it was connected on entry, which undoes the
        // unbind done in onViewCreated.
        if (backToHomeScreen) {
            startActivity(HomeScreen.createIntent(this));
        } else {
            if (connected != null && connected) {
                serviceManager.requestBind();
            }
        }
        super.finish();
    }

    @Override
    public final void onNext() {
        // isAlive gates each step change, so a late dialog or fragment callback does nothing once
        // it returns false.
        if (isAlive()) {
            vibrateUtils.vibrateMediumIfEnabled();
            step++;
            showCurrentStep();
        }
    }

    @Override
    public final void onStartOver() {
        if (isAlive()) {
            vibrateUtils.vibrateMediumIfEnabled();
            step = 1;
            showCurrentStep();
        }
    }

    @VisibleForTesting
    private void showCurrentStep() {

        Fragment stepFragment = FtueUtils.createStepFragment(
                mainSharedPrefs, step, this, sounds, vibrateUtils, alertDialog);

        if (stepFragment == null) {
            // no step left: store the flag and close the tutorial
            settingsSharedPrefs
                    .setFeatureFlag(2)
                    .getValue();
            finish();
        } else {
            // commitAllowingStateLoss lets a step change triggered from a dialog after state
            // saving go through without throwing, and no back stack entry is kept, so earlier
            // steps cannot be revisited.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.single_fragment_frame, stepFragment)
                    .disallowAddToBackStack()
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        sounds.replayRingtone();
        vibrateUtils.vibrateShortIfEnabled();

        // The extra defaults to true, so an intent built without createIntent returns to the home
        // screen on finish.
        backToHomeScreen = getIntent().getBooleanExtra(EXTRA_BACK_TO_HOME_SCREEN, true);
        connected = connected == null ? connectionStatusHolder.isConnected() : connected;
        serviceManager.requestUnbind();

        // A false driver type, or a null dialog builder, skips the tutorial and falls through to
        // storing the flag and finishing.
        if (mainSharedPrefs.getDriverType().getValue()) {
            AlertDialog.Builder builder = this.alertDialog.createBuilder();
            if (builder != null) {
                builder.setMessage(R.string.assignment_ftue_landing_dialog_content);
                builder.setCancelable(false);
                builder.setTitle(R.string.assignment_ftue_landing_dialog_title);
                builder.setPositiveButton(R.string.btn_im_ready,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                vibrateUtils.vibrateMediumIfEnabled();
                                onNext();
                            }
                        });
                this.alertDialog.show(builder.create());
                return;
            }
        }

        // tutorial not shown: store the flag and close
        settingsSharedPrefs.setFeatureFlag(2).getValue();
        finish();
    }
}
