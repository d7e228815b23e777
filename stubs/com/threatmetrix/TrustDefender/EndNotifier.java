/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK's end-of-profile callback (the SDK is not
 * served): told once when a profile ends, well or not.
 */
public interface EndNotifier {
    void complete(ProfilingResult result);
}
