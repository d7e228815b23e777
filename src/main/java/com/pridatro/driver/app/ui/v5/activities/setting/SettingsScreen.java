/*
 * Hosts the settings screen: it binds SettingsViewModel to the layout and handles the ringtone
 * picker result. A picked ringtone URI is saved as a string through the view model's
 * SettingsSharedPrefs under the custom ringtone key. Other request codes, and results other than
 * RESULT_OK, change nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public class SettingsScreen extends ScreenActivity {
    SettingsViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        SettingsViewModel settingsViewModel;
        super.onViewBound(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            settingsViewModel = this.viewModel;
            // Uses the same binding variable id, 46, as the navigation settings screen.
            viewDataBinding.setVariable(46, settingsViewModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SettingsSharedPrefs settingsSharedPrefs;
        super.onActivityResult(requestCode, resultCode, data);
        SettingsViewModel settingsViewModel = this.viewModel;
        // Result of the ringtone picker
        if (requestCode == 1011) {
            // A cancelled picker leaves the stored ringtone unchanged.
            if (resultCode == RESULT_OK) {
                Uri uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                // Picking the device's default ringtone stores the default notification URI
                // instead, so the saved value names the notification sound.
                if (Settings.System.DEFAULT_RINGTONE_URI.equals(uri)) {
                    uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                }
                // A null picked URI writes nothing and leaves the previous setting in place.
                if (uri != null) {
                    settingsSharedPrefs = settingsViewModel.sharedPrefs;
                    String toString = uri.toString();
                    // The write runs when subscribed.
                    settingsSharedPrefs.prefs.putString("GTSSettingsPrefs.customRingtone", toString).subscribe();
                }
            }
        }
    }
}
