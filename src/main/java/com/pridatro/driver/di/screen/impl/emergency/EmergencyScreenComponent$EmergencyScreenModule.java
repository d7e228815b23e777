/*
 * Builds the emergency screen's objects in a fixed chain. An item view model is made from a
 * vibrator and settings prefs, an adapter wraps that item view model, and the view model takes the
 * adapter plus the screen, application, parser and position manager. Each Provide*Factory class in
 * this package calls one of these static methods from its get().
 */
package com.pridatro.driver.di.screen.impl.emergency;

import android.app.Application;
import android.support.annotation.NonNull;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.utils.config.Config;

public class EmergencyScreenComponent$EmergencyScreenModule {

static EmergencyAdapter provideEmergencyAdapter(@NonNull final EmergencyAdapter$EmergencyItemViewModel viewModel) {
    return new EmergencyAdapter(viewModel);
}

/**
 * Returns a fresh item view model on each call, so two adapters share one only if the caller
 * reuses the result.
 */
static EmergencyAdapter$EmergencyItemViewModel provideItemViewModel(@NonNull final VibrateUtils vibrator, @NonNull final SettingsSharedPrefs settingsSharedPrefs) {
    return new EmergencyAdapter$EmergencyItemViewModel(vibrator, settingsSharedPrefs);
}

/**
 * Needs an adapter that is already built, so the item view model and the adapter must be
 * constructed before this method runs.
 */
static EmergencyViewModel provideEmergencyViewModel(@NonNull final EmergencyScreen screen, @NonNull final Application application, @NonNull final JsonParser jsonParser, @NonNull final PositionManager positionManager, @NonNull final EmergencyAdapter adapter) {
    // Config comes from Config.getCountry() at call time rather than from a parameter, so no
    // provider passed to the factory can replace it.
    return new EmergencyViewModel(screen, application, jsonParser, positionManager, adapter, Config.getCountry());
}
}
