/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection;

import android.content.Context;

/**
 * Stand-in for the Megvii liveness SDK's licence manager (the SDK is not served). Its licence
 * check always refuses: no licence is ever accepted, so the expiry it reports is always 0.
 */
public class LivenessLicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    /** The text of a licence request for this device, named by its uuid. */
    public String getLicenseRequest(String uuid) {
        return uuid;
    }

    /** Refuses the licence: returns 0, the expiry of no licence. */
    public long setLicense(String license) {
        return 0L;
    }

    /** The expiry time of the licence held: always 0, none is held. */
    public long checkCachedLicense() {
        return 0L;
    }
}
