/*
 * Last step of the licence check: feeds the server's licence text to the checker's licence manager
 * and emits the verdict as a Boolean.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import rx.functions.Func1;

public final class FaceIDLicenseChecker$$Lambda$1 implements Func1 {
    private final FaceIDLicenseChecker checker;

    private FaceIDLicenseChecker$$Lambda$1(FaceIDLicenseChecker faceIDLicenseChecker) {
        this.checker = faceIDLicenseChecker;
    }

    public static Func1 create(FaceIDLicenseChecker faceIDLicenseChecker) {
        return new FaceIDLicenseChecker$$Lambda$1(faceIDLicenseChecker);
    }

    @Override
    public final Object call(Object obj) {
        // Applies the license and records whether it is valid
        String str = (String) obj;
        this.checker.livenessManager.setLicense(str);
        // Any positive result counts as valid, and zero or less as invalid; the verdict also stays
        // in licenseValid after the stream ends.
        this.checker.licenseValid = this.checker.livenessManager.checkCachedLicense() > 0L;
        return this.checker.licenseValid;
    }
}
