/*
 * Saves the device id under UUID_KEY in the main shared preferences before the licence request, so
 * the next check reuses the same id.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import rx.functions.Func1;

public final class FaceIDLicenseChecker$$Lambda$5 implements Func1 {
    private final FaceIDLicenseChecker checker;

    private FaceIDLicenseChecker$$Lambda$5(FaceIDLicenseChecker faceIDLicenseChecker) {
        this.checker = faceIDLicenseChecker;
    }

    public static Func1 create(FaceIDLicenseChecker faceIDLicenseChecker) {
        return new FaceIDLicenseChecker$$Lambda$5(faceIDLicenseChecker);
    }

    @Override
    public final Object call(Object obj) {
        final String str = (String) obj;
        // Store the id, then emit it again
        return this.checker.sharedPrefs.rxSharedPrefs.putString(FaceIDLicenseChecker.UUID_KEY, str).map(new Func1<Object, Object>() {
            @Override
            public final Object call(Object obj) {
                return str;
            }
        });
    }
}
