/*
 * Shows a tips screen, sets a settings flag each time its view is created, and leads on to the
 * work steps screen. The child's result under request code 1056 is copied as this screen's result
 * before it finishes, and pressing back finishes with RESULT_OK, so the caller gets a result on
 * either path.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public class GrabNowTipsScreen extends ScreenActivity {
    VibrateUtils vibrateUtils;
    SettingsSharedPrefs settingsSharedPrefs;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, GrabNowTipsScreen.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_grabnow_tutorial;
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState, @Nullable Bundle persistedState
            , @Nullable ViewDataBinding binding) {
        super.onViewCreated(v, savedInstanceState, persistedState, binding);
        // Runs on every view creation, including recreation. It sets flag 4096 and persists it
        // at once.
        settingsSharedPrefs.setFeatureFlag(4096).getValue();
    }

    @OnClick(R.id.gn_tooltip_how_works)
    public void onTooltipsHowItWorksClicked(View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Request code 1056 must match the check in onActivityResult; changing one without the
        // other leaves the child's result unhandled and this screen open.
        startActivityForResult(GrabNowWorkStepsScreen.createIntent(this), 1056);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request started above is handled. For example, RESULT_CANCELED from the
        // learn-more path is passed up unchanged. Other request codes go only to the superclass.
        if (requestCode == 1056) {
            setResult(resultCode);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
