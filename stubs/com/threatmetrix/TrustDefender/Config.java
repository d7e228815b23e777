/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

import android.content.Context;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK's settings (the SDK is not served): the app's
 * context, its organisation id and the fingerprint server.
 */
public class Config {
    Context context;
    String orgId;
    String fpServer;

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }
}
