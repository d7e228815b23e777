/*
 * Holds the collaborators and shared state used by the profiling classes: the SDK instance, its
 * config, the mutable profiling options, the position source and schedulers. The other classes
 * reach it through their owner chains and read or write its fields directly.
 */
package com.pridatro.driver.app.utils;

import android.support.annotation.VisibleForTesting;

import com.pridatro.common.service.position.PositionManager;
import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.ProfilingOptions;
import com.threatmetrix.TrustDefender.TrustDefender;

import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Utils for ThreatMetrix profiling
 */
public class ThreatMetrixUtils {
    final PositionManager positionManager;
    /**
     * Shared mutable options: PositionConsumer sets the location, ProfilingEmitterAction sets the
     * end notifier, and ProfilingCancellation resets both to null.
     */
    public final ProfilingOptions profilingOptions;
    final Config config;
    final TrustDefender defender;
    @VisibleForTesting
    public String pendingSessionId = null;
    /**
     * Used only to time the position timeout. Work that runs in the background goes through
     * backgroundScheduler instead.
     */
    final Scheduler scheduler;

    public ThreatMetrixUtils(PositionManager positionManager, Config config,
            TrustDefender defender, Scheduler scheduler,
            ProfilingOptions options) {
        this.positionManager = positionManager;
        this.config = config;
        this.defender = defender;
        this.scheduler = scheduler;
        profilingOptions = options;
    }

    @VisibleForTesting
    static void logError(String function, String error) {
        // Logged at warn level with the SDK function name and the status description.
        Timber.w(": unexpected Threat metrix error :%s error %s", new Object[]{function, error});
    }

    @VisibleForTesting
    static Scheduler backgroundScheduler() { return Schedulers.io(); }
}
