/*
 * Wraps the settings preferences, which the tutorial screen reads directly through the
 * package-visible prefs field.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding;

import android.support.annotation.NonNull;

import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public class OnboardingTutorialPresenter {
    final SettingsSharedPrefs prefs;

    public OnboardingTutorialPresenter(@NonNull SettingsSharedPrefs prefs) {
        this.prefs = prefs;
    }
}
