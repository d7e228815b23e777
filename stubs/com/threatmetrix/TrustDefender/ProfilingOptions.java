/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

import android.location.Location;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK's profiling options (the SDK is not served):
 * the session to profile, the device's last location and who to tell when the profile ends.
 */
public class ProfilingOptions {
    String sessionID;
    Location location;
    EndNotifier endNotifier;

    public ProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public ProfilingOptions setLocation(Location location) {
        this.location = location;
        return this;
    }

    public ProfilingOptions setEndNotifier(EndNotifier endNotifier) {
        this.endNotifier = endNotifier;
        return this;
    }
}
