/*
 * Static setters copy each injected dependency into the matching package-visible field of
 * AssignmentTutorialScreen, one method per field, with no checks. All of them must run before the
 * activity's onViewCreated, which dereferences these fields without null checks.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

public final class AssignmentTutorialScreen_MembersInjector {
    /**
     * onViewCreated unbinds this service, and finish may bind it again.
     */
    public static void injectServiceManager(
            AssignmentTutorialScreen instance, GrabServiceManager serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectMainSharedPrefs(
            AssignmentTutorialScreen instance, MainSharedPrefs mainSharedPrefs) {
        instance.mainSharedPrefs = mainSharedPrefs;
    }

    public static void injectSettingsSharedPrefs(
            AssignmentTutorialScreen instance, SettingsSharedPrefs settingsSharedPrefs) {
        instance.settingsSharedPrefs = settingsSharedPrefs;
    }

    public static void injectSounds(AssignmentTutorialScreen instance, Sounds sounds) {
        instance.sounds = sounds;
    }

    public static void injectVibrateUtils(
            AssignmentTutorialScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    /**
     * This dialog host is also passed to FtueUtils.createStepFragment, which uses it for the
     * step-2 dialog.
     */
    public static void injectScreenAlertDialog(
            AssignmentTutorialScreen instance, ScreenAlertDialog alertDialog) {
        instance.alertDialog = alertDialog;
    }

    public static void injectConnectionStatusHolder(
            AssignmentTutorialScreen instance, ConnectionStatusHolder connectionStatusHolder) {
        instance.connectionStatusHolder = connectionStatusHolder;
    }
}
