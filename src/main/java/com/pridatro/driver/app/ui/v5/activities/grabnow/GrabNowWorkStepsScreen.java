/*
 * Shows the feature's work steps and reports how the user left. Closing with the delete button or
 * back gives RESULT_OK, while learn more opens a web page and gives RESULT_CANCELED. The analytics
 * state is set on resume and cleared on pause, and the learn-more tap logs an event before
 * leaving.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class GrabNowWorkStepsScreen extends ScreenActivity {
    VibrateUtils vibrateUtils;
    AnalyticsManager analyticsManager;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, GrabNowWorkStepsScreen.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_grabnow_worksteps;
    }

    @OnClick(R.id.gn_tooltip_delete)
    public void onDeleteClick(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.gn_tooltip_learn_more)
    public void onLearnMoreClick(@NonNull View view) {
        // Logged before the page opens and the screen finishes, so the event is recorded while the
        // tutorial state set on resume is still active.
        analyticsManager.logStateEvent("GRABNOW_TUTORIAL", "LEARN_MORE");
        vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.openUrl(this,
                "https://www.company.example/id/blog/driver/bike-jabodetabek-cepat-dapat-order/");
        // This result is what GrabNowTipsScreen copies to its own caller, and it sets the
        // learn-more exit apart from the OK exits.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onScreenResumed() {
        analyticsManager.setState("GRABNOW_TUTORIAL");
    }

    @Override
    public final void onScreenPaused() {
        analyticsManager.clearState();
    }
}
