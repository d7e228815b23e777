/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK's status codes (the SDK is not served; its
 * device-fingerprint server can't be had): the outcome of init and of a profile.
 */
public enum THMStatusCode {
    THM_OK("Okay"),
    THM_NotYet("Profile not yet complete"),
    THM_Already_Initialised("Already initialised"),
    THM_Invalid_Context("Invalid or no application context"),
    THM_ThirdPartyLibrary_Not_Found("OkHttp library not found"),
    THM_Invalid_OrgID("Invalid org id"),
    THM_Invalid_FP_Server("Invalid fingerprint server"),
    THM_Interrupted_Error("Profile cancelled");

    private final String desc;

    THMStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
