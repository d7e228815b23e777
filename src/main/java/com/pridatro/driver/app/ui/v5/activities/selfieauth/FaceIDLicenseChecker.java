package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieLicenseApi;
import com.megvii.livenessdetection.LivenessLicenseManager;

/**
 * Manage fetching and verification of Face ID license.
 */
public class FaceIDLicenseChecker {

    final LivenessLicenseManager livenessManager;
    final SelfieLicenseApi licenseApi;
    public final MainSharedPrefs sharedPrefs;
    public boolean licenseValid;

    public FaceIDLicenseChecker(MainSharedPrefs sharedPrefs,
                                SelfieLicenseApi licenseApi,
                                LivenessLicenseManager livenessManager) {
        this.sharedPrefs = sharedPrefs;
        this.licenseApi = licenseApi;
        this.livenessManager = livenessManager;
        licenseValid = false;
    }
}
