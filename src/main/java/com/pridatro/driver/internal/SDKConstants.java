/*
 * Holds build flags driven by one DEBUG switch, plus shared immutable request values. The map
 * constants come from Collections, so any attempt to add entries to them throws
 * UnsupportedOperationException.
 */
package com.pridatro.driver.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Build flags and shared message bodies of the driver SDK. This build is a debug build: the
 * environment settings (EnvSharedPrefs) are read from the preferences, so the servers can be
 * pointed at another machine.
 */
public final class SDKConstants {

    /**
     * Every flag below except IS_STAGING derives from this one value.
     */
    public static final boolean DEBUG = true;
    public static final boolean IS_DEBUG = DEBUG;
    public static final boolean IS_STAGING = false;
    /**
     * With DEBUG true, mock locations are allowed and the secure flag is off; setting DEBUG to
     * false inverts both.
     */
    public static final boolean ALLOW_MOCK_LOCATION = DEBUG;
    public static final boolean SECURE_FLAG_ENABLED = !DEBUG;

    /** Body of the requests that carry no parameters: an empty JSON object. */
    public static final Map<String, Object> EMPTY_BODY = Collections.emptyMap();
    /** Payload of messages whose payload has no adapter, and of requests that need none. */
    public static final Map<String, Object> DEFAULT_PAYLOAD = Collections.emptyMap();
    /** Body of request 282, telling the server that automatic pairing failed. */
    public static final Map<String, Object> AUTO_PAIR_FAIL =
            Collections.<String, Object>singletonMap("reason", "AUTO_PAIR_FAIL");
    public static final String DEFAULT_SOURCE = "";
    /** Result of a step whose value nobody reads. */
    public static final Object NO_RESULT = new Object();
    /** A job closing within this many ms is shown at once instead of being queued. */
    public static final long MIN_JOB_DISPLAY_TIME = 5000L;

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private SDKConstants() {
    }
}
