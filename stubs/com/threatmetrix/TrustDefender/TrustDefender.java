/* STAND-IN for the ThreatMetrix TrustDefender SDK (not served; its device-fingerprint server can't be had): not the real library; see the class comment. */
package com.threatmetrix.TrustDefender;

import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the ThreatMetrix TrustDefender SDK (the SDK is not served; its device-fingerprint
 * server can't be had). Init checks its settings as the code expects; a profile is made on this
 * device: it runs on a background thread and ends with THM_OK for its session, without sending
 * anything anywhere. A package scan has no server to go to and does nothing.
 */
public class TrustDefender {
    private static final String TAG = "TrustDefender";
    private static final TrustDefender INSTANCE = new TrustDefender();

    private boolean initialised;
    private ProfilingResult result = new ProfilingResult(null, null);
    /** Counts profiles, so a cancelled one can't end later. */
    private int profileNumber;

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the settings in this order: a repeat init, the context, OkHttp on the class path,
     * the org id, the fingerprint server. THM_OK means the SDK can profile.
     */
    public synchronized THMStatusCode init(Config config) {
        if (initialised) {
            Log.i(TAG, "Already init'd");
            return THMStatusCode.THM_Already_Initialised;
        }
        if (config.context == null) {
            return THMStatusCode.THM_Invalid_Context;
        }
        try {
            Class.forName("okhttp3.OkHttpClient");
        } catch (ClassNotFoundException e) {
            return THMStatusCode.THM_ThirdPartyLibrary_Not_Found;
        }
        if (config.orgId == null || config.orgId.trim().isEmpty()) {
            return THMStatusCode.THM_Invalid_OrgID;
        }
        if (config.fpServer == null || config.fpServer.trim().isEmpty()) {
            return THMStatusCode.THM_Invalid_FP_Server;
        }
        initialised = true;
        return THMStatusCode.THM_OK;
    }

    /**
     * Starts a profile of the options' session (a new id when it has none); the options' end
     * notifier is told when it ends. Refused with THM_NotYet while another runs.
     */
    public synchronized THMStatusCode doProfileRequest(ProfilingOptions options) {
        if (!initialised) {
            return THMStatusCode.THM_Invalid_Context;
        }
        if (result.getStatus() == THMStatusCode.THM_NotYet) {
            return THMStatusCode.THM_NotYet;
        }
        final String sessionID = options.sessionID != null ? options.sessionID : UUID.randomUUID().toString();
        final EndNotifier notifier = options.endNotifier;
        final int number = ++profileNumber;
        result = new ProfilingResult(sessionID, THMStatusCode.THM_NotYet);
        new Thread(new Runnable() {
            @Override public void run() {
                ProfilingResult done;
                synchronized (TrustDefender.this) {
                    if (number != profileNumber) {
                        return;
                    }
                    done = new ProfilingResult(sessionID, THMStatusCode.THM_OK);
                    result = done;
                }
                if (notifier != null) {
                    notifier.complete(done);
                }
            }
        }, "TrustDefender profile").start();
        return THMStatusCode.THM_OK;
    }

    /** The last profile's result; its status is THM_NotYet while it runs. */
    public synchronized ProfilingResult getResult() {
        return result;
    }

    /** Stops a running profile, which then ends with no notice; an ended one stays as it is. */
    public synchronized void cancel() {
        if (result.getStatus() == THMStatusCode.THM_NotYet) {
            profileNumber++;
            result = new ProfilingResult(result.getSessionID(), THMStatusCode.THM_Interrupted_Error);
        }
    }

    /** Scans the installed packages for the server; there is no server here, so nothing is sent. */
    public void doPackageScan(int timeoutSeconds) {
        Log.i(TAG, "Package scan skipped: no fingerprint server");
    }
}
