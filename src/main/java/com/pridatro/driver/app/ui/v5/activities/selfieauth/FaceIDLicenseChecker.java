/*
 * Runs the licence check as one RxJava chain: read the stored device id or make one, save it,
 * fetch a licence for it from the server, read the reply as text and let the licence manager judge
 * it. Each numbered helper class holds one step and reads this object's package-private fields.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieLicenseApi;
import com.megvii.livenessdetection.LivenessLicenseManager;

import rx.Observable;

/**
 * Manage fetching and verification of Face ID license.
 */
public class FaceIDLicenseChecker {

    /**
     * Main prefs key of the device id that the licence request is made for.
     */
    static final String UUID_KEY = "abcdfcuueeii12";

    final LivenessLicenseManager livenessManager;
    final SelfieLicenseApi licenseApi;
    public final MainSharedPrefs sharedPrefs;
    /**
     * False until a check reaches its last step; after that it holds the latest verdict.
     */
    public boolean licenseValid;

    public FaceIDLicenseChecker(MainSharedPrefs sharedPrefs,
                                SelfieLicenseApi licenseApi,
                                LivenessLicenseManager livenessManager) {
        this.sharedPrefs = sharedPrefs;
        this.licenseApi = licenseApi;
        this.livenessManager = livenessManager;
        licenseValid = false;
    }

    /**
     * Emits whether the licence is valid: the stored device id (a new one is made and stored when
     * there is none) goes into the licence request, the server's answer is handed to the licence
     * manager, which then judges the licence.
     */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkLicense() {
        // first() takes only one id from the preference, so each subscription sends one request.
        return sharedPrefs.rxSharedPrefs.observeString(UUID_KEY, "").first()
                .map(FaceIDLicenseChecker$$Lambda$4.create())
                .flatMap(FaceIDLicenseChecker$$Lambda$5.create(this))
                .flatMap(FaceIDLicenseChecker$$Lambda$2.create(this))
                .map(FaceIDLicenseChecker$$Lambda$3.create())
                .map(FaceIDLicenseChecker$$Lambda$1.create(this));
    }
}
