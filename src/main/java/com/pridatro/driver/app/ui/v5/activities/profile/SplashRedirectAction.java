/*
 * Receives the logout result on the main thread. Finishing after starting the splash screen
 * removes the profile from the back stack. The cast needs a Boolean, which is why logout maps
 * errors to false upstream instead of letting them reach this action.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class SplashRedirectAction extends LazySafeAction1 {
    final ProfileViewModel viewModel;

    public SplashRedirectAction(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public final void safeCall(Object result) throws Exception {
        if (!((Boolean) result).booleanValue()) {
            viewModel.toast.show(viewModel.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
        } else {
            viewModel.screen.startActivity(SplashScreen.createIntent(viewModel.screen));
            viewModel.screen.finish();
        }
    }
}
