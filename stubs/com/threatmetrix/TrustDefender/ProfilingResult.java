/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK's profiling result (the SDK is not served):
 * the session id a profile was made for and how it went.
 */
public class ProfilingResult {
    private final String sessionID;
    private final THMStatusCode status;

    ProfilingResult(String sessionID, THMStatusCode status) {
        this.sessionID = sessionID;
        this.status = status;
    }

    public String getSessionID() {
        return sessionID;
    }

    /** The outcome; null before the first profile. */
    public THMStatusCode getStatus() {
        return status;
    }
}
