/*
 * Activity that shows the start button and forwards both the tap and the back key to its
 * presenter. The presenter reads this screen's extras, runs the licence check, and calls back
 * openNext or showSkipDialog. Values reach the presenter only through the intent that createIntent
 * builds.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.verification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SelfieDialogUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * First screen of the selfie verification: the driver starts it here, the presenter checks the
 * face-liveness licence and then opens the tutorial or the camera.
 */
public class SelfieStartVerificationScreen extends ScreenActivity {
    /**
     * These keys are also read by the presenter when the view is created, so they must match what
     * createIntent puts.
     */
    static final String EXTRA_ACTION = "ebotph123asd";
    static final String EXTRA_AUTH_ID = "asdnsamdsmd";
    static final String EXTRA_SHOW_TUTORIAL = "showTutorial";

    /**
     * Package-visible so the injector and tests can set it.
     */
    @VisibleForTesting
    ISelfieVerificationContract$Presenter presenter;
    @VisibleForTesting
    ScreenAlertDialog alertDialog;

    /**
     * action is the capture type that the next screens are given, authId the verification session;
     * showTutorial opens the onboarding tutorial before the camera.
     */
    public static Intent createIntent(@NonNull Context context, int action, String authId, boolean showTutorial) {
        Intent intent = new Intent(context, SelfieStartVerificationScreen.class);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_AUTH_ID, authId);
        intent.putExtra(EXTRA_SHOW_TUTORIAL, showTutorial);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_selfie_start_verification;
    }

    @Override
    public final void onContentViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onContentViewCreated(view, extras, savedInstanceState, binding);
        // Repeated taps are harmless: the presenter ignores them while a licence check is still
        // running.
        findViewById(R.id.start_verification).setOnClickListener(v -> presenter.startVerification());
    }

    /**
     * Finishes after starting the next screen, so back from there does not return here.
     */
    final void openNext(@NonNull Intent intent) {
        startActivity(intent);
        finish();
    }

    final void showSkipDialog(@NonNull AnalyticsManager analyticsManager, @NonNull String source) {
        // Shows the dialog only while the screen is alive, so a call that arrives as it closes
        // does nothing.
        if (isAlive()) {
            SelfieDialogUtils.showSkipDialog(alertDialog, this, analyticsManager, source);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it always goes through
        // the skip dialog.
        presenter.skipVerification();
    }
}
