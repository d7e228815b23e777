/*
 * Handles the call and navigate buttons of one emergency row. Each action runs only when the row's
 * wrapper allows it, and gives a medium vibration first.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.utils.NavigationUtils;

/**
 * Actions of an emergency row: call its first number, or navigate to it with the navigation app
 * chosen in settings.
 */
public class EmergencyAdapter$EmergencyItemViewModel {
    private final VibrateUtils vibrateUtils;
    private final SettingsSharedPrefs settingsSharedPrefs;

    public EmergencyAdapter$EmergencyItemViewModel(VibrateUtils vibrateUtils, SettingsSharedPrefs settingsSharedPrefs) {
        this.vibrateUtils = vibrateUtils;
        this.settingsSharedPrefs = settingsSharedPrefs;
    }

    public final void dialContact(@NonNull View view, @NonNull EmergencyItemWrapper wrapper) {
        // Does nothing, not even vibrate, when the wrapper says the item cannot be called.
        if (wrapper.canCall()) {
            vibrateUtils.vibrateMediumIfEnabled();
            // Only the first contact number is dialled.
            String phoneNumber = wrapper.item.getContactNumbers().get(0);
            IntentUtils.dialNumber(view.getContext(), phoneNumber);
        }
    }

    public final void openNavigation(@NonNull View view, @NonNull EmergencyItemWrapper wrapper) {
        // Header rows have no item and are skipped here.
        if (wrapper.canNavigate()) {
            vibrateUtils.vibrateMediumIfEnabled();
            Context context = view.getContext();
            EmergencyItem item = wrapper.item;
            // The intent targets EmergencyScreen and is handed over with the item's
            // coordinates and the navigation app stored in settings.
            Intent intent = new Intent(context, EmergencyScreen.class);
            // NEW_TASK lets the intent start from a non-activity context. CLEAR_TOP brings an
            // existing EmergencyScreen forward and drops the activities above it, rather than
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The navigation app is read from settings on every tap, so a change takes effect
            // without rebuilding the row.
            NavigationUtils.navigateTo(context, intent, item.getLatitude(), item.getLongitude(), settingsSharedPrefs.getNavigationApp().getValue());
        }
    }
}
