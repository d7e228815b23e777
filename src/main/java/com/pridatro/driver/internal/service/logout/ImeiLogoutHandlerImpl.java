/*
 * Local-only logout: a vibration, then SessionCleaner does all the work.
 */
package com.pridatro.driver.internal.service.logout;

import com.pridatro.common.utils.VibrateUtils;

import rx.Observable;

/**
 * Logout of a driver signed in with the device IMEI: only the local session is cleared.
 */
public class ImeiLogoutHandlerImpl implements LogoutHandler {

    final VibrateUtils vibrateUtils;
    final SessionCleaner cleaner;

    public ImeiLogoutHandlerImpl(VibrateUtils vibrateUtils, SessionCleaner cleaner) {
        this.vibrateUtils = vibrateUtils;
        this.cleaner = cleaner;
    }

    @Override
    public Observable<Boolean> logout() {
        // Both the vibration and the unbind request inside clean() happen during this call; only
        // the clearing itself waits for a subscriber.
        vibrateUtils.vibrateMediumIfEnabled();
        return cleaner.clean();
    }
}
