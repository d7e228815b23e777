/*
 * Hosts the automatic pairing screen for a GrabNow key and hands its behaviour to
 * AutoPairViewModel. createIntent packs the key as an extra that the view model later reads back.
 * onViewCreated binds the view model's views and data binding, back presses go to handleBack, and
 * results from started screens either restart pairing or close the screen.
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

import butterknife.ButterKnife;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;

public class AutoPairScreen extends ScreenActivity {

    static final String EXTRA_GRAB_NOW_KEY = "EXTRA_GN_KEY";
    static final int REQUEST_GRABNOW_ERROR_RESOLUTION = 1001;
    private static final int REQUEST_CHANGE_LOCATION_SETTING = 1002;

    AutoPairViewModel viewModel;

    /**
     * Both arguments must be non-null; NEW_TASK lets a non-activity context start the screen, and
     * CLEAR_TOP clears activities above an existing instance of it.
     */
    public static Intent createIntent(@NonNull Context ctx, @NonNull GrabNowKeyEvent grabNowToken) {
        Preconditions.checkNotNull(ctx, "context should not be null");
        Preconditions.checkNotNull(grabNowToken, "grabNowToken should not be null");
        Intent intent = new Intent(ctx, AutoPairScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_GRAB_NOW_KEY, grabNowToken);
        return intent;
    }

//region Overridden Methods
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handle = true;
        AutoPairViewModel vm = viewModel;
        // This request code covers both the resolution intent and the digit-code screen started by
        // the view model, and pairing restarts whatever the result code is.
        if (requestCode == REQUEST_GRABNOW_ERROR_RESOLUTION) {
            vm.startPairing();

        } else if (requestCode == REQUEST_CHANGE_LOCATION_SETTING) {

            // Only a cancelled result closes the screen; any other result leaves it open.
            if (resultCode == Activity.RESULT_CANCELED) {
                vm.screen.finish();
            }
        } else {
            handle = false;
        }
        // Unknown request codes fall through to the default handling.
        if (!handle) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        AutoPairViewModel viewModel = this.viewModel;
        ButterKnife.bind(viewModel, view);
        if (binding != null) {
            // data binding variable id for the view model
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_auto_pair;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only if handleBack finishes it.
        viewModel.handleBack();
    }
//endregion
}
